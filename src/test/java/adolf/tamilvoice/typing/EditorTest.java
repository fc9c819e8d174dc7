/*
 * Robolectric tests of the editor screen, reached the way a user reaches it: Start is launched
 * with permissions granted, and the intent from its start icon builds MainActivity. Helpers read a
 * text view, read the resource behind the mic image, pick a language through the dialog, press
 * keys of the in-app keyboard through its own listener, and send touches to the text field. Each
 * test drives the editor through its views, then checks text, toasts, started intents, the
 * clipboard and saved files. AsyncTask work runs inline on the test thread, and the main looper is
 * idled wherever a result is posted back.
 */
package adolf.tamilvoice.typing;

import adolf.tamilvoice.typing.custominputmethod.CustomKeyboardView;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    MainActivity editor;
    EditText inputText;

    @Before
    public void openEditorFromStart() {
        // This is set before anything launches, so any task the screens start runs inline on the
        // test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granting is needed: StartTest shows that a denial finishes Start, and that a grant fills
        // in Start.output, which the save tests read.
        Start start = StartTest.launch(PackageManager.PERMISSION_GRANTED);
        // Building the editor from the intent Start actually fired gives it the same extras a real
        // launch would.
        editor = Robolectric.buildActivity(MainActivity.class, StartTest.click(start, R.id.startIcon)).setup().get();
        inputText = editor.findViewById(R.id.inputText);
    }

    String text(int id) {
        // The cast covers any TextView subclass, the EditText included.
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    int micImage() {
        // Returns the resource id the mic drawable was created from, so a test can tell
        // R.drawable.mic from R.drawable.mic_off without comparing bitmaps.
        return shadowOf(((ImageView) editor.findViewById(R.id.startRecored)).getDrawable()).getCreatedFromResId();
    }

    void pickLanguage(String name) {
        editor.findViewById(R.id.langugaeIcon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the first row whose text contains the name, so the name must be unique among the
        // listed languages.
        shadowOf((ListView) dialog.findViewById(R.id.languageList)).clickFirstItemContainingText(name);
        assertFalse(dialog.isShowing());
    }

    /** Presses a key of the shown keyboard through the listener MainActivity gave the view. */
    void press(String label) throws Exception {
        CustomKeyboardView view = editor.findViewById(R.id.keyboardView);
        // The listener getter is protected and declared on KeyboardView. Looking it up on
        // CustomKeyboardView with getDeclaredMethod would not find it, and reflection is needed to
        // call it.
        Method getListener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        getListener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener listener = (KeyboardView.OnKeyboardActionListener) getListener.invoke(view);
        // Only the keys of the current layout are searched, so after a press of "Numbers" the
        // labels of the number layout are the ones that match.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(key.label))) {
                // This mirrors how a KeyboardView sends a key: a key with output text goes through
                // onText, and any other key goes through onKey with its first code.
                if (key.text != null) {
                    listener.onText(key.text);
                } else {
                    listener.onKey(key.codes[0], key.codes);
                }
                return;
            }
        }
        // Reached when the current layout has no key with that label.
        fail("no key " + label);
    }

    /** Touches the text field at (x, y) of the view, as a finger does. */
    void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one time and one position, so the pair is read as a tap, not as a drag
        // or a long press.
        inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void opensWithTodaysDateAndTamil() {
        // The start date uses a two-digit day and month, unlike the unpadded date a picker writes
        // later.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(R.id.dateText));
        assertEquals("Tamil", text(R.id.selectedLaguage));
    }

    @Test
    public void micAppendsTheTopResultOfTheRecognizer() {
        // Runs two rounds. Only the first entry of EXTRA_RESULTS is used, and "other" is ignored.
        // The second result is appended after a space, which gives "வணக்கம் hello".
        for (String said : new String[]{"வணக்கம்", "hello"}) {
            editor.findViewById(R.id.startRecored).performClick();
            // While listening, the mic shows R.drawable.mic; once a result arrives it goes back to
            // mic_off.
            assertEquals(R.drawable.mic, micImage());
            Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
            // Tamil is the starting language, and it is sent as "ta-IN".
            assertEquals("ta-IN", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            assertEquals(editor.getString(R.string.speech_prompt), request.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
            Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Arrays.asList(said, "other")));
            // Hands the result to the editor's onActivityResult, as the recognizer would.
            shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
            assertEquals(R.drawable.mic_off, micImage());
        }
        assertEquals("வணக்கம் hello", inputText.getText().toString());
    }

    @Test
    public void micTappedWhileListeningStopsAndWithoutRecognizerToasts() {
        editor.findViewById(R.id.startRecored).performClick();
        // A second tap while listening stops listening and puts back the mic_off image.
        editor.findViewById(R.id.startRecored).performClick();
        assertEquals(R.drawable.mic_off, micImage());

        // With checkActivities on, starting an intent that nothing resolves throws. No recognizer
        // is registered, so the editor shows speech_not_supported.
        shadowOf(editor.getApplication()).checkActivities(true);
        editor.findViewById(R.id.startRecored).performClick();
        assertEquals(editor.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languagePickedFromTheDialogReachesTheMic() {
        pickLanguage("English");
        assertEquals("English", text(R.id.selectedLaguage));
        editor.findViewById(R.id.startRecored).performClick();
        // The picked name maps to the code at the same index, so English sends "en".
        assertEquals("en", shadowOf(editor).getNextStartedActivityForResult().intent
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void builtInKeyboardsTypeSwitchAndDelete() throws Exception {
        View keyboard = editor.findViewById(R.id.keyboardView);
        // The in-app keyboard starts hidden, and iconKey shows it for Tamil.
        assertEquals(View.GONE, keyboard.getVisibility());
        editor.findViewById(R.id.iconKey).performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        press("க");
        press("ா");
        press("Numbers");
        press("௧");
        press("Space");
        // Trace: "க" then "ா" gives "கா". "Numbers" switches layout, and "௧" and Space are added.
        // Two presses of Delete then remove the space and "௧", leaving "கா".
        assertEquals("கா௧ ", inputText.getText().toString());
        press("Delete");
        press("Delete");
        assertEquals("கா", inputText.getText().toString());

        pickLanguage("English");
        // Picking a language hides the keyboard, and iconKey then shows the English layout.
        assertEquals(View.GONE, keyboard.getVisibility());
        editor.findViewById(R.id.iconKey).performClick();
        press("H");
        press("Shift");
        press("i");
        press("Numbers");
        press("1");
        press("Letters");
        press("Tamil");
        press("அ");
        // "H" types as labelled, and after Shift the "i" key types lower case. "Numbers" gives
        // "1", "Letters" returns, and "Tamil" switches back for "அ". All of this is appended to
        // the "கா" left before.
        assertEquals("காHi1அ", inputText.getText().toString());

        pickLanguage("Hindi");
        editor.findViewById(R.id.iconKey).performClick();
        // Hindi has no in-app layout, so iconKey leaves the keyboard hidden and brings up the
        // system soft input instead. A tap on the field keeps that soft input up.
        assertEquals(View.GONE, keyboard.getVisibility());
        InputMethodManager systemKeyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(systemKeyboard).isSoftInputVisible());
        tap(10, 10);
        assertTrue(shadowOf(systemKeyboard).isSoftInputVisible());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapOnTheTextPutsTheCaretThere() {
        editor.findViewById(R.id.iconKey).performClick();
        inputText.setText("abc\na");
        // Idling lets the new text be laid out before getLayout is read.
        shadowOf(Looper.getMainLooper()).idle();
        Layout layout = inputText.getLayout();
        int left = inputText.getTotalPaddingLeft(), top = inputText.getTotalPaddingTop();
        tap(left + layout.getPrimaryHorizontal(2), top + 1);
        assertEquals(2, inputText.getSelectionStart());
        // The x of offset 2 on the first line lies past the single "a" of the second line. The
        // caret therefore lands at the end of that line: offset 4 plus 1, which is 5.
        tap(left + layout.getPrimaryHorizontal(2), top + layout.getLineTop(1) + 1);
        assertEquals(5, inputText.getSelectionStart());
    }

    @Test
    public void pickedDateIsWrittenWithoutPadding() {
        editor.findViewById(R.id.dateText).performClick();
        // Idling runs the fragment transaction, so the picker can then be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) editor.getFragmentManager().findFragmentByTag("Pick Your Date");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Calendar now = Calendar.getInstance();
        // Confirming today's date writes it unpadded, with the month moved from Calendar's
        // zero-based value. For example, day 5 of Calendar month 2 is written as "5-3-" followed
        // by the year.
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.YEAR),
                text(R.id.dateText));
    }

    @Test
    public void clearAsksFirstAndRefusesEmptyText() {
        editor.findViewById(R.id.clearIcon).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        inputText.setText("abc");
        editor.findViewById(R.id.clearIcon).performClick();
        // With text present, clearing only asks first and leaves the text alone; StartTest.confirm
        // then presses yes.
        assertEquals("abc", inputText.getText().toString());
        StartTest.confirm();
        assertEquals("", inputText.getText().toString());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndRefusesEmptyText() {
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        editor.findViewById(R.id.copyIcon).performClick();
        assertEquals("Empty document..", ShadowToast.getTextOfLatestToast());
        // Empty text is refused with a toast, and nothing is put on the clipboard.
        assertNull(clipboard.getPrimaryClip());
        inputText.setText("வணக்கம்");
        editor.findViewById(R.id.copyIcon).performClick();
        assertEquals("வணக்கம்", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteRemovesTheLastCharacter() {
        inputText.setText("abc");
        inputText.setSelection(1);
        // Called with a null view, and with the caret at offset 1. "abc" still becomes "ab", so
        // the last character is removed wherever the caret is.
        editor.onClickDelete(null);
        assertEquals("ab", inputText.getText().toString());
    }

    @Test
    public void shareSendsTheText() {
        inputText.setText("வணக்கம்");
        editor.findViewById(R.id.shareIcon).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("வணக்கம்", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWritesANumberedFileAndShowsIt() throws Exception {
        editor.findViewById(R.id.saveIcon).performClick();
        // Empty text is refused before any file is written.
        assertEquals("Empty document..", ShadowToast.getTextOfLatestToast());
        inputText.setText("வணக்கம்");
        editor.findViewById(R.id.saveIcon).performClick();
        // Idling runs the part of the save that is posted back to the main thread, which hides the
        // progress layout and opens Last.
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(Start.output, "file_0.txt");
        assertEquals("வணக்கம்", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertEquals(View.GONE, editor.findViewById(R.id.progbarLayout).getVisibility());
        Intent last = shadowOf(editor).getNextStartedActivity();
        assertEquals(Last.class.getName(), last.getComponent().getClassName());
        Last shown = Robolectric.buildActivity(Last.class, last).setup().get();
        // Last shows the file with a newline added after its line.
        assertEquals("வணக்கம்\n", ((TextView) shown.findViewById(R.id.fileContent)).getText().toString());
    }

    @Test
    public void saveAfterADeleteOverwritesNoFile() throws Exception {
        File kept = new File(Start.output, "file_1.txt");
        // file_1.txt exists before the save and must keep its text. The directory then holds two
        // files, so the new document took a name other than file_1.txt.
        java.nio.file.Files.write(kept.toPath(), "kept".getBytes("UTF-8"));
        inputText.setText("new");
        editor.findViewById(R.id.saveIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept", new String(java.nio.file.Files.readAllBytes(kept.toPath()), "UTF-8"));
        assertEquals(2, new File(Start.output).listFiles().length);
    }

    @Test
    public void backCloses() {
        editor.findViewById(R.id.backIcon).performClick();
        // The back icon finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
