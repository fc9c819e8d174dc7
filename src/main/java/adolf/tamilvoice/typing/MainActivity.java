/*
 * Editor screen where text enters inputText from a custom on-screen keyboard, the system keyboard
 * or a speech recognition activity, then is saved to a numbered file and shown in Last. The code
 * in langug, set through LanguageDialog, decides both the language asked of speech recognition and
 * which keyboard layout opens. Speech input is a request and result pair: onClickStartRecording
 * launches the recognizer, and onActivityResult appends its first match, with isClickable and the
 * mic icon tracking whether a request is out. Saving picks a free file name, writes it in BgSaver
 * off the UI thread, then passes the name to Last through Constant.savedDocuments.
 */
package adolf.tamilvoice.typing;

import adolf.tamilvoice.typing.constant.Constant;
import adolf.tamilvoice.typing.custominputmethod.CustomKeyboardView;
import adolf.tamilvoice.typing.inter.LanguageSelect;
import adolf.tamilvoice.typing.utils.DesignHelper;
import adolf.tamilvoice.typing.utils.FileUtil;
import adolf.tamilvoice.typing.utils.UtilMini;
import adolf.tamilvoice.typing.views.LanguageDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    TextView dateText;
    EditText inputText;
    TextView selectedLaguage;
    ImageView startRecored,backIcon,saveIcon;
    RelativeLayout progbarLayout,documentLayout;
    private CustomKeyboardView keyboardView;

    /**
     * Starts as ta-IN for every new instance. ta-IN opens the Tamil layout, en opens the English
     * one, and any other code falls back to the system keyboard.
     */
    String langug = "ta-IN";
    /* Recorder */

    private SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    /**
     * True while no speech request is pending. It is set false when the recognizer is launched,
     * and back to true on its result or on a second tap.
     */
    private boolean isClickable = true;

    /**
     * Matched in onActivityResult to pick out the speech result among other activity results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;



    /*
        saver module
     */
    String fileName;
    FileUtil mFileUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findviewById();
        setCurrentDateInView();


        backIcon = findViewById(R.id.backIcon);
        saveIcon = findViewById(R.id.saveIcon);

        new DesignHelper(this)._RelativeLayoutMargin(backIcon,60,60,15,0,0,0,20);
        new DesignHelper(this)._LinearLayoutMargin(saveIcon,60,60,0,0,20,0,Gravity.CENTER);

        // One dialog instance is reused for every language pick.
        langugeDialog = new LanguageDialog();

        mFileUtil = new FileUtil(this);
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,this.getPackageName());
        // The language is copied here once, so later changes to langug do not reach this intent;
        // promptSpeechInput builds its own intent with the current value.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,langug);

        keyboardView = findViewById(R.id.keyboardView);
        // Stays hidden until onClickOpenKeyboard picks a layout.
        keyboardView.setVisibility(View.GONE);

    }





    /*
        Custom Keyboard Show Keys
     */
    void showThisLanguageKeyboard(int textXmlResourceId) {
        // Each call builds a new Keyboard from the XML layout and a new action listener bound to
        // inputText.
        keyboardView.setVisibility(View.VISIBLE);
        Keyboard keyboard = new Keyboard(this, textXmlResourceId);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        Animation in = AnimationUtils.loadAnimation(this,
                R.anim.slide_from_bottom);
        keyboardView.showWithAnimation(in);
        // selectKeyboard turns key preview off again, so the preview enabled just above does not
        // stay on. It also hides the system keyboard and takes over touches on inputText.
        selectKeyboard();

        keyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(this, inputText,keyboardView));
    }

    /*
        Addons
     */

    public void hideSoftKeyboard(Activity activity, EditText view) {
        // Hides whatever soft keyboard is attached to the window holding the given view; flag 0
        // sets no special hide condition.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }
    public void selectKeyboard() {
        keyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(this, inputText);
        // The listener returns true, consuming every touch, so the EditText's own handling never
        // runs: it neither raises the system keyboard nor moves the caret, which is why the caret
        // is placed by hand below. Each touch also calls selectKeyboard again, re-hiding the
        // system keyboard and installing a new listener.
        inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectKeyboard();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EditText edtSend = (EditText) v;
                    Layout layout = edtSend.getLayout();
                    // Touch coordinates become text-layout coordinates by removing the padding and
                    // adding the scroll. For example, y 200 with top padding 16 and scrollY 50
                    // gives 234, and the line at that height is looked up.
                    float x = event.getX() - inputText.getTotalPaddingLeft() + inputText.getScrollX();
                    int offset;
                    int trailingLine = layout.getLineForVertical((int) (event.getY() - inputText.getTotalPaddingTop() + inputText.getScrollY()));
                    offset = layout.getOffsetForHorizontal(trailingLine, x);
                    // The caret goes to the character boundary nearest the touch on the touched
                    // line, or to that line's end when the touch is past it.
                    inputText.setSelection(offset);
                    inputText.setCursorVisible(true);
                }
                return true;
            }
        });
    }

    /*
        custom key board chnage listener
     */

            public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        CustomKeyboardView displayKeyboardView;
        EditText editText;

        /**
         * mTargetActivity receives the synthetic delete key events, editText receives the text of
         * output keys, and displayKeyboardView is the view whose layout gets switched.
         */
        public BasicOnKeyboardActionListener(Activity targetActivity,  EditText editText, CustomKeyboardView displayKeyboardView) {
            mTargetActivity = targetActivity;
            this.editText =editText;
            this.displayKeyboardView = displayKeyboardView;
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Only delete and the layout-switch codes are handled here; any other code is ignored,
            // so characters reach the field only through onText.
            switch(primaryCode){

                // Only an ACTION_DOWN is sent, dispatched through the activity so the focused field
                // deletes one character.
                case KeyEvent.KEYCODE_DEL:
                    long eventTime = System.currentTimeMillis();
                    KeyEvent event = new KeyEvent(eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, primaryCode, 0, 0,
                            0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(event);
                    break;

                // Codes -106, -1000006, -6003 and -107 each swap in the named XML layout, building
                // a new Keyboard object on every switch.
                case -106:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity,R.xml.tamil_number));

                    break;
                case -1000006:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity,R.xml.english_text));

                    break;

                case -6003:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity,R.xml.english_number));

                    break;
                case -107:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity,R.xml.tamil_text));

                    break;

                // Shift always loads the English lower-case layout.
                case Keyboard.KEYCODE_SHIFT:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity,R.xml.english_lower));

                    break;
            }
        }

        /**
         * The swipe, press and release callbacks are required by the interface and do nothing.
         */
        @Override
        public void swipeDown() {
        }
        @Override
        public void swipeUp() {
        }
        @Override
        public void swipeRight() {
        }
        @Override
        public void swipeLeft() {
        }
        @Override
        public void onPress(int primaryCode) {
        }
        @Override
        public void onRelease(int primaryCode) {
        }
        @Override
        public void onText(CharSequence text) {
            // Inserts at the selection end by rebuilding the whole text, so a selected range is
            // kept rather than replaced. For example, abcd with the cursor at 2 and text x becomes
            // abxcd with the cursor at 3.
            int position = editText.getSelectionEnd();
            String first = editText.getText().toString().substring(0, position);
            String last = editText.getText().toString().substring(position);
            editText.setText(first + text + last);
            editText.setSelection(position + text.length());
        }
    }

    /**
     * The request goes to whichever activity handles ACTION_RECOGNIZE_SPEECH, with the current
     * langug and a prompt string, and its answer arrives in onActivityResult. When no such
     * activity exists, only a toast is shown and isClickable stays false, so the next tap takes
     * the stop branch of onClickStartRecording.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langug);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Binds the views kept in fields and sizes the layout pieces through DesignHelper. It runs
     * before setCurrentDateInView in onCreate, which writes into dateText.
     */
    private void findviewById() {
        inputText = findViewById(R.id.inputText);
        dateText = findViewById(R.id.dateText);
        selectedLaguage = findViewById(R.id.selectedLaguage);
        startRecored  = findViewById(R.id.startRecored);
        progbarLayout = findViewById(R.id.progbarLayout);
        documentLayout  = findViewById(R.id.documentLayout);

        new DesignHelper(this)._ViewParamsRelativeLayout(documentLayout, 1608,1080);
        /* icon reset */
        ImageView iconKey = findViewById(R.id.iconKey);
        ImageView langugaeIcon = findViewById(R.id.langugaeIcon);
        ImageView copyIcon = findViewById(R.id.copyIcon);
        ImageView shareIcon = findViewById(R.id.shareIcon);
        ImageView clearIcon = findViewById(R.id.clearIcon);
        LinearLayout bottomPanel  = findViewById(R.id.bottomPanel);
        LinearLayout topLanguage  = findViewById(R.id.topLanguage);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are scaled from a 1080 by 1920 reference and only the top one is nonzero. It is
        // heightPixels*20/1920, so a 2400 pixel tall screen gives 25 pixels, with the integer
        // division done after the multiplication.
        layoutParams.setMargins(getResources().getDisplayMetrics().widthPixels*0/1080,getResources().getDisplayMetrics().heightPixels * 20/1920,getResources().getDisplayMetrics().widthPixels * 0/1080,getResources().getDisplayMetrics().heightPixels * 0/1920);
        topLanguage.setLayoutParams(layoutParams);

        new DesignHelper(this)._ViewParamsLinearLayout(bottomPanel,169,1080, Gravity.CENTER);
        new DesignHelper(this)._RelativeLayoutMargin(clearIcon,158,207,12,11,0,40,30,0 );

        new DesignHelper(this).WITH(iconKey,120,90,0,0,0,0 , Gravity.CENTER);
        new DesignHelper(this).WITH(langugaeIcon,120,90,0,0,0,0 , Gravity.CENTER);
        new DesignHelper(this).WITH(copyIcon,120,90,0,0,0,0 , Gravity.CENTER);
        new DesignHelper(this).WITH(shareIcon,120,90,0,0,0,0 , Gravity.CENTER);
        new DesignHelper(this).WITH(startRecored,169,220,0,0,0,0 , Gravity.CENTER);


    }

    private void setCurrentDateInView() {
        Date c = Calendar.getInstance().getTime();
        // Day and month come zero-padded here, while onDateSet writes them without padding.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        dateText.setText(formattedDate);
    }


    /**
     * The first tap marks the request pending and launches the recognizer. A tap while one is
     * pending resets the icon, stops and destroys mSpeechRecognizer, and clears the pending flag.
     */
    public void onClickStartRecording(View view) {
        if (isClickable) {
            isClickable=false;
            startRecored.setImageResource(R.drawable.mic);

            promptSpeechInput();
        } else {
            startRecored.setImageResource(R.drawable.mic_off);
            mSpeechRecognizer.stopListening();
            mSpeechRecognizer.destroy();
            isClickable=true;
        }

    }

    LanguageDialog langugeDialog ;

    /**
     * The custom keyboard is hidden before the dialog opens. The chosen code takes effect on the
     * next keyboard open or speech prompt, not on a keyboard already showing.
     */
    public void onClickOpenLanguageDialog(View view) {
        keyboardView.setVisibility(View.GONE);
        langugeDialog.showDialog(this, new LanguageSelect() {
            @Override
            public void selectThis(String code, final String language) {
                selectedLaguage.setText(language);
                langug = code;
            }
        });
    }



    /**
     * Chooses input by langug: the Tamil or English XML layout for ta-IN and en. For any other
     * code, the custom keyboard is hidden and the system soft keyboard is forced open.
     */
    public void onClickOpenKeyboard(View view) {
    /* KEyboard select here */
        if (langug.equals("ta-IN")){

            showThisLanguageKeyboard(R.xml.tamil_text);
        }else if (langug.equals("en")){
            showThisLanguageKeyboard(R.xml.english_text);
        }else{
            keyboardView.setVisibility(View.GONE);
            // The text field gets its own touch handling back, so taps no longer hide the system keyboard.
            inputText.setOnTouchListener(null);
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void onClickClearText(View view) {

        // Asks for confirmation only when there is text to lose; an empty field just gets a toast.
        if (inputText.getText().toString().equals("")) {
            Toast.makeText(this,"Please Enter Text",Toast.LENGTH_SHORT).show();
        } else {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("Clear Text!")
                    .setMessage("Do you really want to clear text?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            inputText.setText("");
                        }})
                    .setNegativeButton(android.R.string.no, null).show();

        }
    }

    public void onClickCopyText(View view) {
        // The clipboard copy runs only for non-empty text; otherwise a toast is shown.
        if (inputText.getText().length()>0)
        new UtilMini(this).copyStringInClipBoard(inputText.getText().toString());
        else
            Toast.makeText(this,"Empty document..",Toast.LENGTH_SHORT).show();
    }

    public void onClickDelete(View view) {
        // Removes the last character of the text whatever the cursor position, e.g. abc becomes
        // ab; an empty field is left alone.
        int textLength = inputText.getText().length();
        if(textLength > 0)
            inputText.getText().delete(textLength-1, textLength);
    }

    public void onClickShare(View view) {
        new UtilMini(this).shareTextIntent(inputText.getText().toString());
    }
    public void onClickCalender(View view){
        Calendar now = Calendar.getInstance();
        // The picker opens on today's date; Calendar.MONTH is zero-based, matching the zero-based
        // month passed back to onDateSet.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                MainActivity.this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );
       dpd.show(getFragmentManager(),"Pick Your Date");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added. Values are not padded, so a pick in the
        // first days of a month gives a single-digit day.
        dateText.setText(dayOfMonth+"-"+(monthOfYear+1)+"-"+year);
    }

    public void onClickSave(View view) {
        // Only non-empty text is saved, and the file name is built on the UI thread before BgSaver
        // starts.
        if (inputText.getText().length()>0){
            // Files are numbered from the current count in Start.output, skipping numbers in use:
            // with 3 files present this gives "/file_3.txt". The leading slash is kept when the
            // name is passed to Last.
            int number = new File(Start.output).listFiles().length;
            while (new File(Start.output, "file_"+number+".txt").exists()) number++;
            fileName ="/file_"+number+".txt";
            new BgSaver().execute();

        }else
            Toast.makeText(this,"Empty document..",Toast.LENGTH_SHORT).show();


    }




    /**
     * Runs the save in three steps. It snapshots the text and shows the progress layout on the UI
     * thread, then writes through FileUtil in the background, then hides the progress layout,
     * publishes the name and opens Last.
     */
    class BgSaver extends AsyncTask<Void,Void,Void> {
        String text;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The text is read here, on the UI thread, and not while the user may still edit it.
            text = inputText.getText().toString();
            progbarLayout.setVisibility(View.VISIBLE);
            // The cursor is hidden during the write and shown again in onPostExecute.
            inputText.setCursorVisible(false);

        }

        @Override
        protected Void doInBackground(Void... args) {
            mFileUtil.writeStringAsFile(text,fileName);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progbarLayout.setVisibility(View.GONE);
            inputText.setCursorVisible(true);
            // Must be set before startActivity because Last reads the name in its onCreate.
            Constant.savedDocuments = fileName;
            startActivity(new Intent(MainActivity.this,Last.class));
        }
    }

    public void onClicBack(View view) {
        // langug belongs to this instance, so after finishing, a new MainActivity starts again
        // from its ta-IN initializer.
        langug = "en";
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        langug = "en";

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SPEECH_INPUT ) {
            // Any answer for this request code, including a cancel, resets the icon and the
            // pending flag.
            startRecored.setImageResource(R.drawable.mic_off);
            isClickable = true;

            if (resultCode == RESULT_OK && null != data) {
                // Only the first match in the result list is used. It is appended at the end of
                // the text, after a space unless the field is empty, e.g. hello plus world gives
                // hello world.
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if(inputText.getText().length()==0)
                    inputText.append(result.get(0));
                else
                inputText.append(" "+result.get(0));

            }
        }
    }
}
