/*
 * Lists the non-empty video files in the app's main folder as a two-column grid and lets the user
 * play, trim, share or delete them, and also shows a native ad from Facebook or AdMob beside the
 * list. Storage permission is checked first; once granted, getMyCreation scans and sorts the
 * files, waits for GetVideoDurationAsynctask to return durations, and then builds the adapter.
 * Long clicks add paths to selectedShareVidePath, which drives the Delete button and the
 * confirmation dialog. The ad code shares static state with LauncherActivity (the cached ads) and
 * uses static flags here to keep the two networks from loading at once and to allow one fallback
 * network per attempt.
 */
package com.telterio.mycreation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneno.new_update.HomeScreen;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.km.audiostatusmaker.R;
import com.alberex.ads.AdMobNativeAds;
import com.alberex.ads.AdUtility;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.EditStickerActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.FileUtils;
import com.telterio.utility.FontUtility;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;
import com.telterio.videotrim.GetVideoDurationAsynctask;
import com.telterio.videotrim.VideoPlayerActivity;
import com.telterio.videotrim.VideoTrimActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the adapter's click callback and as the click listener for the back and Delete buttons,
 * so both the grid and the toolbar feed into the same selection list.
 */
public class MyCreation extends BaseActivity implements MyCreationAdpter.ClickListener, View.OnClickListener {


