/*
 * Lists the files in the split-video folder, sorts them by name ignoring case, loads their
 * durations in the background and shows them in a two-column grid. Tapping a cell opens that file
 * in VideoPlayerActivity. A long press toggles the cell's highlight and its File in
 * selectedShareVidePath, which sets the share button's count and enabled state; after a share,
 * onResume clears both. Below the grid, a native ad slot is filled by the com.facebook.ads loader
 * or the AdMob AdLoader, picked by AdUtility.Nativeadtype. The first failure in each round falls
 * back once to AdUtility.NativeErrorAdType. Loaded ads are kept in static fields of
 * LauncherActivity and shown again by later loads.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.km.audiostatusmaker.R;
import com.alberex.ads.AdMobNativeAds;
import com.alberex.ads.AdUtility;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.FontUtility;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the adapter's click listener and as the click listener for the back and share buttons.
 */
public class Show_All_Trim_Video extends BaseActivity implements ImageAdapter.ViewHolder.ClickListener, View.OnClickListener {

    /**
     * Points at the most recently created instance. It is set in onCreate and cleared in that
     * instance's onDestroy.
     */
    public static Show_All_Trim_Video show_All_Trim_Video;
    /**
     * Placeholder that stays in the ad slot until an ad is shown, and comes back after an ad is
     * clicked while the next one loads.
     */
    ImageView LodingImage;
    String Add_Images = "";


    public static final int creenpercantage = 97;


    RecyclerView mRecyclerView;
    public ImageAdapter mAdapter;


    Button add_imagebutton;
    ImageView backbtn;
    /**
     * Files picked by long press. Its size is the number in the share label, and the button is
     * enabled only while the list is non-empty. Lookups use File equality, so the same path always
     * matches the same entry.
     */
    ArrayList<File> selectedShareVidePath = new ArrayList<>();
    /**
     * Absolute paths in sorted order. The adapter is built from this same list, so a grid position
     * indexes it directly.
     */
    ArrayList<String> allTrimVideoPath = new ArrayList<String>();


    /**
     * Set when share is tapped, so that the next onResume clears the selection after the share
     * sheet returns.
     */
    boolean IsShareClick = false;

    RelativeLayout adlayout;

