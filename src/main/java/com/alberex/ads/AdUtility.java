/*
 * Holds app-wide ad settings as public static fields that other code reads and can reassign. There
 * are seven short codes naming ad sources and native ad kinds, along with ad unit ids, a hash id
 * and Unity game settings. ClaimYourRewardDialog, for example, loads its rewarded ad with
 * RewardedAdId.
 */
package com.alberex.ads;

public class AdUtility {

    public static String AdMobAds = "AB";
    public static String NativeAdMobAds = "NAB";

    public static String NativeAdsFacebook = "NFB";

    public static String FacebookAds = "FB";

    public static String BiddingAds = "BD";

    public static String UnityAds = "UT";

    public static String NativeBiddingAds = "NBD";

    public static String AdmobBiddingFullAdId = "YOUR_ADMOB_BIDDING_FULL_AD_ID";
    public static String AdmobBiddingNativeAdId = "YOUR_ADMOB_BIDDING_NATIVE_AD_ID";

    public static String AdmobFullAdId = "YOUR_ADMOB_FULL_AD_ID";
    public static String AdmobNativeAdId = "YOUR_ADMOB_NATIVE_AD_ID";
    public static String FacebookFullAdID = "YOUR_FACEBOOK_FULL_AD_ID";
    public static String FacebookNativeAdUnderID = "YOUR_FACEBOOK_NATIVE_AD_ID";
    /**
     * Both fields copy the value of NativeAdMobAds when the class loads. Reassigning
     * NativeAdMobAds later does not change them.
     */
    public static String Nativeadtype = NativeAdMobAds;
    public static String NativeErrorAdType = NativeAdMobAds;
    public static String RewardedAdId = "YOUR_ADMOB_REWARDED_AD_ID";

    public static String OpenAppAddId="YOUR_ADMOB_APP_OPEN_AD_ID";

    public static String hashid="YOUR_HASH_ID";
    public static String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * A boxed Boolean, so reading it where a boolean is needed unboxes it.
     */
    public static Boolean testMode = false;
    public static String placementId = "video";
}
