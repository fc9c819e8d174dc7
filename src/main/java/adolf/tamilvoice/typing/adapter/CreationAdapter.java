/*
 * List adapter over document file paths, with each row showing a file's name and the text FileUtil
 * reads for it. getItem and getItemId return placeholders, so rows are identified only by
 * position.
 */
package adolf.tamilvoice.typing.adapter;

import adolf.tamilvoice.typing.R;
import adolf.tamilvoice.typing.utils.DesignHelper;
import adolf.tamilvoice.typing.utils.FileUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<String> documentPaths;
    public CreationAdapter(Context mContext,ArrayList<String> documentPaths) {
        this.mContext=mContext;
        this.documentPaths=documentPaths;
    }

    @Override
    public int getCount() {
        return documentPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call because convertView is never reused. FileUtil also
        // reads the file again each time a row is drawn.
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView=inflater.inflate(R.layout.creation_adapter,parent,false);
        LinearLayout linearLayout=myView.findViewById(R.id.languageBg);
        new DesignHelper(mContext)._ViewParamsLinearLayout(linearLayout,141,1031, Gravity.CENTER);
        TextView fileName=myView.findViewById(R.id.fileName);
        fileName.setText(new File(documentPaths.get(position)).getName());

        TextView fileContent=myView.findViewById(R.id.fileContent);
        FileUtil fileUtil = new FileUtil(mContext);

        // Only the name part of the path is passed to readFileAsString, so which file is read
        // depends on how FileUtil resolves a bare name.
        fileContent.setText(fileUtil.readFileAsString(new File(documentPaths.get(position)).getName()));

        return myView;
    }
}
