/*
 * Builds and shows a one-off dialog that lists language names, and reports the user's pick to a
 * callback. The names and codes come from two parallel string arrays and are paired only by their
 * index. The listener holds the dialog and both arrays, so a tap can report the pair and then
 * close the dialog.
 */
package adolf.tamilvoice.typing.views;

import adolf.tamilvoice.typing.R;
import adolf.tamilvoice.typing.adapter.LanguageAdapter;
import adolf.tamilvoice.typing.inter.LanguageSelect;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the languages of R.array.language_names. A tap hands the chosen code and name, in that
 * order, to the caller's LanguageSelect and closes the dialog.
 */
public class LanguageDialog {

    public void showDialog(Activity activity, final LanguageSelect languageSelect) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.language_dialog);
        // The names label the rows, and the codes are looked up at the same position. Both arrays
        // must therefore have the same length and order, or a tap reports a wrong code or goes out
        // of bounds.
        final String[] names = activity.getResources().getStringArray(R.array.language_names);
        final String[] codes = activity.getResources().getStringArray(R.array.language_codes);

        ListView languageList = dialog.findViewById(R.id.languageList);
        languageList.setAdapter(new LanguageAdapter(activity, names));
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                languageSelect.selectThis(codes[position], names[position]);
                // The dialog closes only after the callback has returned.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
