/*
 * Finds and sizes the editing screen's views, then runs its flow: a first tap on the finish button
 * enters preview by hiding the edit controls and letting the canvas fill its parent, and a later
 * tap captures the canvas and turns it into a video with the trimmed audio. GetId must run first,
 * since every other method, including the static ones, reads the view fields it fills. The text
 * delete/edit bar, its preview views, the say-something label and the helper objects are static
 * fields, which lets static helpers such as Set_Delete_EditText update them without an instance.
 * Gif overlays live in AddMultipalGifQuery.gifModelArrayList, which getXy and HideGif walk, while
 * the audio player's state is kept in click and IsStart.
 */
package com.telterio.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.telterio.audiotrim.AudioImageNameDetais;
import com.telterio.audiotrim.TrimVideoUtil;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.AudioImageListner;
import com.telterio.utility.SavebuttonClick;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.ShowToast;
import com.telterio.utility.VideoMakeListner;
import com.quavavio.audiorecord.AudioRecorder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class EditingLayoutId {

    /**
     * Static, so each GetId call replaces it for every instance and for the static helpers.
     */
    static Activity activity;
    /**
     * Used by Set_Delete_EditText; null until GetId has run.
     */
    static MultiColorEffectDetails multiColorEffectDetails;
    ColorLayoutid colorLayoutid;


    View Edit_Option_View, play_pause_audioView;

    /**
     * Preview copy of the selected text, inside deleteoptionlaypot; Set_Delete_EditText mirrors
     * the text, color and typeface of WriteText.weitetextview into it.
     */
    public static TextView selectedTextview;

    SaveImage saveImage;
    public static ImageView selectedImageview;

    boolean IsStart = true;
    ImageView playPauseImageView;
    RecyclerView editRecylview;
    ImageView editImageview, deletebutton, editbutton;
    private static TextView saysomething;
    ImageView watermarkimageview;
    public ImageView cutwatermark;
    FrameLayout frameLayout, iddmagetextadview;
    public FrameLayout imageGifLayout;
    RelativeLayout moreoption, l3, l4;
    TextView makegifButton;
    public static Bitmap audiolayoutBitmap;
    public static View deleteoptionlaypot;
    public static View deletimageoptionlayout;
    ImageView lockunlockimageview;
    RelativeLayout actiobarlayout;
    RelativeLayout fastscrollbg;
    RelativeLayout songimageandtextLayout;
    CircleImageView songImageview;
    TextView songNameTextview, audiotimeTectview;
    public static ProgressDialog mProgressDialog;
    LinearLayout topds_area;
    public ImageView gifimageView;
    /**
     * Offset of gifimageView inside imageGifLayout, set by placeAudioImageAndGif on the first
     * layout pass after it is called.
     */
    int gifX, gifY;
    View recyclerFastScroller;
    /**
     * 1 means the next tap on the player plays, 2 means it pauses.
     */
    public int click = 1;
    /**
     * Set by getXy for each entry it visits; after that loop it holds the last gif in the list.
     */
    GifModel gifModel;


    /**
     * Binds every view field from the activity's layout and sets the starting state: both delete
     * bars, the lock button, the Preview button, the player and the watermark hidden, the song
     * details invisible and the say-something label shown. It also creates the helper objects, so
     * it must run once before any other method of this class.
     */
    public void GetId(Activity ac) {
        this.activity = ac;
        colorLayoutid = new ColorLayoutid();
        multiColorEffectDetails = new MultiColorEffectDetails();
        saveImage = new SaveImage();
        Edit_Option_View = ac.findViewById(R.id.includeOptionlayout);
        editRecylview = Edit_Option_View.findViewById(R.id.recycler_view_option);
        makegifButton = ac.findViewById(R.id.finishBtn);
        Edit_Option_View.setVisibility(View.VISIBLE);
        editImageview = ac.findViewById(R.id.editimage);
        frameLayout = ac.findViewById(R.id.imagetextadview);
        deleteoptionlaypot = ac.findViewById(R.id.deleteoptionlaout);
        deletimageoptionlayout = ac.findViewById(R.id.deletimageoptionlaout);
        cutwatermark = ac.findViewById(R.id.cutwatermark);
        // These two views sit inside the text delete bar, so they are looked up from
        // deleteoptionlaypot rather than from the activity root.
        selectedTextview = deleteoptionlaypot.findViewById(R.id.textview);
        selectedImageview = deleteoptionlaypot.findViewById(R.id.selectedimageview);
        lockunlockimageview = ac.findViewById(R.id.lockunlockbtn);
        lockunlockimageview.setVisibility(View.GONE);
        deletebutton = deleteoptionlaypot.findViewById(R.id.deletebtn);
        editbutton = deleteoptionlaypot.findViewById(R.id.editbtn);
        deleteoptionlaypot.setVisibility(View.GONE);
        deletimageoptionlayout.setVisibility(View.GONE);
        l3 = ac.findViewById(R.id.l3);
        l4 = ac.findViewById(R.id.l4);
        actiobarlayout = ac.findViewById(R.id.actiobarlayout);
        topds_area = ac.findViewById(R.id.topds_area);
        iddmagetextadview = ac.findViewById(R.id.iddmagetextadview);
        moreoption = ac.findViewById(R.id.edit_iteam);
        saysomething = ac.findViewById(R.id.saysomething);
        watermarkimageview = ac.findViewById(R.id.watermark);
        songimageandtextLayout = ac.findViewById(R.id.songimageandtextLayout);
        songImageview = ac.findViewById(R.id.audioimagethumb);
        songNameTextview = ac.findViewById(R.id.audioname);
        songimageandtextLayout.setVisibility(View.INVISIBLE);
        play_pause_audioView = ac.findViewById(R.id.playpauselayout);
        audiotimeTectview = play_pause_audioView.findViewById(R.id.audiotime);
        playPauseImageView = play_pause_audioView.findViewById(R.id.playpausebtn);

        // 95% of the screen width and 85% of its height.
        int w = ScreenDimension.getWeight(ac) * 95 / 100;
        int h = ScreenDimension.getHeight(ac) * 85 / 100;
        // With a 1080 by 1920 screen, multiplying before dividing gives w = 1026 and h = 1632;
        // ResertScreen rebuilds these same params to undo HideEditOptionLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topds_area.setLayoutParams(lp);
        // These are 10% and 5% of screen height.
        iddmagetextadview.getLayoutParams().height = ScreenDimension.getHeight(ac) * 10 / 100;
        l3.getLayoutParams().height = ScreenDimension.getHeight(ac) * 5 / 100;
        // Unlike the two lines above, this height comes from a ScreenDimension helper given the
        // value 30.
        moreoption.getLayoutParams().height = ScreenDimension.getScreenHeightPercentage(ac, 30);

        //      **********   Gif For video   *******************
        gifimageView = new ImageView(ac);
        imageGifLayout = ac.findViewById(R.id.audioimgGifLyout);
        FrameLayout.LayoutParams gifImqageViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gifimageView.setLayoutParams(gifImqageViewLp);
        // The gif view is a square with side _25sdp; placeAudioImageAndGif uses half of that same
        // dimension to place it.
        gifimageView.getLayoutParams().width = (int) ac.getResources().getDimension(R.dimen._25sdp);
        gifimageView.getLayoutParams().height = (int) ac.getResources().getDimension(R.dimen._25sdp);


        // Positioning waits for a layout pass, because measured sizes are zero before one has run.
        placeAudioImageAndGif(imageGifLayout, gifimageView);
        // The Preview button and the player stay hidden until SetTrimvideoDetails shows them.
        HideUnhidePriviewButton(true);
        HideUnhideSaySomethingTExt(false);
        HideUnhideWaterMaerk(true);
    }


    /**
     * The finish button acts in two steps keyed on its label: a tap while it reads Preview (in any
     * letter case) relabels it Save, hides the edit chrome and reports false to savebuttonClick,
     * and a tap with any other label starts MakeVideo. ResertScreen sets the label back to
     * Preview.
     */
    public void ButtonClickHandel(VideoMakeListner videoMakeListner, EditStickerActivity editStickerActivity, SavebuttonClick savebuttonClick) {

        makegifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (makegifButton.getText().toString().equalsIgnoreCase("Preview")) {
                    makegifButton.setText("Save");
                    lockunlockimageview.setVisibility(View.GONE);
                    saysomething.setVisibility(View.GONE);
                    HideEditOptionLayout();
                    if (savebuttonClick != null) {
                        savebuttonClick.onSaveButtonClick(false);
                    }
                } else {
                    MakeVideo(activity, editStickerActivity, videoMakeListner, savebuttonClick);
                }
            }
        });
    }


    /**
     * true shows the option panel, false removes it from layout with GONE.
     */
    public void Hide_Unhide_EditingOp_Layout(boolean hide_unhide) {
        if (hide_unhide) {
            Edit_Option_View.setVisibility(View.VISIBLE);
        } else {
            Edit_Option_View.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the text delete/edit bar for WriteText.weitetextview, copying its text, color and font
     * into selectedTextview and hiding the image bar so only one bar shows. An effectCount of -1
     * clears any shader left by an earlier multicolor effect; any other value applies that effect
     * to the preview.
     */
    public static void Set_Delete_EditText(int effectCount) {
        selectedTextview.setText(WriteText.GetText(WriteText.weitetextview));
        selectedTextview.setTextColor(WriteText.GetTextColor(WriteText.weitetextview));
        selectedTextview.setTypeface(WriteText.GetTextFont(WriteText.weitetextview));
        deletimageoptionlayout.setVisibility(View.GONE);
        deleteoptionlaypot.setVisibility(View.VISIBLE);
        selectedTextview.setVisibility(View.VISIBLE);
        selectedImageview.setVisibility(View.GONE);
        if (effectCount != -1) {
            multiColorEffectDetails.Setmulticolor_Effect(selectedTextview, effectCount, false);
        } else {
            selectedTextview.getPaint().setShader(null);
        }

    }


    /**
     * Wires the delete, edit and say-something buttons; edit and say-something open the same input
     * dialog, passing true and false respectively.
     */
    public void EditDeleteTextButtonClick(Activity ac, MultiTouchListener.OnClicklisner onClicklisner) {


        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WriteText.weitetextview != null) {
                    Integer.parseInt(WriteText.weitetextview.getTag().toString());
                    // The text view is hidden, not removed from its parent, and both delete bars
                    // close so the option panel can return.
                    WriteText.weitetextview.setVisibility(View.GONE);
                    deleteoptionlaypot.setVisibility(View.GONE);
                    deletimageoptionlayout.setVisibility(View.GONE);
                    Hide_Unhide_EditingOp_Layout(true);
                    // indexOf gives -1 when the view has no multicolor entry, and then the
                    // multicolor list is left alone.
                    int postion = Multieffectpossition.textViewArrayListMultiColor.indexOf(WriteText.weitetextview);
                    if (postion != -1) {
                        Multieffectpossition.additeaminlist(ac, WriteText.weitetextview, postion, true);
                    }
                    // Clearing the selection makes a second delete tap fall into the toast branch.
                    WriteText.weitetextview = null;
                } else {
                    ShowToast.ShowToastNullText(ac, "Select Text to edit");
                }
            }
        });

        editbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputTextDialog.inputdialogcall(onClicklisner, ac, true);
            }
        });
        saysomething.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputTextDialog.inputdialogcall(onClicklisner, ac, false);
            }
        });

    }


    /**
     * Used when entering preview: hiding l3 and l4 and replacing the centred 95%/85% params with
     * MATCH_PARENT lets the canvas fill its parent; ResertScreen reverses both steps.
     */
    public void HideEditOptionLayout() {
        l3.setVisibility(View.GONE);
        l4.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topds_area.setLayoutParams(lp);

    }

    /**
     * Hands the song name and thumbnail views, the file path and audioImageListner to
     * AudioImageNameDetais.
     */
    public void SetAudioDetails(File outFile, AudioImageListner audioImageListner) {
        AudioImageNameDetais.getAudioAlbumImageContentUri(activity, songNameTextview, songImageview, outFile.getPath(), audioImageListner);
    }

    /**
     * The click field alternates between 1 and 2 for play and pause. IsStart lets playarcoding run
     * only once per instance. Later play taps call PauseRecoding instead. If playing fails, the play
     * icon comes back and the next tap tries again.
     */
    public void SetTrimvideoDetails(long duration, AudioRecorder audioRecorder) {
        // Having a trimmed track is what makes the Preview button and the player appear, and
        // showing them also shows the watermark.
        HideUnhidePriviewButton(false);
        audiotimeTectview.setText(TrimVideoUtil.formateMilliSeccond(duration));
        playPauseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click == 1) {
                    click = 2;
                    ChangePlayPauseSoundBtnText(true);
                    try {
                        if (IsStart) {
                            IsStart = false;
                            audioRecorder.playarcoding(EditStickerActivity.AudioTrimPath);
                        } else {
                            audioRecorder.PauseRecoding();

                        }

                    } catch (IOException e) {
                        System.out.println("exxx==");
                        click = 1;
                        IsStart = true;
                        ChangePlayPauseSoundBtnText(false);
                    }
                } else {
                    click = 1;
                    ChangePlayPauseSoundBtnText(false);
                    audioRecorder.PauseRecoding();
                }
            }
        });
    }


    public void ChangePlayPauseSoundBtnText(boolean isPlay) {
        if (isPlay) {
            playPauseImageView.setImageResource(R.drawable.pause_selected);
        } else {
            playPauseImageView.setImageResource(R.drawable.play_selected);
        }
    }

    /**
     * Showing the button and player also shows the watermark, but hiding them leaves the watermark
     * as it is.
     */
    private void HideUnhidePriviewButton(boolean hide) {
        if (hide) {
            makegifButton.setVisibility(View.GONE);
            play_pause_audioView.setVisibility(View.GONE);
        } else {
            makegifButton.setVisibility(View.VISIBLE);
            play_pause_audioView.setVisibility(View.VISIBLE);
            HideUnhideWaterMaerk(false);
        }
    }

    /**
     * Static so other classes can toggle the label; it needs GetId to have set saysomething.
     */
    public static void HideUnhideSaySomethingTExt(boolean hide) {
        if (hide) {
            saysomething.setVisibility(View.GONE);
        } else {
            saysomething.setVisibility(View.VISIBLE);
        }
    }

    public void HideUnhideWaterMaerk(boolean hide) {
        // Once REMOVE_WATERMARK is stored as true, this method never changes the watermark's
        // visibility, whatever hide is.
        if (Saveboolean.getbooleandata(activity, "REMOVE_WATERMARK")) {
            return;
        }
        if (hide) {
            watermarkimageview.setVisibility(View.GONE);
        } else {
            watermarkimageview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes HideEditOptionLayout and returns the finish button to its Preview step, so its next
     * tap previews again rather than saves.
     */
    public void ResertScreen(Activity ac) {
        int w = ScreenDimension.getWeight(ac) * 95 / 100;
        int h = ScreenDimension.getHeight(ac) * 85 / 100;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topds_area.setLayoutParams(lp);
        l3.setVisibility(View.VISIBLE);
        l4.setVisibility(View.VISIBLE);

        makegifButton.setText("Preview");
    }


    /**
     * Records gif positions, hides the Preview button and player and switches the watermark image,
     * then waits 500 ms before capturing the screen. The capture runs on the UI thread and is
     * saved by SaveStickerAsyncTask; the saved image path is then joined with the trimmed audio by
     * TrimVideoUtil.
     */
    public void MakeVideo(Activity ac, EditStickerActivity editStickerActivity, VideoMakeListner videoMakeListner, SavebuttonClick savebuttonClick) {
        getXy(editStickerActivity, videoMakeListner, savebuttonClick);
        HideUnhidePriviewButton(true);
        watermarkimageview.setImageResource(R.drawable.watermark2);
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // The task runs only once; cancelling the timer also ends its background thread.
                timer.cancel();
                // TimerTask runs on the timer's own thread, and views may be changed only on the
                // UI thread.
                ac.runOnUiThread(new Runnable() {
                    public void run() {
                        if (savebuttonClick != null) {
                            savebuttonClick.onSaveButtonClick(true);
                        }
                        // The centre gif and every listed gif whose id is not -100 are hidden
                        // before takescreen so the capture leaves them out; onRecived shows them
                        // again.
                        gifimageView.setVisibility(View.GONE);
                        HideGif(true);
                        Bitmap bitmap = saveImage.takescreen(ac);
                        new SaveStickerAsyncTask(editStickerActivity, bitmap) {

                            @Override
                            public void onRecived(String result) {
                                // An empty result means saving failed. In that case the gifs and
                                // the save button come back and the listener is told of the failure.
                                HideGif(false);
                                gifimageView.setVisibility(View.VISIBLE);
                                if (!result.equalsIgnoreCase("")) {
                                    videoMakeListner.OnVideoMakeStart();
                                    // The video is built from the saved image path plus the static
                                    // trimmed-audio path and duration held by EditStickerActivity.
                                    TrimVideoUtil.VideoFromAudioFile(ac, result, EditStickerActivity.AudioTrimPath, EditStickerActivity.audioduration, videoMakeListner);
                                } else {
                                    HideUnhidePriviewButton(false);
                                    videoMakeListner.OnVideoMakeSuccessfully(null);
                                }
                            }

                            @Override
                            public void Ontick() {

                            }

                        }.execute();
                    }
                });


            }


        };
        timer.schedule(timerTask, 500);


    }


    /**
     * Centres imageGifLayout in frameLayout and pins the gif view above the centre of that layout,
     * once, on the first layout pass after this call.
     */
    public void placeAudioImageAndGif(FrameLayout imageGifLayout, ImageView gifImageView) {
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so later layout passes do not move the overlay again.
                frameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int[] location = new int[2];
                frameLayout.getLocationOnScreen(location);
                int frameViewHeight = frameLayout.getMeasuredHeight();
                int frameViewwidth = frameLayout.getMeasuredWidth();
                int width = (int) activity.getResources().getDimension(R.dimen._120sdp) / 2;


                // If _120sdp is 240 px, width is 120; in a 1000 by 800 frame X = 500 - 120 = 380
                // and Y = 400 - 120 = 280, where a 240-px square would sit centred.
                int imageMiddleX = (frameViewwidth / 2) - width;
                int imageMiddleY = (frameViewHeight / 2) - width;

                imageGifLayout.setX(imageMiddleX);
                imageGifLayout.setY(imageMiddleY);

                int gifHalfWidth = (int) activity.getResources().getDimension(R.dimen._25sdp) / 2;
                // If _25sdp is 50 px, gifHalfWidth is 25, so gifX = 120 - 25 = 95 (horizontally
                // centred in that 240-px box) and gifY = (int) (120 - 45.0) = 75, which is 20 px,
                // or 0.8 of the half-width, above vertical centre.
                gifX = width - gifHalfWidth;
                gifY = (int) (width - (gifHalfWidth * (1.8)));
                gifImageView.setX(gifX);
                gifImageView.setY(gifY);

            }
        });
    }

    /**
     * Stores each gif's current on-screen position in its GifModel, taking x and y from
     * getLocationOnScreen's [x, y] array; MakeVideo calls it before the gifs are hidden.
     */
    public void getXy(EditStickerActivity stickerActivity, VideoMakeListner videoMakeListner, SavebuttonClick savebuttonClick) {
        for (int i = 0; i < AddMultipalGifQuery.gifModelArrayList.size(); i++) {
            gifModel = AddMultipalGifQuery.gifModelArrayList.get(i);
            int[] location = new int[2];
            gifModel.getImageView().getLocationOnScreen(location);

            gifModel.setY(location[1]);
            gifModel.setX(location[0]);
        }
    }

    /**
     * Entries with id -100 are skipped, so their visibility never changes here. An exception while
     * walking the list ends the loop silently, leaving the remaining entries as they were.
     */
    public static void HideGif(boolean hide) {
        try {
            for (int i = 0; i < AddMultipalGifQuery.gifModelArrayList.size(); i++) {
                if (AddMultipalGifQuery.gifModelArrayList.get(i).getId() != -100) {
                    if (hide) {
                        AddMultipalGifQuery.gifModelArrayList.get(i).getImageView().setVisibility(View.GONE);
                    } else {
                        AddMultipalGifQuery.gifModelArrayList.get(i).getImageView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
