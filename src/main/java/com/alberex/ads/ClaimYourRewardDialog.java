/*
 * Runs a two-stage rewarded-video flow inside one activity, picked by the boolean "TYPE" extra.
 * With false, it offers a video. Accepting shows a loading overlay and loads and shows a rewarded
 * ad. If the reward was earned, closing the ad finishes this instance and starts a new one with
 * TYPE true. With true, a claim dialog appears whose button finishes the activity and calls the
 * static SetClainReward listener. That listener is static, so it must be registered through
 * SetOnClainRewardListner before the flow starts, and it outlives each instance.
 */
package com.alberex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.km.audiostatusmaker.R;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;

public class ClaimYourRewardDialog extends Activity {
    /**
     * Holds the "TYPE" extra: true shows the claim dialog, false the video prompt.
     */
    boolean dialogType;
    /**
     * Set only by the reward callback. It is read when the ad closes to choose between relaunching
     * to claim and simply finishing.
     */
    boolean IsVideoWatched = false;
    /**
     * Its visibility also acts as a flag. The prompt's dismiss listener finishes the activity only
     * while this overlay is not shown.
     */
    RelativeLayout loadingOverlay;
    /**
     * Shared by every instance, so a relaunched activity still reaches the callback set before the
     * first launch.
     */
    public static SetClainReward mSetClainReward;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lodingadsdialog);
        RelativeLayout mainlayout = findViewById(R.id.mainlayout);
        loadingOverlay = findViewById(R.id.lodingdialog);
        loadingOverlay.setVisibility(View.GONE);


        mainlayout.setBackgroundColor(getResources().getColor(R.color.dialogbg));

        // getExtras() must not be null, so the activity has to be started with the "TYPE" extra,
        // as callClainActivity does.
        dialogType = getIntent().getExtras().getBoolean("TYPE");
        if (dialogType) {
            loadingOverlay.setVisibility(View.GONE);
            ClaimReward(ClaimYourRewardDialog.this);

        } else {
            watchVideoPoup(ClaimYourRewardDialog.this);
        }
    }

    public void ClaimReward(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.clainrewarddialog, null);
        dialog.setContentView(view);

        HideDialogBottomNag(dialog);

        RoundKornerRelativeLayout mainlayout = view.findViewById(R.id.curvelayout);
        // The width is 86 percent of getWeight: 1080 gives 928.
        mainlayout.getLayoutParams().width = ScreenDimension.getWeight(ClaimYourRewardDialog.this) * 86 / 100;

        TextView description = view.findViewById(R.id.discpration);

        TextView watchvideoads = view.findViewById(R.id.watchvideoads);

        watchvideoads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener registered, the button only dismisses the dialog.
                if (mSetClainReward != null) {
                    finish();
                    mSetClainReward.Onclaim();
                }



                dialog.dismiss();

            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The claim dialog cannot be cancelled by touch or back, so its button is the only way
        // out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();


    }

    public void watchVideoPoup(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.video_ad_layout, null);
        dialog.setContentView(view);

        HideDialogBottomNag(dialog);


        RoundKornerRelativeLayout mainlayout = view.findViewById(R.id.curvelayout);
        RoundKornerLinearLayout cancellayout = view.findViewById(R.id.canclelayput);
        RoundKornerLinearLayout watchvideoADslayout = view.findViewById(R.id.watchvideoadslayout);
        mainlayout.getLayoutParams().width = ScreenDimension.getWeight(activity) * 86 / 100;

        TextView description = view.findViewById(R.id.discpration);
        TextView cancletext = view.findViewById(R.id.cancletext);


        TextView watchvideoads = view.findViewById(R.id.watchvideoads);
        TextView wvbottmtext = view.findViewById(R.id.wvbottmtext);

        watchvideoADslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is made visible before dismiss(). When the dismiss listener then
                // runs, it sees the overlay shown and leaves the activity open for the ad.
                loadadd();
                loadingOverlay.setVisibility(View.VISIBLE);
                dialog.dismiss();

            }
        });


        cancellayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any dismissal other than the watch button finishes the activity, because only that path
        // shows the overlay first.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!loadingOverlay.isShown()){
                    finish();
                }
            }
        });
        dialog.show();


    }

    /**
     * Replaces the shared listener; a later call overwrites any earlier one.
     */
    public static void SetOnClainRewardListner(SetClainReward mSetClainReward1) {
        mSetClainReward = mSetClainReward1;
    }

    public interface SetClainReward {
        void Onclaim();
    }

    /**
     * Does nothing unless RateShare.isNetworkAvaliable passes. fulscreen becomes the "TYPE" extra:
     * true opens the claim dialog and false the video prompt.
     */
    public static void callClainActivity(final Activity context, boolean fulscreen) {
        if (RateShare.isNetworkAvaliable(context, true)) {
            Intent intent = new Intent(context, ClaimYourRewardDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("TYPE", fulscreen);
            context.startActivity(intent);
        }
    }

    private void loadadd() {
        AdRequest adRequest = new AdRequest.Builder().build();


        // The callbacks arrive asynchronously, after the prompt has been dismissed and while the
        // overlay is showing.
        RewardedAd.load(ClaimYourRewardDialog.this, AdUtility.RewardedAdId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                System.out.println(loadAdError.getResponseInfo());
                // No video, so no reward: the activity closes as after an unwatched video.
                finish();
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // The reward callback only records the reward. The claim step waits until the ad
                // is closed.
                rewardedAd.show(ClaimYourRewardDialog.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        IsVideoWatched = true;
                    }
                });
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // If the ad cannot be shown, the activity closes with no reward.
                        finish();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {


                        // When the reward was earned, this instance finishes and a new one starts
                        // with TYPE true to show the claim dialog. The listener is set to the same
                        // static value, so the callback carries over. Otherwise the activity just
                        // closes.
                        if (IsVideoWatched) {
                            finish();
                            SetOnClainRewardListner(mSetClainReward);
                            callClainActivity(ClaimYourRewardDialog.this, true);
                        } else {
                            finish();

                        }


                    }
                });
            }
        });


    }


    /**
     * FLAG_FULLSCREEN hides the status bar, and MATCH_PARENT in both directions makes the dialog
     * window fill the screen.
     */
    public static void HideDialogBottomNag(Dialog dialog) {
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }
}
