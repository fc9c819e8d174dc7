/*
 * Lists the files found in the directory Start.output and shows their paths through
 * CreationAdapter in a ListView. Tapping an entry stores that file's name in
 * Constant.savedDocuments and opens Last. Each time the screen resumes, LoadDocuments empties
 * createDocument on the UI thread, fills it with absolute paths on a background thread, then
 * installs a fresh adapter back on the UI thread.
 */
package adolf.tamilvoice.typing;

import adolf.tamilvoice.typing.adapter.CreationAdapter;
import adolf.tamilvoice.typing.constant.Constant;
import adolf.tamilvoice.typing.utils.DesignHelper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class Creation extends AppCompatActivity {

    ListView creationGrid;
    /**
     * Holds absolute paths in listFiles order; list positions line up with the adapter's rows, and
     * onItemClick relies on that.
     */
    ArrayList<String> createDocument = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        creationGrid = findViewById(R.id.creationGrid);
        creationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the bare name is stored, e.g. a path ending in /file_3.txt becomes
                // file_3.txt, and Last joins it to Start.output again.
                Constant.savedDocuments  = new File(createDocument.get(position)).getName();
                startActivity(new Intent(Creation.this,Last.class));

            }
        });
        ImageView backIcon = findViewById(R.id.backIcon);
        new DesignHelper(this)._RelativeLayoutMargin(backIcon,60,60,15,0,0,0,20);
    }



    @Override
    protected void onResume() {
        super.onResume();
        new LoadDocuments().execute();
    }


    private void getAllCreatedDoc() {
        File f = null;

        try {
            f = new File(Start.output);
            File[] files = f.listFiles();
            // If the directory is missing, listFiles returns null, the length access throws, and
            // the empty catch leaves the list empty.
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    createDocument.add(files[i].getAbsolutePath());
                }

            }
        } catch (Exception e) {
        }
    }
    public void onClickBack(View view){
        finish();
    }
    public void onClicBack(View view) {
        finish();
    }

    class LoadDocuments extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing first stops entries from piling up across resumes.
            createDocument.removeAll(createDocument);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            getAllCreatedDoc();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            creationGrid.setAdapter(new CreationAdapter(Creation.this, createDocument));
        }
    }
}
