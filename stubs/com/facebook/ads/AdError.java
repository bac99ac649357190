// Stand-in for the Facebook Audience Network SDK (not served): an ad error (loads never fail here).
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