    //for nativ addd

    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    /**
     * Static, so it outlives this instance. It is true while a com.facebook.ads load is pending,
     * and LoadNativeAdsAdmob starts no new load during that time.
     */
    public static boolean IsFacebook = false;
    /**
     * True while an AdMob load is pending. fb_nativeddload starts nothing while it is set.
     */
    public static boolean IsAdmobAds = false;
    /**
     * Reset by each callNativeAds call and cleared on the first load error, so each round falls
     * back at most once.
     */
    static boolean IscallOneTime = true;
    FrameLayout admobadlayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.all_album_image);
        show_All_Trim_Video = this;
        ScreenDimension.hideStatusBar(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Gives the RecyclerView a fixed size, so changes to its items do not resize it.
        mRecyclerView.setHasFixedSize(true);

        add_imagebutton = findViewById(R.id.addbuton);


        backbtn = findViewById(R.id.backbtn);
        Add_Images = "Share Image";


        float widthPixel = ScreenDimension.getWeight(Show_All_Trim_Video.this);
        // The grid and the ad slot take creenpercantage (97%) of the screen width. For
        // example, 1080 px gives 1047.6, and the cast makes it 1047.
        float addwidth = (widthPixel / 100) * creenpercantage;
        mRecyclerView.getLayoutParams().width = (int) addwidth;


        String trinVideoFolder = FolderUtility.SplitVideoFolder().getPath();

        // The scan finishes asynchronously, so mAdapter stays null until the durations arrive.
        getTrimVideoPath(trinVideoFolder);


        UseFont(); //here we use the font
        // Nothing is selected yet, so the button starts disabled and dimmed.
        EnableDisableShareBtn(selectedShareVidePath.size());

        backbtn.setOnClickListener(this);
        add_imagebutton.setOnClickListener(this);


        adlayout = findViewById(R.id.adlayout);
        // Both ad containers start hidden and only the loading image shows. Whichever ad binds
        // first reveals its own container.
        adlayout.setVisibility(View.VISIBLE);
        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);
        // Matches the grid width, so the ad lines up under it.
        adlayout.getLayoutParams().width = (int) addwidth;
        callNativeAds();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backbtn) {
            finish();
        } else if (view.getId() == R.id.addbuton) {
            // Flag is raised before the share sheet opens, so the resume that follows it can reset
            // the selection.
            IsShareClick = true;
            RateShare.shareMultiple(selectedShareVidePath, this);
        }
    }

    public void getTrimVideoPath(String path) {
        // hideProgress is called only in onRecived, after the durations arrive.
        showProgress();
        File directory = new File(path);
        if (directory.isDirectory()) {
            File listFile[] = directory.listFiles();
            for (int i = 0; i < listFile.length; i++) {
                // Paths are appended to the existing list, which is not cleared first.
                allTrimVideoPath.add(listFile[i].getAbsolutePath());

            }
            // For names like those VideoSplitter writes, such as "1700000000000_video.mp4" and
            // "1700000030000_video.mp4", timestamps of equal length compare digit by digit, so
            // these sort in time order.
            Collections.sort(allTrimVideoPath, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });
            // The task gets the sorted list. The grid is built only in onRecived, which passes the
            // paths and the returned times to the adapter together.
            new GetVideoDurationAsynctask(Show_All_Trim_Video.this, allTrimVideoPath) {
                @Override
                public void onRecived(ArrayList<String> time) {
                    hideProgress();
                    setGridRecyclerView(allTrimVideoPath, time);
                }

                @Override
                public void Ontick() {

                }
            }.execute();

        }
    }

    /**
     * Builds a new adapter on each call, using this activity as both the context and the click
     * listener.
     */
    public void setGridRecyclerView(ArrayList<String> recivedVideoPathList, ArrayList<String> Time) {
        mAdapter = new ImageAdapter(this, recivedVideoPathList, Time, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }


    /**
     * The position is valid for allTrimVideoPath because the adapter was built from that list.
     */
    @Override
    public void onItemClicked(int position) {
        VideoPlayerActivity.CallVideoPlayerActivity(this, allTrimVideoPath.get(position));
    }


    /**
     * Flips the cell highlight and the share list together. Both start empty and are cleared
     * together in onResume, so they stay in step.
     */
    @Override
    public boolean onItemLongClicked(int position) {
        toggleSelection(position);
        add_selectd_iteam_inlist(allTrimVideoPath.get(position));

        return false;
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first, and then the split folder is deleted. The on-screen
        // back button only calls finish, so it leaves the files in place.
        super.onBackPressed();
        FolderUtility.DeleteFolder(FolderUtility.SplitVideoFolder()); //delete all videos where first its go for video splite editin.
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance, created before this one is destroyed, from losing its
        // reference.
        if (show_All_Trim_Video == this) {
            show_All_Trim_Video = null;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs on first launch, before the durations load. At that point mAdapter is
        // null and nothing is reset.
        if (mAdapter != null) {
            if (IsShareClick) {
                IsShareClick = false;
                mAdapter.clear_all_Selection();
                mAdapter.notifyDataSetChanged();
                selectedShareVidePath.clear();
                // After clearing, the label reads "Share (0)" and the button is disabled again.
                add_imagebutton.setText("Share (" + selectedShareVidePath.size() + ")");
                EnableDisableShareBtn(selectedShareVidePath.size());
            }
        }


    }

    /**
     * Toggles by path. For example, a first long press on a file adds it and the label goes from
     * "Share (0)" to "Share (1)"; a second press on the same file removes it and the label returns
     * to "Share (0)".
     */
    public void add_selectd_iteam_inlist(String selecteditem) {

        if (selectedShareVidePath.contains(new File(selecteditem))) {
            selectedShareVidePath.remove(new File(selecteditem));
            add_imagebutton.setText("Share (" + selectedShareVidePath.size() + ")");
        } else {
            selectedShareVidePath.add(new File(selecteditem));
            add_imagebutton.setText("Share (" + selectedShareVidePath.size() + ")");
        }

        EnableDisableShareBtn(selectedShareVidePath.size());
    }

    private void UseFont() {


        add_imagebutton.setTypeface(FontUtility.getBahnschrift()); //use of the font


    }

    /**
     * Any positive count enables the button at full opacity. Zero disables it and dims it to 0.20
     * alpha.
     */
    private void EnableDisableShareBtn(int size) {
        if (size > 0) {
            add_imagebutton.setEnabled(true);
            add_imagebutton.setAlpha(1.0f);
        } else {
            add_imagebutton.setEnabled(false);
            add_imagebutton.setAlpha(0.20f);
        }
    }

    /**
     * Does nothing when there is no network. It is called again after each ad click to load a
     * replacement. An unrecognised type falls through to pandulam_add.
     */
    private void callNativeAds() {
        if (RateShare.isNetworkAvaliable(getApplicationContext(), false)) {
            IscallOneTime = true;
            if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdsFacebook)) {
                pandulam_add();
            } else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdMobAds)) {
                LoadNativeAdsAdmob(this, AdUtility.AdmobNativeAdId);
            } else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeBiddingAds)) {
                LoadNativeAdsAdmob(this, AdUtility.AdmobBiddingNativeAdId);
            } else {
                pandulam_add();
            }
        }
    }

    /**
     * Same dispatch as callNativeAds, but keyed on NativeErrorAdType. It does not reset
     * IscallOneTime, so a failure here triggers no further fallback.
     */
    private void callOnErrorNativeAds() {
        if (RateShare.isNetworkAvaliable(this, false)) {
            if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeAdsFacebook)) {
                pandulam_add();
            } else if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeAdMobAds)) {
                LoadNativeAdsAdmob(this, AdUtility.AdmobNativeAdId);
            } else if (AdUtility.NativeErrorAdType.equalsIgnoreCase(AdUtility.NativeBiddingAds)) {
                LoadNativeAdsAdmob(this, AdUtility.AdmobBiddingNativeAdId);
            } else {
                pandulam_add();
            }
        }
    }


    /**
     * Starts a new AdMob load when no AdMob ad is cached, no com.facebook.ads load is pending and
     * no com.facebook.ads ad exists, or whenever a com.facebook.ads ad is already loaded. In every
     * other case it only re-shows a cached AdMob ad, and does nothing if there is none.
     */
    public void LoadNativeAdsAdmob(final Activity activity, String unitId) {

        if ((LauncherActivity.unifiedNativeAllTrimedVideo == null && !IsFacebook && LauncherActivity.nativeAd == null) || (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded())) {
            IsAdmobAds = true;
            System.out.println("ADDTEST==admob call...");
            AdLoader.Builder builder = new AdLoader.Builder(activity, unitId);
            // The loaded ad is cached in LauncherActivity so that later loads can show it without
            // a request. Its view then replaces the slot's contents and the com.facebook.ads
            // container is hidden.
            builder.forNativeAd(nativeAd -> {
                IsAdmobAds = false;
                LauncherActivity.unifiedNativeAllTrimedVideo = nativeAd;
                LinearLayout ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAllTrimedVideo, ll);
                admobadlayout.removeAllViews();
                admobadlayout.addView(ll);
                nativeAdLayout.setVisibility(View.GONE);
                adlayout.setVisibility(View.VISIBLE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            // Video creatives in the native ad start muted.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    LauncherActivity.unifiedNativeAllTrimedVideo = null;
                    IsAdmobAds = false;
                    // Only the first failure after callNativeAds tries the fallback type. Later
                    // failures just leave the loading image showing.
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        callOnErrorNativeAds();
                    }
                    System.out.println("ADDTEST==admob error...");
                }

                @Override
                public void onAdClicked() {
                    // A clicked ad is dropped from the cache, the placeholder is shown, and a
                    // fresh round of loading starts.
                    super.onAdClicked();
                    LauncherActivity.unifiedNativeAllTrimedVideo = null;
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                    callNativeAds();
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {

            // Reached when a load is not allowed, for example while a com.facebook.ads load is
            // pending. A cached AdMob ad is shown if there is one.
            if (LauncherActivity.unifiedNativeAllTrimedVideo != null) {
                System.out.println("ADDTEST==admob load loaded...");
                LinearLayout ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAllTrimedVideo, ll);
                admobadlayout.removeAllViews();
                admobadlayout.addView(ll);
                nativeAdLayout.setVisibility(View.GONE);
                adlayout.setVisibility(View.VISIBLE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);
            }

        }
    }


    private void pandulam_add() {
        // A fresh, empty ad layout goes into the container before anything is bound. inflateAd
        // replaces it with a new one.
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // A com.facebook.ads ad that is already loaded, possibly from another screen, is rebound
        // here instead of being requested again.
        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, Show_All_Trim_Video.this);
        } else {
            System.out.println("ADDTEST==fb call...");
            Show_All_Trim_Video.this.fb_nativeddload();
        }
    }


    private void fb_nativeddload() {
        // Skipped while an AdMob load is pending. The new ad is stored in
        // LauncherActivity.nativeAd before it loads, so the checks in LoadNativeAdsAdmob see it at
        // once.
        if (!IsAdmobAds) {
            IsFacebook = true;
            LauncherActivity.nativeAd = new com.facebook.ads.NativeAd(Show_All_Trim_Video.this, AdUtility.FacebookNativeAdUnderID);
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
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for an ad that has since been cleared or replaced, for
                    // example by a click handler or a newer load.
                    if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
                        return;
                    }
                    IsFacebook = false;
                    LauncherActivity.nativeAd.unregisterView();
                    inflateAd(LauncherActivity.nativeAd, getApplicationContext());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Same click handling as the AdMob path: hide the ad, show the placeholder,
                    // clear the cache and reload.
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
     * Rebuilds the com.facebook.ads view in the container, fills in the advertiser, body,
     * call-to-action and sponsored text, and registers the view. It then shows that container and
     * hides the AdMob one. A NullPointerException anywhere skips the remaining steps, including
     * the visibility changes.
     */
    public void inflateAd(com.facebook.ads.NativeAd nativeAd, Context mContext) {
        try {
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(Show_All_Trim_Video.this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // Adds the ad-choices control at index 0 of its container, tinted with the given
            // colour.
            AdOptionsView adOptionsView = new AdOptionsView(Show_All_Trim_Video.this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();

            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            // Only the icon and the call-to-action button are registered as clickable. The media
            // view and icon are passed in their own roles.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            nativeAdLayout.setVisibility(View.VISIBLE);
            admobadlayout.setVisibility(View.GONE);
            adlayout.setVisibility(View.VISIBLE);
            LodingImage.setVisibility(View.GONE);
        } catch (NullPointerException ignored) {
        }
    }


}
