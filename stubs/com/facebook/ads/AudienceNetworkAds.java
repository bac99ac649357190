// Stand-in for the Facebook Audience Network SDK (not served): SDK initialisation, nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
