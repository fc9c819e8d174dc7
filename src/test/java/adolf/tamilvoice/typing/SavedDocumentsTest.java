/*
 * Robolectric tests of the saved-documents list (Creation) and of the single-document screen
 * (Last) it opens. Setup launches Start with permissions granted, writes two text files into
 * Start.output, then builds Creation from the intent of Start's creation icon. Helpers build one
 * list row through the adapter, click a row by its text and build Last from the intent this
 * starts. The controller is kept, so a test can pause and resume the list to see changes on disk.
 */
package adolf.tamilvoice.typing;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedDocumentsTest {

    ActivityController<Creation> list;

    @Before
    public void openTheListWithTwoDocuments() throws Exception {
        // Loading runs inline, and the later looper idle delivers the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Start start = StartTest.launch(PackageManager.PERMISSION_GRANTED);
        for (String name : new String[]{"file_0.txt", "file_1.txt"}) {
            // The files must exist before Creation is built, so its first listing sees them.
            try (FileWriter out = new FileWriter(new File(Start.output, name))) {
                out.write("text of " + name);
            }
        }
        list = Robolectric.buildActivity(Creation.class, StartTest.click(start, R.id.creationIcon)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String row(int position, int id) {
        ListView grid = list.get().findViewById(R.id.creationGrid);
        // Builds the row straight from the adapter, so this does not depend on which rows the
        // ListView has laid out.
        View row = grid.getAdapter().getView(position, null, grid);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    Last open(String name) {
        ListView grid = list.get().findViewById(R.id.creationGrid);
        shadowOf(grid).clickFirstItemContainingText(name);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Last.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Last.class, intent).setup().get();
    }

    static String shown(Last last) {
        return ((TextView) last.findViewById(R.id.fileContent)).getText().toString();
    }

    @Test
    public void listShowsEachDocumentAndOpensIt() {
        ListView grid = list.get().findViewById(R.id.creationGrid);
        assertEquals(2, grid.getAdapter().getCount());
        // The order of the listing is not fixed by these tests, so the position of file_0.txt is
        // found first.
        int first = row(0, R.id.fileName).equals("file_0.txt") ? 0 : 1;
        // Rows show the content with a newline added after the line.
        assertEquals("text of file_0.txt\n", row(first, R.id.fileContent));
        assertEquals("file_1.txt", row(1 - first, R.id.fileName));
        assertEquals("text of file_1.txt\n", shown(open("file_1.txt")));
    }

    @Test
    public void lastSharesCopiesAndClearsAfterConfirming() {
        Last last = open("file_0.txt");
        last.findViewById(R.id.shareIcon).performClick();
        Intent share = shadowOf(last).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text of file_0.txt\n", share.getStringExtra(Intent.EXTRA_TEXT));

        last.findViewById(R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) last.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("text of file_0.txt\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        last.findViewById(R.id.clearIcon).performClick();
        // Clearing waits for confirmation; the shown text only empties after StartTest.confirm.
        assertEquals("text of file_0.txt\n", shown(last));
        StartTest.confirm();
        assertEquals("", shown(last));
    }

    @Test
    public void deleteRemovesTheDocumentFromTheList() {
        Last last = open("file_0.txt");
        last.findViewById(R.id.deleteIcon).performClick();
        // Deleting removes the file from disk and finishes Last.
        assertTrue(last.isFinishing());
        assertFalse(new File(Start.output, "file_0.txt").exists());
        // Pausing and resuming the list makes it read the folder again; afterwards only file_1.txt
        // is listed.
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) list.get().findViewById(R.id.creationGrid)).getAdapter().getCount());
        assertEquals("file_1.txt", row(0, R.id.fileName));
    }

    @Test
    public void saveWritesTheShownTextBack() throws Exception {
        Last last = open("file_1.txt");
        last.findViewById(R.id.clearIcon).performClick();
        StartTest.confirm();
        last.findViewById(R.id.saveIcon).performClick();
        // Saving after a clear writes the now empty text back, which leaves a zero-byte file.
        assertEquals(0, Files.size(new File(Start.output, "file_1.txt").toPath()));
    }

    @Test
    public void backClosesBothScreens() {
        Last last = open("file_0.txt");
        last.findViewById(R.id.backIcon).performClick();
        assertTrue(last.isFinishing());
        list.get().findViewById(R.id.backIcon).performClick();
        assertTrue(list.get().isFinishing());
    }
}
