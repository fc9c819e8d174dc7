/*
 * Home screen activity that sends the user to a new document (MainActivity), the saved creations
 * list (Creation), or the privacy policy screen, and toggles a panel of share, rate and privacy
 * icons. onCreate sizes the icons through DesignHelper and wires the clicks. It then makes sure
 * the storage and audio permissions are held before setUp runs. setUp creates the app's folder and
 * its doc subfolder on external storage and publishes the subfolder path in the static output.
 * When permissions must be asked for, onRequestPermissionsResult finishes the flow: it runs setUp
 * on a grant or closes the task on a refusal.
 */
package adolf.tamilvoice.typing;

import adolf.tamilvoice.typing.utils.AppHelper;
import adolf.tamilvoice.typing.utils.DesignHelper;
import adolf.tamilvoice.typing.utils.UtilMini;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Start extends AppCompatActivity {

  ImageView start,create,menuIcon,shareIcon,rateIcon,ppIcon;
  RelativeLayout threeIcon;

  /**
   * Path of the doc folder. It is null until setUp has run, so it stays null if the permission
   * request is refused.
   */
  public static String output;
  /**
   * Request code that links the requestPermissions call in checkPermissions to the check in
   * onRequestPermissionsResult.
   */
  static int MULTIPLE_PERMISSIONS = 10;
  String[] permissions = new String[]{
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.RECORD_AUDIO,
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);

    start = findViewById(R.id.startIcon);
    create = findViewById(R.id.creationIcon);
    menuIcon = findViewById(R.id.menuIcon);
    shareIcon = findViewById(R.id.shareIcon);
    rateIcon = findViewById(R.id.rateIcon);
    ppIcon = findViewById(R.id.ppIcon);
    threeIcon = findViewById(R.id.threeIcon);

    menuIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The menu icon mirrors the panel state: menu_h while the panel is shown, menu while it is
        // gone.
        if (threeIcon.getVisibility()==View.VISIBLE){
          menuIcon.setImageResource(R.drawable.menu);
          threeIcon.setVisibility(View.GONE);

        }else{
          menuIcon.setImageResource(R.drawable.menu_h);
          threeIcon.setVisibility(View.VISIBLE);
        }
      }
    });

    /*..........Menu code.........*/

    new DesignHelper(Start.this)._RelativeLayoutMargin(menuIcon,90,90, RelativeLayout.ALIGN_PARENT_RIGHT, 550,0,60,0);
    new DesignHelper(Start.this)._RelativeLayoutMargin(shareIcon,90,90, RelativeLayout.ALIGN_PARENT_RIGHT, 590,0,170,0);
    new DesignHelper(Start.this)._RelativeLayoutMargin(rateIcon,90,90, RelativeLayout.ALIGN_PARENT_RIGHT, 650,0,270,0);
    new DesignHelper(Start.this)._RelativeLayoutMargin(ppIcon,90,90, RelativeLayout.ALIGN_PARENT_RIGHT, 740,0,360,0);

    /*......Size........*/
    new DesignHelper(Start.this)._ViewParamsLinearLayout(start,250,700, Gravity.CENTER);
    new DesignHelper(Start.this)._LinearLayoutMargin(create,250,700,30,0,0,0,Gravity.CENTER);

    start.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(Start.this,MainActivity.class));
      }
    });

    create.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(Start.this, Creation.class));
      }
    });

    // SDK_INT above LOLLIPOP_MR1 means API 23 or later, where permissions are granted at runtime.
    // When checkPermissions returns false, setUp is deferred to onRequestPermissionsResult; on
    // older versions it runs at once.
    if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP_MR1){
      if (checkPermissions()){
        setUp();
      }
    }else{
      setUp();
    }

    shareIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppHelper.shareApp(getApplicationContext());
      }
    });

    rateIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppHelper.rateApp(getApplicationContext());
      }
    });

    ppIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(Start.this,PrivacyPolicyActivity.class));
      }
    });

  }

  private void setUp(){
    UtilMini utilMini = new UtilMini(Start.this);
    // For example, if getApplicationName returns "Voice", mainPath is the storage root plus
    // "/_Voice" and output becomes that plus "/doc".
    String mainPath = Environment.getExternalStorageDirectory()+"/"+"_"+utilMini.getApplicationName();

    File mainFile = new File(mainPath);
    // mkdir creates one level only and its result is ignored, so the parent must be made before
    // the doc folder.
    if (!mainFile.exists()){
      mainFile.mkdir();
    }

    output = mainPath+"/"+"doc";
    File outputSelect = new File(output);
    if (!outputSelect.exists()){
      outputSelect.mkdir();
    }

  }
  /**
   * Collects every permission not yet granted and requests only those. It returns false while a
   * request is pending, because the answer arrives later in onRequestPermissionsResult.
   */
  private boolean checkPermissions() {
    int result;
    List<String> listPermissionsNeeded = new ArrayList<>();
    for (String p:permissions) {
      result = ContextCompat.checkSelfPermission(Start.this,p);
      if (result != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(p);
      }
    }
    if (!listPermissionsNeeded.isEmpty()) {
      ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
      return false;
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
    if (requestCode == MULTIPLE_PERMISSIONS) {
      // Only grantResults[0] decides. If the first permission is granted, setUp runs whatever the
      // others got; if it is refused, or the array is empty, finishAffinity closes this activity
      // and those below it in the task.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        setUp();

      } else {
        finishAffinity();
      }
    }

  }
}
