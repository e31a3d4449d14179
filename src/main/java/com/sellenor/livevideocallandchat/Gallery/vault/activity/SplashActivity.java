/*
 * Entry screen that makes sure the app holds camera and external storage read and write
 * permission, then opens PinActivity. If any of the three is missing, it requests all three, and
 * onRequestPermissionsResult continues only when every one is granted. Otherwise it shows a toast
 * and stays on this screen.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import androidx.core.app.ActivityCompat;

import app.util.AppUtils;

public class SplashActivity
  extends AppCompatActivity
{
  public SplashActivity() {}
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // 0 is PackageManager.PERMISSION_GRANTED; all three must already be granted to skip the
    // request.
    if ((ContextCompat.checkSelfPermission(this,"android.permission.CAMERA") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
      openPinActivity();
    } else {
      ActivityCompat.requestPermissions(this,new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
    }
  }
  
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult)
  {
    // Results follow the order of the request array; the request code is not checked.
    if ((grantResult.length > 0) && (grantResult[0] == 0) && (grantResult[1] == 0) && (grantResult[2] == 0)) {
      openPinActivity();
    } else {
      AppUtils.showToast(this, "Accept all permission for used by app.");
    }
  }
  
  public void openPinActivity()
  {
    try
    {
      Intent intent = new Intent(getApplicationContext(), PinActivity.class);
      startActivity(intent);
      // Finishing the splash keeps back from PinActivity from returning here.
      finish();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
