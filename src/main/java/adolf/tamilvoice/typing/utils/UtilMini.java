package adolf.tamilvoice.typing.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Small helpers around the given context: the app's name, sharing and copying text, and logging.
 */
public class UtilMini {

    Context mContext;

    public UtilMini(Context c) {
        mContext = c;
    }

    /**
     * The label the manifest gives the application.
     */
    public String getApplicationName() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
    }

    /**
     * Offers the text to any app that takes plain text, through a chooser.
     */
    public void shareTextIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        mContext.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void copyStringInClipBoard(String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getApplicationName(), text));
    }

    public void LOG(String tag, String message) {
        Log.e(tag, message);
    }
}
