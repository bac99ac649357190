/*
 * Runs the app's home screen: three buttons open the sticker editor, the saved creations list and
 * a popup menu. At startup it reads remote settings through JsonParsing, runs a version check that
 * may show an update dialog, and starts three ad SDKs. Interstitial ads go through static methods
 * that pick a network from the parsed settings, retry once with the configured error network after
 * a failure, and show the loaded ad behind a brief loading activity. Native ads are requested on
 * every resume and cached in static fields of LauncherActivity, so a loaded ad can be bound again
 * instead of refetched. The static methods reach the activity through the homeScreen and
 * jsonParsing fields, which only onCreate sets, so onCreate must run before any of them.
 */
package com.fenneno.new_update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.km.audiostatusmaker.R;
import com.km.audiostatusmaker.databinding.HomeScreenBinding;
import com.alberex.ads.AdMobNativeAds;
import com.alberex.ads.AdUtility;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.EditStickerActivity;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.mycreation.MyCreation;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.ForseUdateDialog;
import com.telterio.utility.JsonParsing;
import com.telterio.utility.LodingAdsDilog;
import com.telterio.utility.RatePoup;
import com.telterio.utility.RateShare;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own Unity Ads initialization listener; intilizeUnityAd passes the static homeScreen
 * instance to UnityAds.initialize for the result callbacks.
 */
public class HomeScreen extends BaseActivity implements View.OnClickListener, IUnityAdsInitializationListener {

