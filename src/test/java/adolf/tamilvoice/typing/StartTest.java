/*
 * Robolectric tests of Start, the first screen, plus helpers the other test classes share. launch
 * answers Start's permission request with a single result, click fires a view and returns the
 * intent it started, and confirm presses yes on the newest alert dialog. The tests cover the
 * document folder made on a grant, closing on a denial, the menu row toggle, and the share, rate,
 * privacy, editor and saved-document icons.
 */
package adolf.tamilvoice.typing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches Start and answers its permission request with the given result for each. */
    static Start launch(int result) {
        // Setup runs Start through create, start and resume, during which it asks for permissions.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Permissions are only stored for a grant. On a denial the shadow keeps them missing,
            // so a check agrees with the result.
            shadowOf(start.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // There is one result per requested permission, all of them equal.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return start;
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click starts nothing through this activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers yes to the latest confirm dialog. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the yes button posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingMakesTheDocumentFolder() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        File doc = new File(Environment.getExternalStorageDirectory(), "_Tamil Voice Typing/doc");
        assertTrue(doc.isDirectory());
        // Start.output holds the folder's path as a string, which is why the tests build files
        // from it.
        assertEquals(doc.getPath(), Start.output);
        assertFalse(start.isFinishing());
    }

    @Test
    public void denyingClosesTheApp() {
        // A denial finishes Start straight away.
        assertTrue(launch(PackageManager.PERMISSION_DENIED).isFinishing());
    }

    @Test
    public void menuIconShowsAndHidesTheRow() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        View row = start.findViewById(R.id.threeIcon);
        assertEquals(View.GONE, row.getVisibility());
        start.findViewById(R.id.menuIcon).performClick();
        assertEquals(View.VISIBLE, row.getVisibility());
        // While the row shows, the icon is menu_h; a second tap hides the row and brings back
        // menu.
        assertEquals(R.drawable.menu_h, shadowOf(start.<ImageView>findViewById(R.id.menuIcon).getDrawable()).getCreatedFromResId());
        start.findViewById(R.id.menuIcon).performClick();
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(R.drawable.menu, shadowOf(start.<ImageView>findViewById(R.id.menuIcon).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareIconSharesTheStorePage() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        start.findViewById(R.id.shareIcon).performClick();
        // The share goes through the application context, so it is read from the application, and
        // it carries FLAG_ACTIVITY_NEW_TASK.
        Intent chooser = shadowOf(start.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The text ends with the store page for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=adolf.tamilvoice.typing"));
    }

    @Test
    public void rateIconOpensTheStoreOrItsWebPage() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        ShadowApplication app = shadowOf(start.getApplication());
        start.findViewById(R.id.rateIcon).performClick();
        Intent market = app.getNextStartedActivity();
        assertEquals("market://details?id=adolf.tamilvoice.typing", market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Without a store app only the web page can be opened.
        app.checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=adolf.tamilvoice.typing"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(web, browser);
        start.findViewById(R.id.rateIcon).performClick();
        assertEquals(web.getData(), app.getNextStartedActivity().getData());
    }

    @Test
    public void privacyIconShowsThePolicy() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        Intent intent = click(start, R.id.ppIcon);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // Relies on the policy layout having a ScrollView as its root, with a TextView as that
        // view's first child.
        ScrollView page = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) page.getChildAt(0)).getText().toString();
        assertTrue(text.contains("microphone") && text.contains("text files"));
    }

    @Test
    public void startAndSavedIconsOpenTheirScreens() {
        Start start = launch(PackageManager.PERMISSION_GRANTED);
        // Each click returns the intent it started, and the two icons target MainActivity and
        // Creation.
        assertEquals(MainActivity.class.getName(), click(start, R.id.startIcon).getComponent().getClassName());
        assertEquals(Creation.class.getName(), click(start, R.id.creationIcon).getComponent().getClassName());
    }
}