    /**
     * Percent of the screen width given to both the grid and the ad area in onCreate.
     */
    public static final int creenpercantage = 97;
    /**
     * Static, so it is shared by every instance; callNativeAds sets it to true and the first load
     * error clears it, which lets callOnErrorNativeAds run at most once per ad attempt.
     */
    static boolean IscallOneTime = true;
    /**
     * Marks a Facebook load in progress: set when fb_nativeddload starts a request and cleared on
     * load or error. LoadNativeAdsAdmob reads it before it starts a request.
     */
    public static boolean IsFacebook;
    /**
     * Marks an AdMob load in progress: set before the loader is built and cleared on success or
     * failure. fb_nativeddload starts no request while it is set.
     */
    public static boolean IsAdmobAds;
    RecyclerView mRecyclerView;
    String Add_Images = "";
    Button add_imagebutton;
    TextView actionbartextview;
    ImageView backbtn, LodingImage;
    /**
     * The items picked for deletion, held as File objects so that contains and remove match on the
     * path through File.equals.
     */
    ArrayList<File> selectedShareVidePath = new ArrayList<File>();
    /**
     * Paths in the grid, in the same order as the adapter's positions, so a position from a click
     * callback indexes straight into this list.
     */
    ArrayList<String> allTrimVideoPath = new ArrayList<String>();
    /**
     * Singular or plural word for the delete prompt, set again each time DelteVideoDialog is
     * built.
     */
    String filename = "file";
    RelativeLayout adlayout;
    FrameLayout admobadlayout;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    /**
     * Replaced with a new adapter each time the folder is rescanned.
     */
    public MyCreationAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_album_image);
        ScreenDimension.hideStatusBar(this);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        add_imagebutton = findViewById(R.id.addbuton);
        backbtn = findViewById(R.id.backbtn);
        actionbartextview = findViewById(R.id.titlename);
        actionbartextview.setText("My Creative");
        Add_Images = "Share Image";

        // Scales the grid to 97 percent of the value from ScreenDimension.getWeight; for 1080 this
        // gives 1080 / 100 * 97 = 1047.6, cut to 1047 pixels.
        float widthPixel = ScreenDimension.getWeight(this);
        float percantage = (widthPixel / 100f) * creenpercantage;
        int width = (int) percantage;
        mRecyclerView.getLayoutParams().width = width;

        UseFont();
        // The selection starts empty, so the Delete button begins disabled and faded.
        EnableDisableShareBtn(selectedShareVidePath.size());
        backbtn.setOnClickListener(this);
        add_imagebutton.setOnClickListener(this);
        // The folder is loaded only after the permission is granted; a denial closes the screen.
        ReadStroagePermation();


        // All ad containers start hidden with the loading image shown; an ad callback later
        // reveals the container that matches the network that filled it.
        adlayout = findViewById(R.id.adlayout);
        adlayout.setVisibility(View.GONE);

        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);

        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);

        adlayout.getLayoutParams().width = width;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backbtn) {
            finish();
        } else if (view.getId() == R.id.addbuton) {
            DelteVideoDialog();
        }
    }


    /**
     * Builds allTrimVideoPath again from scratch. Only a directory path is scanned; for any other
     * path the method returns after showing progress and changes nothing else.
     */
    public void getMyCreation(String folter) {

        allTrimVideoPath.clear();
        showProgress();
        File appDir = new File(folter);
        if (appDir.isDirectory()) {
            File[] fileall = appDir.listFiles();

            for (int i = 0; i < fileall.length; i++) {
                // A file is kept only if FileUtils accepts it as a video and it is longer than
                // zero bytes, so empty files never reach the grid.
                if (FileUtils.isVideoFile(fileall[i].getAbsolutePath())) {
                    File file = new File(fileall[i].getAbsolutePath());
                    if (file.length() > 0) {
                        allTrimVideoPath.add(fileall[i].getAbsolutePath());
                    }
                }
            }

            // Sorts by the full path, ignoring case, so "/x/A.mp4" comes before "/x/b.mp4" even
            // though plain compareTo would put lowercase after uppercase.
            Collections.sort(allTrimVideoPath, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });

            // The duration task gets the sorted list, so the times it returns line up with
            // allTrimVideoPath by index when both go to the adapter.
            new GetVideoDurationAsynctask(this, allTrimVideoPath) {
                @Override
                public void onRecived(ArrayList<String> time) {
                    // After a 250 ms delay the grid is rebuilt and the selection is cleared. This
                    // is also how a delete resets the button to "Delete" and disables it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            setGridRecyclerView(allTrimVideoPath, time);
                            add_imagebutton.setText("Delete");
                            selectedShareVidePath.clear();
                            EnableDisableShareBtn(selectedShareVidePath.size());
                        }
                    }, 250);
                }

                @Override
                public void Ontick() {

                }
            }.execute();
        }
    }

    /**
     * The adapter gets both lists and this activity as its listener; the item count decides
     * between the empty view and the ad area.
     */
    public void setGridRecyclerView(ArrayList<String> filepath, ArrayList<String> allImageTime) {
        mAdapter = new MyCreationAdpter(this, filepath, allImageTime, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        HideUnhideNoDataLayout(filepath.size());
    }

    @Override
    public void onItemClicked(int position) {
        // Plays the video at the clicked grid position, looked up in the same list that backs the
        // adapter.
        VideoPlayerActivity.CallVideoPlayerActivity(this, allTrimVideoPath.get(position));
    }


    @Override
    public void onMoreOptionClicked(int position) {
        // Clears the adapter's highlight before the options popup. selectedShareVidePath is left
        // as it is, which the Delete option in optionPoup depends on.
        mAdapter.clear_all_Selection();
        mAdapter.notifyDataSetChanged();
        optionPoup(position);
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // A long click updates both the adapter's highlight and the path list, so the two stay in
        // step only while every change goes through this method.
        toggleSelection(position);
        add_selectd_iteam_inlist(allTrimVideoPath.get(position));
        return false;
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Toggles the path: a second long click on the same item removes it. For example, selecting
     * two items and then long-clicking one again gives "Delete (1)".
     */
    public void add_selectd_iteam_inlist(String path) {

        if (selectedShareVidePath.contains(new File(path))) {
            selectedShareVidePath.remove(new File(path));
            add_imagebutton.setText("Delete (" + selectedShareVidePath.size() + ")");
        } else {
            selectedShareVidePath.add(new File(path));
            add_imagebutton.setText("Delete (" + selectedShareVidePath.size() + ")");
        }
        EnableDisableShareBtn(selectedShareVidePath.size());
    }

    private void UseFont() {
        add_imagebutton.setTypeface(FontUtility.getBahnschrift());
    }

    /**
     * The Delete button is enabled at full opacity only when at least one item is selected; with
     * none it is disabled at 20 percent opacity.
     */
    private void EnableDisableShareBtn(int size) {
        if (size > 0) {
            add_imagebutton.setEnabled(true);
            add_imagebutton.setAlpha(1.0f);
        } else {
            add_imagebutton.setEnabled(false);
            add_imagebutton.setAlpha(.2f);
        }
    }

    /**
     * Returns the dialog it shows so that a caller can attach a dismiss listener. With 3 items
     * selected the message reads "Are you sure you want to delete 3 files?".
     */
    private AlertDialog DelteVideoDialog() {
        if (selectedShareVidePath.size() > 1) {
            filename = "files";
        } else {
            filename = "file";
        }

        return new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Are you sure you want to delete " + selectedShareVidePath.size() + " " + filename + "?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Deletes every selected path, then rescans the folder; the rescan's
                        // callback clears the selection once the new list is shown.
                        for (int i = 0; i < selectedShareVidePath.size(); i++) {
                            FolderUtility.DeleteFiles(selectedShareVidePath.get(i).getAbsolutePath());
                        }

                        getMyCreation(FolderUtility.mainfolder().getAbsolutePath());
                        HomeScreen.full_add(MyCreation.this);
                    } // End of anonymous function
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HomeScreen.full_add(MyCreation.this);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void ReadStroagePermation() {
        // Asks for read and write storage together; if the user blocked them before, the settings
        // dialog text set in the options is shown.
        Permissions.check(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}
                , "In order to see your own creative, Audio Status Maker requires Storage Permission..",
                new Permissions.Options().setRationaleDialogTitle("Info").setSettingsDialogMessage("Required permission have been set not to ask again! Please provide them from settings.")
                        .setSettingsDialogTitle("Warning"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        getMyCreation(FolderUtility.mainfolder().getAbsolutePath());
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        finish();
                    }
                });
    }

    /**
     * The option index matches the names array: 0 plays, 1 deletes, 2 opens the trimmer with true
     * as its third argument, and 3 shares through RateShare with the value 4.
     */
    private void optionPoup(int position) {
        String videopath = allTrimVideoPath.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] names = {"Play ", "Delete", "Trim", "Share"};

        builder.setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                    case 0:
                        VideoPlayerActivity.CallVideoPlayerActivity(MyCreation.this, videopath);
                        break;

                    case 1:
                        // Adds this item to the current selection and reuses the multi-delete
                        // confirmation, so any items already selected are deleted together with
                        // it. The item leaves the selection again when the dialog closes.
                        selectedShareVidePath.add(new File(videopath));
                        // The dismiss listener also runs after a confirmed delete, so the path is
                        // removed from the list again after the rescan has begun.
                        DelteVideoDialog().setOnDismissListener(d -> selectedShareVidePath.remove(new File(videopath)));
                        break;

                    case 2:
                        VideoTrimActivity.CallVideoTrimActivity(MyCreation.this, videopath, true);
                        break;

                    case 3:
                        RateShare.shareVideoOmnWhatsApp(MyCreation.this,4,videopath);
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Called after each rebuild of the grid. With zero items it shows the empty view and hides the
     * ads and the Delete button; otherwise it hides the empty view and starts an ad load.
     */
    private void HideUnhideNoDataLayout(int count) {
        RelativeLayout nodata = findViewById(R.id.nodata);
        TextView nodatapresent = findViewById(R.id.no_im_v_text);
        nodatapresent.setTypeface(FontUtility.getBahnschrift());

        if (count == 0) {
            nodata.setVisibility(View.VISIBLE);
            adlayout.setVisibility(View.GONE);
            add_imagebutton.setVisibility(View.INVISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
            callNativeAds();
            adlayout.setVisibility(View.VISIBLE);
        }

        // Tapping the empty view opens the sticker editor with ISNOTIFACTION set to false and
        // closes this screen.
        nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCreation.this, EditStickerActivity.class);
                intent.putExtra("ISNOTIFACTION", false);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Does nothing without a network. It re-arms the one-time fallback and picks the network from
     * AdUtility.Nativeadtype; a value that matches none of the three types falls back to Facebook.
     */
    private void callNativeAds() {
        if (RateShare.isNetworkAvaliable(getApplicationContext(), false)) {
            IscallOneTime = true;
            if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdsFacebook))
                pandulam_add();//fb adds
            else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdMobAds))
                LoadNativeAdsAdmob(MyCreation.this, AdUtility.AdmobNativeAdId);
            else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeBiddingAds))
                LoadNativeAdsAdmob(MyCreation.this, AdUtility.AdmobBiddingNativeAdId);
            else
                pandulam_add();//fb adds
        }
    }

    /**
     * Picks the network the same way from NativeErrorAdType, but leaves IscallOneTime alone, so an
     * error here starts no further fallback.
     */
    private void callOnErrorNativeAds() {
        if (RateShare.isNetworkAvaliable(MyCreation.this, false)) {
            if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeAdsFacebook))
                pandulam_add();//fb adds
            else if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeAdMobAds))
                LoadNativeAdsAdmob(MyCreation.this, AdUtility.AdmobNativeAdId);
            else if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeBiddingAds))
                LoadNativeAdsAdmob(MyCreation.this, AdUtility.AdmobBiddingNativeAdId);
            else
                pandulam_add();//fb adds
        }
    }

    //**admob method
    public void LoadNativeAdsAdmob(Activity activity, String ADUnitId) {
        // Because && binds tighter than ||, a request starts either when there is no cached AdMob
        // ad, no Facebook load is in progress and no Facebook ad exists, or when a Facebook ad has
        // already loaded. Any other case falls to the branch that shows the cached ad.
        if (LauncherActivity.unifiedNativeMyCreation == null && !IsFacebook && LauncherActivity.nativeAd==null || ( LauncherActivity.nativeAd !=null && LauncherActivity.nativeAd.isAdLoaded())) {


            IsAdmobAds=true;
            System.out.println("ADDTEST==admob call...");
            AdLoader.Builder builder = new AdLoader.Builder(activity, ADUnitId);

            // The loaded ad is cached in LauncherActivity, so a later call that finds it reuses it
            // through the else branch.
            builder.forNativeAd(unifiedNativeAd -> {
                IsAdmobAds = false;
                LauncherActivity.unifiedNativeMyCreation = unifiedNativeAd;

                LinearLayout adView = (LinearLayout) activity.getLayoutInflater()
                        .inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeMyCreation, adView);
                admobadlayout.removeAllViews();
                admobadlayout.addView(adView);
                nativeAdLayout.setVisibility(View.GONE);
                adlayout.setVisibility(View.VISIBLE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);
            });
            // Video in the ad starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    LauncherActivity.unifiedNativeMyCreation=null;
                    IsAdmobAds = false;
                    // The first failure in an attempt moves to the fallback network; later
                    // failures only clear the cache.
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        callOnErrorNativeAds();
                    }
                    System.out.println("ADDTEST==admob error...");
                }
                // A click drops the cached ad and starts a full new attempt through callNativeAds,
                // which also re-arms the one-time fallback.
                public void onAdClicked() {
                    super.onAdClicked();
                    LauncherActivity.unifiedNativeMyCreation=null;
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                    callNativeAds();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        else {
            // If nothing is cached here, for example because a Facebook load is in progress,
            // nothing is shown and the loading image stays visible.
            if (LauncherActivity.unifiedNativeMyCreation != null) {
                System.out.println("ADDTEST==admob load loaded...");
                LinearLayout adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeMyCreation, adView);
                admobadlayout.removeAllViews();
                admobadlayout.addView(adView);
                nativeAdLayout.setVisibility(View.GONE);
                adlayout.setVisibility(View.VISIBLE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);
            }
        }
    }

    // fb backup
    private void pandulam_add() {
        // Replaces the layout in nativeAdLayout on every call. A Facebook ad that has already loaded
        // is reused, and only otherwise is a new one requested.
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();

            inflateAd(LauncherActivity.nativeAd, this);
        } else {
            System.out.println("ADDTEST==fb call...");
            fb_nativeddload();
        }
    }

    /**
     * Starts no request while an AdMob load is in progress. Each new request replaces
     * LauncherActivity.nativeAd, which the load callback checks.
     */
    private void fb_nativeddload() {
        if (!IsAdmobAds) {
            IsFacebook=true;
            LauncherActivity.nativeAd = new com.facebook.ads.NativeAd(this, AdUtility.FacebookNativeAdUnderID);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    System.out.println("ADDTEST==fb error...");
                    LauncherActivity.nativeAd = null;
                    IsFacebook = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        callOnErrorNativeAds();
                    }
                }

                @Override
                public void onAdLoaded(final Ad ad) {

                    // The identity check ignores callbacks from an ad object that a newer request
                    // has already replaced in LauncherActivity.nativeAd.
                    if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd == ad) {
                        IsFacebook = false;
                        LauncherActivity.nativeAd.unregisterView();
                        inflateAd(LauncherActivity.nativeAd, getApplicationContext());
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // After a click the ad is hidden and dropped, and a new attempt begins.
                    nativeAdLayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                    LauncherActivity.nativeAd = null;
                    callNativeAds();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.loadAd(LauncherActivity.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    /**
     * Binds a loaded Facebook ad to a fresh copy of the layout and shows it in place of the AdMob
     * container.
     */
    public void inflateAd(com.facebook.ads.NativeAd nativeAd, Context context) {
        try {
            // Unregister last ad
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            // Create native UI using the ad metadata.
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad choices control goes first in its container, after any earlier views there
            // are cleared.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

            TextView sponsoredLabel = adView.findViewById(R.id.textView1);

            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // The title view shows the advertiser name and the social-context view shows the body
            // text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());

            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the icon and the call-to-action button are registered as clickable; the title
            // and body are not.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);

            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(
                    adView, nativeAdMedia, nativeAdIcon, clickableViews);
            nativeAdLayout.setVisibility(View.VISIBLE);

            admobadlayout.setVisibility(View.GONE);
            adlayout.setVisibility(View.VISIBLE);
            LodingImage.setVisibility(View.GONE);

        } catch (NullPointerException ex) {

        }
    }


}
