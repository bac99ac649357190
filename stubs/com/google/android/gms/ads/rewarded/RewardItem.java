// Stand-in for the Google Mobile Ads SDK (not served): an earned reward.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
