package adolf.tamilvoice.typing.utils;

import adolf.tamilvoice.typing.Start;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil
{
    Context mContext;
    String TAG="ABCD";

    public FileUtil(Context c)
    {
        mContext=c;
    }
    public void writeStringAsFile(final String fileContents,String name) {
        // Overwrites any existing file of this name under Start.output, in the platform
        // default charset; the writer is closed on failure too.
        try (FileWriter out = new FileWriter(new File(Start.output,name))) {
            out.write(fileContents);
        } catch (IOException e) {
            new UtilMini(mContext).LOG(TAG,"Error : "+e.toString());
        }
    }
    public String readFileAsString(String name) {
        StringBuilder stringBuilder = new StringBuilder();
        String line;

        // Appends "\n" after every line, so "a\r\nb" reads back as "a\nb\n"; a missing file
        // returns "". The reader is closed either way.
        try (BufferedReader in = new BufferedReader(new FileReader(new File(Start.output,name)))) {
            while ((line = in.readLine()) != null) stringBuilder.append(line + "\n");
        } catch (IOException e) { }

        return stringBuilder.toString();
    }
}
