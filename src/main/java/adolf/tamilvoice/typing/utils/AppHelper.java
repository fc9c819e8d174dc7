package adolf.tamilvoice.typing.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Share and rate actions for the app itself. Callers pass the application context, so every
 * intent starts a new task.
 */
public class AppHelper {

    static String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void shareApp(Context context) {
        String appName = new UtilMini(context).getApplicationName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + STORE_PAGE + context.getPackageName());
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Opens the store app on this app's page, or the store's web page when no store app is there.
     */
    public static void rateApp(Context context) {
        try {
            openLink(context, "market://details?id=" + context.getPackageName());
        } catch (ActivityNotFoundException e) {
            openLink(context, STORE_PAGE + context.getPackageName());
        }
    }

    private static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