    HomeScreenBinding binding;
    boolean ISforceupdate = false;
    ForseUdateDialog forceUpdateDialog;
    /**
     * Set to this in onCreate. Every static ad method and SDK callback reaches the activity
     * through it, so they depend on onCreate having run first.
     */
    private static HomeScreen homeScreen;
    /**
     * Created in onCreate and read by full_add and CallOnErrorFullAds to choose the interstitial
     * network; calling either before it is set ends in a NullPointerException.
     */
    public static JsonParsing jsonParsing;
    /**
     * Holds the latest Facebook interstitial; facebookFullAds replaces it on each call and its
     * error callback sets it back to null.
     */
    public static InterstitialAd interstitialAd;
    // Ads
    RelativeLayout adlayout;
    FrameLayout admobadlayout;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Armed by full_add and cleared by the first load failure, so one interstitial request falls
     * back to CallOnErrorFullAds at most once and a failure in the fallback does not chain
     * further.
     */
    static boolean IsOnceErorFullAddCall;
    /**
     * The same one-shot guard for native ads: callNativeAds sets it, and the first native load
     * failure clears it while calling callOnErrorNativeAds.
     */
    static boolean IscallOneTime = true;
    /**
     * Pending-load flags: IsFacebook is true while a Facebook native load is in flight and
     * IsAdmobAds while an AdMob one is; each loader checks the other's flag before starting a
     * request.
     */
    public static boolean IsFacebook, IsAdmobAds;
    ImageView LodingImage;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_screen);
        // Must be assigned before allAdsInitialize, which hands homeScreen to UnityAds.initialize
        // as the listener.
        homeScreen = this;
        ActionbarUtility.setLightStatusBar(this, getResources().getColor(R.color.white));
        binding.moreoption.setOnClickListener(this);
        binding.createstatus.setOnClickListener(this);
        binding.mycreation.setOnClickListener(this);


        // jsonParsing has to exist before UpdateDilogCall and the two AdUtility assignments below,
        // since all of them read from it.
        jsonParsing = new JsonParsing();
        jsonParsing.jsonparser(this);

        // The native network types stored here are read later by callNativeAds and, after a
        // failure, by callOnErrorNativeAds.
        AdUtility.Nativeadtype = jsonParsing.getNativeAddType();
        AdUtility.NativeErrorAdType = jsonParsing.getErrorNativeAdType();


        // Runs before the rate popup check because it is the step that sets ISforceupdate; with a
        // forced update flag the rate popup is skipped.
        UpdateDilogCall();
        allAdsInitialize();

        if (!ISforceupdate) {
            RatePoup.ratepoup(this);
        }

        // Initial ad state: the outer ad area and the loading image are visible while both ad
        // containers are hidden, until a native ad callback swaps them. Loading itself starts in
        // onResume, which follows onCreate.
        adlayout = findViewById(R.id.adlayout);
        adlayout.setVisibility(View.VISIBLE);


        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the three views registered in onCreate reach
        // this method.
        if (v.getId() == R.id.moreoption) {
            MoreOptionPoup(v, this);
        } else if (v.getId() == R.id.createstatus) {

            Intent intent = new Intent(this, EditStickerActivity.class);
            intent.putExtra("ISNOTIFACTION", false);
            startActivity(intent);

        } else if (v.getId() == R.id.mycreation) {
            startActivity(new Intent(this, MyCreation.class));
        }
    }

    /**
     * Inflates the moreoption menu afresh on each call. Returning true marks every item click as
     * handled, including items with none of the three ids.
     */
    public void MoreOptionPoup(View v, final Activity activity) {
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.moreoption, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.rate) {
                    RateShare.reteapp(activity);
                } else if (item.getItemId() == R.id.shareApp) {
                    RateShare.shareapp(activity);
                } else if (item.getItemId() == R.id.pp) {
                    RateShare.openprivacyPolice(activity);
                }
                return true;
            }
        });

        popup.show();
    }

    /**
     * Reads the remote update string as versionCode/flag, for example "25/F": 25 is compared with
     * the installed versionCode, and a flag of F in either case marks the update as forced. A
     * string without a slash or with a non-numeric first part makes the split or parseInt step
     * throw.
     */
    private void UpdateDilogCall() {
        new JsonParsing().jsonparser(this);
        String[] list = jsonParsing.getUpdateApp().split("/");
        int s_versioncode = Integer.parseInt(list[0]);


        int appVersionCode = 0;
        try {
            // Stays 0 if the package lookup fails, so any positive remote version then counts as
            // newer.
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // ISforceupdate is only ever set to true here and never cleared, so once a forced flag is
        // seen it stays for the life of the activity.
        if (list[1].equalsIgnoreCase("F")) {
            ISforceupdate = true;
        }

        // Forced case: the dialog shows on every call while the remote version is newer, and it is
        // kept in forceUpdateDialog so onResume can tell whether it is still showing.
        // Touch-outside cancel is turned off.
        if (s_versioncode > appVersionCode && ISforceupdate) {
            ForseUdateDialog forseUdateDialog = forceUpdateDialog = new ForseUdateDialog(this, ISforceupdate);
            // requestFeature has to come before show, which creates the dialog content; requesting
            // a window feature after content is added throws.
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (s_versioncode > appVersionCode && Saveboolean.get_update_count(this) == 2) {
            Saveboolean.saveUpdateCount(this, 0);
            ForseUdateDialog forseUdateDialog = new ForseUdateDialog(this, ISforceupdate);
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (Saveboolean.get_update_count(this) > 2) {
            Saveboolean.saveUpdateCount(this, 0);
        } else {
            Saveboolean.saveUpdateCount(this, Saveboolean.get_update_count(this) + 1);
        }


    }


    /**
     * Starts the Unity, Google Mobile Ads and Audience Network SDKs; the Mobile Ads callback only
     * logs each adapter's name, description and latency.
     */
    private void allAdsInitialize() {
        intilizeUnityAd(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        AudienceNetworkAds.initialize(this);

        // The app-open ad is requested only while the stored rate count is below 3.
        if (Saveboolean.get_rate_count(this) < 3) {
            fetchAd();
        }

    }


    /**
     * The app-open ad is shown from its load callback as soon as it arrives, in portrait. A load
     * failure is ignored, so nothing is shown and nothing retries.
     */
    public void fetchAd() {

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {

                        ad.show(HomeScreen.this);
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this, AdUtility.OpenAppAddId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // Common Add call For Full add
    public static void full_add(Context context) {
        // Arms the one-time fallback before dispatching; a type string matching no known network
        // uses Facebook. If the chosen network fails to load, CallOnErrorFullAds is called once.
        IsOnceErorFullAddCall = true;
        String addtype = jsonParsing.getFullAddType();
        if (addtype.equalsIgnoreCase(AdUtility.FacebookAds)) {
            facebookFullAds(context);
        } else if (addtype.equalsIgnoreCase(AdUtility.AdMobAds)) {
            admobfull_ads(context, AdUtility.AdmobFullAdId);
        } else if (addtype.equalsIgnoreCase(AdUtility.BiddingAds)) {
            admobfull_ads(context, AdUtility.AdmobBiddingFullAdId);
        } else if (addtype.equalsIgnoreCase(AdUtility.UnityAds)) {
            ShowUnityFullAds();

        } else {
            facebookFullAds(context);
        }
    }

    /**
     * Same dispatch as full_add but on the error ad type and with no default branch, so an
     * unmatched type shows nothing. It does not re-arm IsOnceErorFullAddCall, so a failure here
     * ends the chain.
     */
    public static void CallOnErrorFullAds(Context context) {

        String addtype = HomeScreen.jsonParsing.getErrorAdType();
        if (addtype.equalsIgnoreCase(AdUtility.FacebookAds)) {
            facebookFullAds(context);
        } else if (addtype.equalsIgnoreCase(AdUtility.AdMobAds)) {
            admobfull_ads(context, AdUtility.AdmobFullAdId);
        } else if (addtype.equalsIgnoreCase(AdUtility.BiddingAds)) {
            admobfull_ads(context, AdUtility.AdmobBiddingFullAdId);
        } else if (addtype.equalsIgnoreCase(AdUtility.UnityAds)) {
            ShowUnityFullAds();
        }
    }


    // Facebook Full ADs
    public static void facebookFullAds(final Context context) {
        // A new Facebook InterstitialAd replaces the static one on every call; the listener below
        // decides between showing it and falling back.
        interstitialAd = new InterstitialAd(context, AdUtility.FacebookFullAdID);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Drops the failed ad before the fallback; the fallback is given homeScreen rather
                // than the caller's context.
                interstitialAd = null;
                if (IsOnceErorFullAddCall) {
                    IsOnceErorFullAddCall = false;
                    CallOnErrorFullAds(homeScreen);
                }
                System.out.println("Test Add==FB error==" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An IllegalStateException while starting the loading dialog is swallowed, and the
                // loaded ad then stays unshown.
                try {
                    homeScreen.ShowAdsDialog(null, interstitialAd, false);
                } catch (IllegalStateException e) {

                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // Registers AdUtility.hashid as a test device before each load request.
        AdSettings.addTestDevice(AdUtility.hashid);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    // Admob final Ads
    public static void admobfull_ads(final Context context, String addid) {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load uses homeScreen as its context; the context argument is only handed on to the
        // fallback call.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(homeScreen, addid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        System.out.println("Test Add==AB Load==1");
                        homeScreen.ShowAdsDialog(interstitialAd, null, false);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        System.out.println("Test Add==AB error==2");
                        if (IsOnceErorFullAddCall) {
                            IsOnceErorFullAddCall = false;
                            CallOnErrorFullAds(context);
                        }
                    }
                });
    }


    /**
     * Skips initialization when the Unity SDK reports it is already initialized, so a second
     * onCreate does not initialize it again.
     */
    public static void intilizeUnityAd(Activity activity) {
        if (!SdkProperties.isInitialized()) {
            UnityAds.initialize(activity, AdUtility.unityGameID, AdUtility.testMode, homeScreen);
        }
    }

    /**
     * Loads the Unity placement and, once it is loaded, only passes the Unity flag to
     * ShowAdsDialog, which shows the placement by its id.
     */
    public static void ShowUnityFullAds() {

        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                homeScreen.ShowAdsDialog(null, null, true);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                System.out.println("Test Add==Unity Error");
                if (IsOnceErorFullAddCall) {
                    IsOnceErorFullAddCall = false;

                    System.out.println("Test Add==Unity Error");
                    HomeScreen.CallOnErrorFullAds(homeScreen);
                }
            }
        };

        UnityAds.load(AdUtility.placementId, loadListener);
    }


    /**
     * Shows the given ad after a 1500 ms pause behind LodingAdsDilog: it starts that activity,
     * then a Timer fires once on its own background thread, cancels itself to end that thread, and
     * posts to the UI thread, where the loader is closed and each non-null ad, plus Unity when
     * unityaddShow is true, is shown. Each caller passes exactly one of the three.
     */
    private void ShowAdsDialog(final com.google.android.gms.ads.interstitial.InterstitialAd admob_interstitialAd, final com.facebook.ads.InterstitialAd interstitialAd, final boolean unityaddShow) {
        try {
            Intent intent = new Intent(this, LodingAdsDilog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // REORDER_TO_FRONT brings an already running LodingAdsDilog forward instead of
            // starting another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("LODING", false);
            startActivity(intent);
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // The Timer callback runs off the main thread, so finishing the loader and
                    // showing ads are posted to the UI thread.
                    homeScreen.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loader's running instance is read from a static field and
                            // null-checked, since it may already be gone.
                            if (LodingAdsDilog.lodingAdsDilog != null) {
                                LodingAdsDilog.lodingAdsDilog.finish();
                            }
                            if (admob_interstitialAd != null) {
                                admob_interstitialAd.show(HomeScreen.this);
                            }
                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }

                            if (unityaddShow) {
                                UnityAds.show(HomeScreen.this, AdUtility.placementId, new UnityAdsShowOptions());
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 1500);
        } catch (NullPointerException e) {
            if (LodingAdsDilog.lodingAdsDilog != null)
                LodingAdsDilog.lodingAdsDilog.finish();
        }
    }


    /**
     * Unity initialization results are not acted on; ShowUnityFullAds calls UnityAds.load without
     * checking them.
     */
    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // While an update is forced and its dialog is not showing, the check reruns on resume, so
        // the dialog comes back after the user leaves and returns.
        if (ISforceupdate && (forceUpdateDialog == null || !forceUpdateDialog.isShowing())) {
            UpdateDilogCall();
        }

        // Native ads are requested on every resume, so returning to this screen either rebinds a
        // cached ad or fetches a new one.
        callNativeAds();

    }

    /**
     * Does nothing without a network connection. Resets IscallOneTime so each call gets one
     * fallback to the error native type; an unknown type defaults to Facebook.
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
     * Same mapping as callNativeAds but driven by NativeErrorAdType and without resetting
     * IscallOneTime, so a failure here does not fall back again.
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
     * Cases of the condition below: with no cached AdMob ad, no Facebook load pending and no
     * Facebook ad object, a request starts; a loaded Facebook ad also starts one even when an
     * AdMob ad is cached. If a Facebook ad exists but is not loaded and no AdMob ad is cached,
     * neither branch runs and the loading image stays.
     */
    public void LoadNativeAdsAdmob(final Activity activity, String nativeads_id) {
        // Load a new AdMob native ad unless one is cached or a Facebook load is pending;
        // otherwise show the cached AdMob ad.
        if ((LauncherActivity.unifiedNativeAdMenuScreen == null && !IsFacebook && LauncherActivity.nativeAd == null) || (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded())) {
            // Marks an AdMob load in flight so fb_nativeddload does not start a Facebook request
            // meanwhile.
            IsAdmobAds = true;
            System.out.println("ADDTEST==admob call...");
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeads_id);
            builder.forNativeAd(unifiedNativeAd -> {
                IsAdmobAds = false;
                // Caches the ad in LauncherActivity so a later resume can rebind it through the
                // else branch without a new request.
                LauncherActivity.unifiedNativeAdMenuScreen = unifiedNativeAd;
                LinearLayout adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, adView);

                // Clearing first keeps a single ad view in the placeholder across repeated binds.
                admobadlayout.removeAllViews();
                admobadlayout.addView(adView);

                // Hides the Facebook container so only the AdMob ad is visible once it binds.
                nativeAdLayout.setVisibility(View.GONE);
                adlayout.setVisibility(View.VISIBLE);
                admobadlayout.setVisibility(View.VISIBLE);

                LodingImage.setVisibility(View.GONE);
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clears the cache and the pending flag so a later call can request again;
                    // only the first failure since callNativeAds falls back to the error type.
                    LauncherActivity.unifiedNativeAdMenuScreen = null;
                    IsAdmobAds = false;

                    if (IscallOneTime) {
                        IscallOneTime = false;
                        callOnErrorNativeAds();
                    }

                    System.out.println("ADDTEST==admob error...");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A clicked ad is dropped and a replacement requested at once, with the
                    // loading image shown meanwhile.
                    LauncherActivity.unifiedNativeAdMenuScreen = null;
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                    callNativeAds();
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (LauncherActivity.unifiedNativeAdMenuScreen != null) {
            System.out.println("ADDTEST==admob load loaded...");
            LinearLayout adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
            AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, adView);
            admobadlayout.removeAllViews();
            admobadlayout.addView(adView);

            nativeAdLayout.setVisibility(View.GONE);
            adlayout.setVisibility(View.VISIBLE);
            admobadlayout.setVisibility(View.VISIBLE);
            LodingImage.setVisibility(View.GONE);

        }

    }


    /**
     * Puts an empty native layout in the Facebook container, then either requests a Facebook ad
     * or, when LauncherActivity already holds a loaded one, rebinds that ad.
     */
    private void pandulam_add() {
        adView = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        if ((LauncherActivity.nativeAd == null || !LauncherActivity.nativeAd.isAdLoaded())) {
            System.out.println("ADDTEST==fb call...");
            fb_nativeddload();
        } else if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            // The old view registration is dropped before inflateAd registers the ad again with
            // the new views.
            LauncherActivity.nativeAd.unregisterView();

            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, this);

        }
    }

    /**
     * Skipped entirely while an AdMob load is pending; otherwise a new NativeAd replaces the
     * cached one and IsFacebook marks the load in flight.
     */
    private void fb_nativeddload() {

        if (!IsAdmobAds) {

            IsFacebook = true;
            LauncherActivity.nativeAd = new com.facebook.ads.NativeAd(this, AdUtility.FacebookNativeAdUnderID);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    System.out.println("ADDTEST==fb error...");
                    // Clears the cached ad and the flag; only the first failure since
                    // callNativeAds falls back to the error native type.
                    LauncherActivity.nativeAd = null;
                    IsFacebook = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        callOnErrorNativeAds();
                    }

                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for an ad that was cleared or replaced in
                    // LauncherActivity.nativeAd after its request began, for example after an
                    // error or a click reset the field.
                    if (LauncherActivity.nativeAd == null) {
                        return;
                    }

                    if (LauncherActivity.nativeAd != ad) {
                        // The loaded ad is not the current native ad
                        return;
                    }
                    // Native ad is loaded and ready to be displayed
                    IsFacebook = false;
                    LauncherActivity.nativeAd.unregisterView();
                    inflateAd(LauncherActivity.nativeAd, getApplicationContext());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // A click drops the ad and requests a replacement through callNativeAds,
                    // showing the loading image until it binds.
                    nativeAdLayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                    LauncherActivity.nativeAd = null;
                    callNativeAds();
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }
            };

// Request an ad
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.loadAd(
                    LauncherActivity.nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }
    }

    /**
     * Both callers pass LauncherActivity.nativeAd, so the unregisterView below acts on the same ad
     * being bound. A fresh layout replaces the container content, the ad text fills the views, and
     * only the icon and the call-to-action button are registered as clickable, with the media view
     * passed separately for the ad's media.
     */
    public void inflateAd(com.facebook.ads.NativeAd nativeAd, Context context) {
        try {


            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            // Create native UI using the ad metadata.
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad choices view is rebuilt on each bind and placed at index 0 of its emptied
            // container.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdSponsorLabel = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());

            nativeAdSocialContext.setText(nativeAd.getAdBodyText());

            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            nativeAdSponsorLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);

            // Register the native ad view and its view with the native ad instance
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            // Visibility switches come last so the container appears only once fully bound; a
            // NullPointerException above skips them and leaves the loading image showing.
            nativeAdLayout.setVisibility(View.VISIBLE);
            admobadlayout.setVisibility(View.GONE);
            adlayout.setVisibility(View.VISIBLE);
            LodingImage.setVisibility(View.GONE);
        } catch (NullPointerException ignore) {

        }

    }

}
