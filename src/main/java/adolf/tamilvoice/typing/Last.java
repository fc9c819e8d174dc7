/*
 * Shows the text of the document named in Constant.savedDocuments, which Creation or MainActivity
 * set before starting this screen, and lets the user share, copy, clear, save or delete it. The
 * file is read once in onCreate through FileUtil into fileContent, and every later action works on
 * what fileContent holds. Clearing only empties the view; nothing reaches the file until save
 * writes the shown text back under the same name.
 */
package adolf.tamilvoice.typing;

import adolf.tamilvoice.typing.constant.Constant;
import adolf.tamilvoice.typing.utils.DesignHelper;
import adolf.tamilvoice.typing.utils.FileUtil;
import adolf.tamilvoice.typing.utils.UtilMini;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

public class Last extends AppCompatActivity {

    ImageView backIcon,saveIcon;
    TextView fileContent;
    RelativeLayout documentLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        fileContent = findViewById(R.id.fileContent);
        // The name may come as file_3.txt from Creation or as /file_3.txt from MainActivity, and
        // FileUtil receives it unchanged.
        fileContent.setText(new FileUtil(this).readFileAsString(Constant.savedDocuments));

        backIcon = findViewById(R.id.backIcon);
        saveIcon = findViewById(R.id.saveIcon);
        documentLayout = findViewById(R.id.documentLayout);

        ImageView clearIcon = findViewById(R.id.clearIcon);
        ImageView copyText = findViewById(R.id.copyText);
        LinearLayout bottomPanel  = findViewById(R.id.bottomPanel);
        ImageView shareIcon  = findViewById(R.id.shareIcon);
        ImageView deleteIcon  = findViewById(R.id.deleteIcon);

        //margin

        new DesignHelper(this).WITH(shareIcon,106,80,0,0,0,0 , Gravity.CENTER);
        new DesignHelper(this).WITH(deleteIcon,106,80,0,0,0,0 , Gravity.CENTER);

        new DesignHelper(this)._ViewParamsLinearLayout(bottomPanel,169,1080, Gravity.CENTER);
        new DesignHelper(this)._RelativeLayoutMargin(clearIcon,158,207,12,11,0,40,30,0 );
        new DesignHelper(this)._RelativeLayoutMargin(copyText,158,207,12,9,0,40,0,30 );

        new DesignHelper(this)._RelativeLayoutMargin(backIcon,60,60,15,0,0,0,20);

        new DesignHelper(this)._LinearLayoutMargin(saveIcon,60,60,0,0,20,0,Gravity.CENTER);

        new DesignHelper(this)._ViewParamsRelativeLayout(documentLayout,1608,1080);
    }


    public void onClickBack(View view) {
        finish();
    }

    public void onClickShare(View view){
        new UtilMini(this).shareTextIntent(fileContent.getText().toString());
    }


    public void onClickDelete(View view) {
        // The path is built by concatenation, so a name with a leading slash gives a doubled
        // slash, which java.io.File collapses. The boolean result is ignored and the screen closes
        // either way.
        new File(Start.output+"/"+Constant.savedDocuments).delete();
        finish();
    }
    public void onClickCopyText(View view) {
        new UtilMini(this).copyStringInClipBoard(fileContent.getText().toString());
    }

    /**
     * Asks first because the text is replaced in the view at once, although the file keeps its
     * content until onClickSave.
     */
    public void onClickClearText(View view) {
        new AlertDialog.Builder(Last.this)
                .setTitle("Clear Text!")
                .setMessage("Do you really want to clear text?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        fileContent.setText("");
                    }})
                .setNegativeButton(android.R.string.no, null).show();

    }

    public void onClickSave(View view) {
        // Writes whatever is shown, so clear followed by save stores empty text under the current
        // name.
        new FileUtil(this).writeStringAsFile(fileContent.getText().toString(), Constant.savedDocuments);
    }
}
