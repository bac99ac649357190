package com.telterio.utility;

import android.content.Context;

import com.alberex.ads.AdUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the remote data that Firebase kept. Each value missing from it falls back to a default:
 * no update ("0/N") and AdMob ads with Facebook on error.
 */
public class JsonParsing {

    private JSONObject data = new JSONObject();

    public void jsonparser(Context context) {
        String json = context.getSharedPreferences(Firebase.PREF_NAME, Context.MODE_PRIVATE).getString(Firebase.KEY, "{}");
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            data = new JSONObject();
        }
    }

    /** "versionCode/flag", where flag F forces the update. */
    public String getUpdateApp() {
        return data.optString("UpdateApp", "0/N");
    }

    public String getNativeAddType() {
        return data.optString("NativeAdType", AdUtility.NativeAdMobAds);
    }

    public String getErrorNativeAdType() {
        return data.optString("ErrorNativeAdType", AdUtility.NativeAdsFacebook);
    }

    public String getFullAddType() {
        return data.optString("FullAdType", AdUtility.AdMobAds);
    }

    public String getErrorAdType() {
        return data.optString("ErrorAdType", AdUtility.FacebookAds);
    }
}
