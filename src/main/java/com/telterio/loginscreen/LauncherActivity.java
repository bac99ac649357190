/*
 * Runs as the entry screen, asking the user to accept the terms and privacy policy before moving
 * on to SplashScreen. onCreate resets the static ad holders and lock list, loads a font, starts
 * the Firebase read and clears the share folder. It then checks the saved "ISTC" flag: if it is
 * not set, the consent layout is shown, and its accept button stores the flag and relaunches this
 * activity, which then forwards straight to SplashScreen. The permission methods handle storage
 * access, with the saved "DONT_ASK_AGAIN" flag switching the button from requesting permission to
 * opening the app settings.
 */
package com.telterio.loginscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.facebook.ads.NativeAd;
import com.km.audiostatusmaker.R;
import com.telterio.edit.FolderUtility;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.Firebase;
import com.telterio.utility.FontUtility;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.SplashScreen;

import java.util.ArrayList;

public class LauncherActivity extends Activity {

    /**
     * These static ad slots are nulled in onCreate, so each launch starts with no ad loaded.
     */
    public static NativeAd nativeAd;
    public static boolean ISShowAds = true;
    public static com.google.android.gms.ads.nativead.NativeAd unifiedNativeAdMenuScreen;
    public static com.google.android.gms.ads.nativead.NativeAd unifiedNativeMyCreation;
    public static com.google.android.gms.ads.nativead.NativeAd unifiedNativeAllTrimedVideo;
    public static ArrayList<Integer> lockImage = new ArrayList<>();
    Button assessbutton;
    PermationChake permationChake;
    /**
     * Matched in onRequestPermissionsResult to recognise the response to this screen's request.
     */
    int All_PERMISSION_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terme_and_condation);
        lockImagePossition();
        unifiedNativeAdMenuScreen = null;
        unifiedNativeMyCreation = null;
        unifiedNativeAllTrimedVideo = null;
        nativeAd = null;
        ISShowAds = true;
        FontUtility.LoadFont_ArialRegular(this);
        new Firebase(this).reddatafrom_firebase();
        ActionbarUtility.setLightStatusBar(this, getResources().getColor(R.color.splash_bg));
        FolderUtility.DeleteFolder(FolderUtility.ShareFolder());

        ScreenDimension.hideStatusBar(LauncherActivity.this);

        permationChake = new PermationChake();

        // Any value other than true, such as a first run, leads to the consent layout.
        boolean isTC = Saveboolean.getbooleandata(getApplicationContext(), "ISTC");
        if (!isTC) {
            privacy_policy_layout();
        } else {
            startActivity(new Intent(this, SplashScreen.class));
            finish();
        }

    }


    private void privacy_policy_layout() {

        Button button = findViewById(R.id.eccessbutton);
        TextView exittext = findViewById(R.id.exittext);

        TextView text =  findViewById(R.id.tc);
        text.setText("Terms of Service and Privacy Policy");
        SpannableString word = new SpannableString("Terms of Service and Privacy Policy");

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                new SimpleEula(LauncherActivity.this).show();

            }


        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                RateShare.openprivacyPolice(LauncherActivity.this);

            }


        };

        // Offsets index the 35-character text: "Terms of Service" is 0 to 16 and "Privacy Policy"
        // is 21 to 35. Any change to the text needs new offsets here and below.
        word.setSpan(termsSpan, 0, 16, 0);
        word.setSpan(privacyPolicySpan, 21, 35, 0);

        word.setSpan(new ForegroundColorSpan(Color.parseColor("#FF424242")), 0, 16, 0);
        word.setSpan(new ForegroundColorSpan(Color.parseColor("#FF424242")), 21, 35, 0);

        word.setSpan(new UnderlineSpan(), 0, 16, 0);
        word.setSpan(new UnderlineSpan(), 21, 35, 0);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        text.setMovementMethod(LinkMovementMethod.getInstance());


        text.setText(word, TextView.BufferType.SPANNABLE);
        text.setSelected(true);

        exittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Saveboolean.savebooleandata(getApplicationContext(), "ISTC", true);
                // Restarts this activity rather than opening SplashScreen directly; the new
                // onCreate sees ISTC true and forwards.
                startActivity(new Intent(LauncherActivity.this, LauncherActivity.class));
                finish();

            }
        });
        button.setTypeface(FontUtility.getBahnschrift());

    }


    private void permation_Button_Handler() {

        assessbutton = findViewById(R.id.eccessbutton);
        TextView exittext = findViewById(R.id.exittext);


        // The button label holds the state: the click handler below decides what to do by
        // comparing the label text.
        if (Saveboolean.getbooleandata(LauncherActivity.this, "DONT_ASK_AGAIN")) {
            assessbutton.setText(getResources().getString(R.string.GOTOSETTINGS));
        } else {
            assessbutton.setText(getResources().getString(R.string.GRANT_ACCESS));
        }

        assessbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label matches GRANT_ACCESS, ignoring case, so permissions are requested only
                // if some are missing. Any other label opens this app's settings page with request
                // code 7.
                if (assessbutton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.GRANT_ACCESS))) {
                    boolean isAllPermationAllow = permationChake.isAllPermationAllowed(getApplicationContext());
                    if (!isAllPermationAllow) {
                        permationChake.requestAllPermationPermission(LauncherActivity.this, All_PERMISSION_CODE);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a "package:<name>" URI so the settings screen opens for this app.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 7);

                }
            }
        });

        exittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == All_PERMISSION_CODE) {

            // Only the first grant result is checked, so a later denied permission still counts as
            // success.
            if (requestCode == All_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startActivity(new Intent(this, SplashScreen.class));
                finish();

            }else {
                // User clicked "don't ask again"
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (requestCode == All_PERMISSION_CODE) {
                        // User denied READ_EXTERNAL_STORAGE permission and checked "Never ask again"
                        assessbutton.setText(getResources().getString(R.string.GOTOSETTINGS));
                        // Persisted so the button starts as GOTOSETTINGS the next time the handler
                        // sets it up.
                        Saveboolean.savebooleandata(LauncherActivity.this, "DONT_ASK_AGAIN", true);
                    }
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On return from settings, permissions are checked again. On success the flag is cleared
        // and the app moves on; otherwise the screen stays, with the label unchanged.
        if (requestCode == 7) {
            boolean isAllPermationAllow = permationChake.isAllPermationAllowed(getApplicationContext());
            if (isAllPermationAllow) {

                Saveboolean.savebooleandata(LauncherActivity.this, "DONT_ASK_AGAIN", false);
                startActivity(new Intent(this, SplashScreen.class));
                finish();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The list is static, so it is replaced with a new one before refilling; this keeps repeated
     * launches from adding the same positions twice.
     */
    private void lockImagePossition() {

        lockImage = new ArrayList<>();

        lockImage.add(2);
        lockImage.add(3);
        lockImage.add(5);
        lockImage.add(6);
        lockImage.add(8);
        lockImage.add(9);
        lockImage.add(10);
        lockImage.add(11);
        lockImage.add(13);
        lockImage.add(15);
        lockImage.add(18);
        lockImage.add(19);


    }




}
