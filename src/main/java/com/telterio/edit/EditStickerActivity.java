/*
 * Runs the sticker editing screen. It wires each tool panel (color, size, font, shadow,
 * multicolor, image, GIF, background, alignment, status) to its view holder and receives the
 * callbacks of its adapters, touch listeners, audio trimmer, recorder and reward dialog. A tap in
 * the editing-option strip lands in OnEditOptionIteamClick, which shows one panel and hides the
 * rest. The text tools there run only while WriteText.weitetextview holds a selected text view.
 * Backgrounds come from the gallery or camera through the cropper, a color picker, gradients or
 * asset images. Audio goes from a pick or record screen to the trimmer and back through
 * OnAudioSuccessfullyTrim and onImageSet, and OnVideoMakeSuccessfully opens the share screen with
 * the finished video. Much of the state lives in static fields of other classes, so onCreate
 * resets those lists and flags before it wires anything.
 */
package com.telterio.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenneno.new_update.HomeScreen;
import com.bumptech.glide.Glide;
import com.facebook.ads.RewardedVideoAd;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.km.audiostatusmaker.R;
import com.alberex.ads.ClaimYourRewardDialog;
import com.telterio.allAudio.AllGallleryImageActivity;
import com.telterio.allAudio.OnAudioPath;
import com.telterio.audiotrim.AudioTrimListner;
import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.AllDialog;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.AudioImageListner;
import com.telterio.utility.FileUtils;
import com.telterio.utility.GradientColorUtility;
import com.telterio.utility.SavebuttonClick;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.ShowToast;
import com.telterio.utility.VideoMakeListner;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.quavavio.audiorecord.AudioRecordSuccefully;
import com.quavavio.audiorecord.AudioRecorder;
import com.quavavio.audiorecord.AutoCompleteLIstener;
import com.quavavio.audiorecord.CallRecordActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

public class EditStickerActivity extends BaseActivity implements EditingOptionAdpter.ViewHolder.ClickListener,
        MultiTouchListener.OnClicklisner, ColorListAdpter.ViewHolder.ClickListener,
        FontAdpter.ViewHolder.ClickListener, MultiColorAdpter.ViewHolder.ClickListener,
        MultiTouchListener.OnClicklisnerImage, AddImageAdpter.ViewHolder.ClickListener,
        BackgroundAdpter.ViewHolder.ClickListener, EditStatusCategoryAdpter.ViewHolder.ClickListener,
        AudioImageListner, AudioTrimListner, VideoMakeListner, AutoCompleteLIstener,
        AudioRecordSuccefully, SavebuttonClick, OnAudioPath, AddGigAdapater.ViewHolder.ClickListener, ClaimYourRewardDialog.SetClainReward {
    /**
     * Set by OnAudioSuccessfullyTrim to the trimmed file's uri string; being static, it is shared
     * by all instances and stays set after this screen closes.
     */
    public static String AudioTrimPath;
    /**
     * Length reported by the trimmer, later handed to SetTrimvideoDetails in onImageSet.
     */
    public static long audioduration;
    /**
     * Together with IsBackgroundApply it picks Onclaim's branch: false means a watermark claim is
     * pending, true (with IsBackgroundApply false) means a locked background claim is pending.
     */
    public static boolean IsRemobveWaterMark;
    /**
     * Request codes told apart by the switch in onActivityResult; each must differ from the others
     * and from the cropper's request code.
     */
    private static final int RESULT_GALLERY_IMAGE = 1000;
    private static final int RESULT_CAMERA_IMAGE = 20000;

    /**
     * False only while a locked background waits for its reward claim; see Onclaim.
     */
    private boolean IsBackgroundApply = false;
    private boolean IsOpenGallery = false;
    AudioImageListner audioImageListner;
    MultiTouchListener.OnClicklisner onClicklisner;
    MultiTouchListener.OnClicklisnerImage onClicklisnerImage;
    /**
     * Cleared before a free asset image becomes the background.
     */
    Bitmap m_bitmap;
    File compressedImage = null;
    String audiopath;
    AudioRecorder audioRecorder;
    EditingLayoutId editingLayoutId;
    FountLayoutId fountLayoutId;
    ColorLayoutid colorLayoutid;
    TextSizeLayoutid textSizeLayoutid;
    ShadowLayoutId shadowLayoutId;
    MultiColorLayoutId multiColorLayoutId;
    MultiColorEffectDetails multiColorEffectDetails;
    AddimageLayoutId addimageLayoutId;
    AddGifLayoutId addGifLayoutId;
    BackGroundLayoutId backGroundLayoutId;
    AlignmentLayoutId alignmentLayoutId;
    StatusLayoutId statusLayoutId;
    BackgroundAdpter backgroundAdpter;
    ColorListAdpter colorListAdpter;
    FontAdpter fontAdpter;
    MultiColorAdpter multiColorAdpter;
    AddImageAdpter addImageAdpter;
    AddGigAdapater addGigAdapater;
    EditStatusCategoryAdpter statusAdpter;
    /**
     * imagepathcamera is created by openSelfeCamera and read when the camera result arrives.
     */
    File file, imagepathcamera;
    /**
     * Uri handed to the cropper for the latest gallery or camera picture.
     */
    Uri selectedimagepath;
    /**
     * Counts ACTION_DOWN events on text views in TextOnClicklisner; reset to 0 together with
     * duration once it reaches two.
     */
    int clickCount = 0;
    boolean islock = true;
    /**
     * Image index derived from a background grid position in onItemClicked_AddBG.
     */
    int imagepo;
    String ismoveimage = "Yes";
    boolean isnotifaction;
    boolean IsSpacebg = false;
    boolean IsSpaceemoji = false;
    private static final int MAX_CLICK_DURATION = 200;
    private long startClickTime;
    private long startTime;
    private long duration;
    /**
     * Released and cleared in onDestroy when set.
     */
    RewardedVideoAd fbrewardedVideoAd;
    /**
     * Collects the GIF entries placed on the canvas; its static gifModelArrayList is emptied in
     * onCreate.
     */
    AddMultipalGifQuery addMultipalGifQuery;
    int addcount = 0;
    boolean IsRewardedComplete = false;
    /**
     * Image index of the locked background waiting for a reward; Onclaim unlocks and applies this
     * index.
     */
    int backgroundSelectedpossition = 0;
    /**
     * Request code for the GIF picker started in picGifFromGallery.
     */
    private static final int PICK_GIF_REQUEST = 30000;

    /**
     * Resets shared static state, builds each panel's view holder and binds its buttons, registers
     * this screen as the listener of the gallery, trimmer and recorder screens, and shows the
     * editing-option strip.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editlayout);
        ScreenDimension.hideStatusBar(EditStickerActivity.this);
        // The camera's file, kept while the camera app is in front and this screen is recreated.
        if (savedInstanceState != null) {
            imagepathcamera = (File) savedInstanceState.getSerializable("imagepathcamera");
        }

        // These flags are static and outlive any earlier screen, so each create starts them at
        // false.
        IsRemobveWaterMark = false;
        IsBackgroundApply = false;
        IsOpenGallery = false;
        // ***Remove watermark boolean*****/
        Saveboolean.savebooleandata(EditStickerActivity.this, "REMOVE_WATERMARK", false);

        //  ***Gallery open***
        Saveboolean.savebooleandata(EditStickerActivity.this, "GALLERT_IMAGE", false);

        // The static view lists are replaced with empty ones, so selection and index lookups only
        // find views added on this screen.
        Multieffectpossition.textViewArrayListMultiColor = new ArrayList<>();
        WriteText.weitetextview = null;
        AddImage.imageViewsArrylist = new ArrayList<>();
        AddImage.selectedView = null;
        // This list is cleared in place rather than replaced, so any holder of a reference to it
        // also sees it empty.
        AddMultipalGifQuery.gifModelArrayList.clear();
        IsSpacebg = false;
        IsSpaceemoji = false;

        // The activity is its own listener for audio image, text touch and image touch events;
        // these fields hand it to helpers.
        audioImageListner = this;
        onClicklisner = this;
        onClicklisnerImage = this;
        editingLayoutId = new EditingLayoutId();
        colorLayoutid = new ColorLayoutid();
        textSizeLayoutid = new TextSizeLayoutid();
        shadowLayoutId = new ShadowLayoutId();
        fountLayoutId = new FountLayoutId();
        multiColorLayoutId = new MultiColorLayoutId();
        multiColorEffectDetails = new MultiColorEffectDetails();
        addimageLayoutId = new AddimageLayoutId();
        backGroundLayoutId = new BackGroundLayoutId();
        alignmentLayoutId = new AlignmentLayoutId();
        statusLayoutId = new StatusLayoutId();
        audioRecorder = new AudioRecorder(this);
        addMultipalGifQuery = new AddMultipalGifQuery();
        addGifLayoutId = new AddGifLayoutId();

        /*** status bar color**/
        ActionbarUtility.Statusbarcolor(this);
        // ADJUST_PAN makes the soft keyboard pan the window instead of resizing it, so the canvas
        // keeps its size while text is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // Each panel holder first finds its views and then binds its buttons; most binding calls
        // receive editingLayoutId so the panel can reach the main editing layout.
        editingLayoutId.GetId(this);
        editingLayoutId.ButtonClickHandel(this, EditStickerActivity.this, EditStickerActivity.this);
        colorLayoutid.GetColorlayoutId(this);
        colorLayoutid.colorscreenButtonclick(editingLayoutId);
        textSizeLayoutid.GetTextSizeId(this, editingLayoutId);
        textSizeLayoutid.textSizeButtonclick();
        fountLayoutId.GetFontId(this);
        fountLayoutId.FontlayoutButtonclick(editingLayoutId);
        shadowLayoutId.GetShadowId(this);
        shadowLayoutId.shadoelayoutButtonclick(editingLayoutId);
        multiColorLayoutId.GetMultiColorId(this);
        multiColorLayoutId.MultiColorlayoutButtonclick(editingLayoutId);
        addimageLayoutId.GetAdimageId(this);
        addimageLayoutId.AddimagelayoutButtonclick(editingLayoutId);
        backGroundLayoutId.GetBGId(this);
        backGroundLayoutId.BGlayoutButtonclick(editingLayoutId);
        alignmentLayoutId.GetAlimentId(this);
        alignmentLayoutId.alimentButtonclick(editingLayoutId);
        statusLayoutId.GetStatusId(this);
        statusLayoutId.StatuslayoutButtonclick(editingLayoutId);
        editingLayoutId.EditDeleteTextButtonClick(this, onClicklisner);
        addGifLayoutId.GetAdGifId(this);
        addGifLayoutId.AddGiflayoutButtonclick(editingLayoutId);
        // The gallery, trimmer and recorder screens report back through static listener setters,
        // so each must be set here before those screens are opened.
        AllGallleryImageActivity.setAudioPicListner(this);
        // getExtras() is used without a null check, so the launching intent must carry extras; a
        // missing ISNOTIFACTION key reads as false.
        isnotifaction = getIntent().getExtras().getBoolean("ISNOTIFACTION");
        AudioTrimmerActivity.SetAudioTrimLister(this);
        EditingAdpterCall();
        lockunlockButtonhandel();
        CallRecordActivity.SetAudioRecordSuccefully(this);

        // Tapping the watermark starts a reward claim for its removal: IsRemobveWaterMark false
        // sends Onclaim to the watermark branch, and IsBackgroundApply true keeps the background
        // branch closed.
        editingLayoutId.watermarkimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsBackgroundApply = true;
                IsRemobveWaterMark = false;
                ClaimYourRewardDialog.SetOnClainRewardListner(EditStickerActivity.this);
                ClaimYourRewardDialog.callClainActivity(EditStickerActivity.this, false);
            }
        });
    }

    /**
     * Maps a strip position to its tool: 0 audio menu, 1 background, 2 new text, 3 color, 4 size,
     * 5 font, 6 shadow, 7 multicolor, 8 alignment, 9 image, 10 GIF. Positions 3 to 8 need a
     * selected text view. Each panel branch shows its own panel and hides every other one,
     * including the strip itself.
     */
    @Override
    public void OnEditOptionIteamClick(int pos, View v) {
        if (pos == 2) {
            InputTextDialog.inputdialogcall(onClicklisner, this, false);
        } else if (pos == 3 && WriteText.weitetextview != null) {
            // The color adapter is rebuilt on each opening, so its marked item restarts at 0.
            ColorAdpterCall();
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(true);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
        } else if (pos == 4 && WriteText.weitetextview != null) {
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(true);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            // Moves the size bar to the selected view's current text size so the slider starts
            // where the text is.
            TextSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());
        } else if (pos == 5 && WriteText.weitetextview != null) {
            // The font grid adapter is rebuilt on each opening.
            callfontAdpter();
            fountLayoutId.Hide_Unhide_font_Layout(true);
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
        } else if (pos == 6 && WriteText.weitetextview != null) {
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(true);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
        } else if (pos == 7 && WriteText.weitetextview != null) {
            multiColorAdpter();
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(true);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);

        } else if (pos == 9) {
            // The emoji list loads from assets on first use; see AddimageAdpter.
            AddimageAdpter();
            addimageLayoutId.Hide_Unhide_addimage_Layout(true);
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);

        } else if (pos == 10) {
            AddGifAdpter();
            addGifLayoutId.Hide_Unhide_addGif_Layout(true);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);

        } else if (pos == 0) {

            // The audio entry opens a popup anchored at the tapped strip item, offering to pick or
            // to record.
            RecordOptionDialog(v);

        } else if (pos == 8 && WriteText.weitetextview != null) {
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(true);
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
        } else if (pos == 1) {
            AddBgAdpter();
            backGroundLayoutId.Hide_Unhide_BG_Layout(true);
            addGifLayoutId.Hide_Unhide_addGif_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
        } else {
            // Reached for positions 3 to 8 when no text view is selected, and for any position
            // outside 0 to 10.
            ShowToast.ShowToastNullText(EditStickerActivity.this, "Write Text to edit");
        }
    }

    /**
     * Applies a plain color from ColorListAdpter.colorname to the selected text. If the view has
     * an entry in the multicolor list (index not -1), additeaminlist is called with that index and
     * true before the color is set.
     */
    @Override
    public void onColorItemClicked(int position) {
        int posicion = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
        if (posicion != -1) {
            Multieffectpossition.additeaminlist(this, WriteText.weitetextview, posicion, true);
        }

        WriteText.SetTextColor(WriteText.weitetextview, ColorListAdpter.colorname[position]);
        // The selection is cleared before the tapped item is toggled, so only one item ends up
        // marked.
        colorListAdpter.clear_all_Selection();
        colorListAdpter.notifyDataSetChanged();
        colorListAdpter.toggleSelection(position);

        // -1 is the value this screen passes whenever a text view carries no multicolor effect.
        EditingLayoutId.Set_Delete_EditText(-1);
        // A paint shader takes precedence over the text color when drawing, so it is removed or
        // the flat color would not show.
        WriteText.weitetextview.getPaint().setShader(null);
    }

    /**
     * Builds the typeface from assets/font/ plus the adapter's file name on each tap. It then
     * syncs the edit control with the view's multicolor effect position, or -1 when it has none.
     */
    @Override
    public void onItemClicked_Font(int position) {
        if (WriteText.weitetextview != null) {
            Typeface type = Typeface.createFromAsset(getAssets(), "font/" + FontAdpter.fontname[position]);
            WriteText.SetTextFont(WriteText.weitetextview, type);
            int posicion = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
            if (posicion != -1) {
                EditingLayoutId.Set_Delete_EditText(Multieffectpossition.textViewArrayListMultiColor.get(posicion).getPossition());
            } else {
                EditingLayoutId.Set_Delete_EditText(-1);
            }
        }
    }

    /**
     * Records the chosen effect for the selected view in the multicolor list, applies it, and
     * hands the effect position to the edit control.
     */
    @Override
    public void onItemClicked_MulticolorEffect(int position) {
        Multieffectpossition.additeaminlist(this, WriteText.weitetextview, position, false);
        multiColorEffectDetails.Setmulticolor_Effect(WriteText.weitetextview, position, false);
        EditingLayoutId.Set_Delete_EditText(position);
    }

    /**
     * AddImage.addImage serves emoji, GIF and audio-image inserts; here the GIF flag is false and
     * no GIF query, bitmap or path is given.
     */
    @Override
    public void onItemClicked_Addimage(int position) {
        EditingLayoutId.HideUnhideSaySomethingTExt(true);
        AddImage.addImage(this, onClicklisnerImage, position, null, editingLayoutId, false, null, null);
    }

    /**
     * Item 0 of the GIF grid is the gallery picker, so asset GIFs are shifted by one: adapter
     * position 3 loads GIF list item 2.
     */
    @Override
    public void onItemClicked_AddGifClicked(int position) {
        if (position != 0) {
            EditingLayoutId.HideUnhideSaySomethingTExt(true);
            AddImage.addImage(this, onClicklisnerImage, position - 1, null, editingLayoutId, true,
                    addMultipalGifQuery, null);
        } else {
            picGifFromGallery();
        }

    }

    /**
     * Handles a background grid tap. Item 0 asks for storage permission and then offers camera or
     * gallery; a denial does nothing. A locked image goes through the reward dialog instead of
     * being applied at once.
     */
    @Override
    public void onItemClicked_AddBG(int position) {
        if (position == 0) {
            String[] permission = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE};

            String rationale = "In order to select the images from gallery, Audio Status Maker require Storage Permission.";
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogMessage("Required permission have been set " +
                            "not to ask again! Please provide them from settings.")
                    .setSettingsDialogTitle("Warning");

            Permissions.check(this/*context*/, permission, rationale, options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    new AllDialog() {
                        @Override
                        public void OnCameraClick() {
                            openSelfeCamera();
                        }

                        @Override
                        public void OnGalleryClick() {
                            AddphotoFromGallery();

                        }
                    }.CamerGalleryDialog(EditStickerActivity.this);
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });
        } else if (position == 1) {
            ColorpickerDialog();
        } else {
            // first two items are gallery and color picker, then gradients, then background images
            int gradientEnd = GradientColorUtility.c1.length + 2;
            // imagepo is set before the branch and is negative for gradient positions; only the
            // image branches read it.
            imagepo = position - gradientEnd;
            if (position < gradientEnd) {
                GradientColorUtility.changeGradientColor(EditStickerActivity.this, position - 2, editingLayoutId.editImageview, 0);
            } else if (LauncherActivity.lockImage.contains(imagepo)) {
                ClaimYourRewardDialog.SetOnClainRewardListner(EditStickerActivity.this);
                IsBackgroundApply = false;
                IsRemobveWaterMark = true;
                backgroundSelectedpossition = imagepo;
                ClaimYourRewardDialog.callClainActivity(EditStickerActivity.this, false);

            } else {
                m_bitmap = null;
                changebg(imagepo);
            }
        }
    }

    /**
     * Passes the category name and its position to the status dialog, with the text listener for
     * the result.
     */
    @Override
    public void onItemClicked_StatusCategory(int position) {
        StatusDialog.inputdialogcall(this, EditStatusCategoryAdpter.catname[position], position, onClicklisner);
    }

    /**
     * Shows the strip and gives it a fresh horizontal adapter.
     */
    private void EditingAdpterCall() {
        editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
        editingLayoutId.editRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));
        EditingOptionAdpter adpter = new EditingOptionAdpter(this, this);
        editingLayoutId.editRecylview.setAdapter(adpter);
    }

    /**
     * Rebuilds the horizontal color list and marks item 0.
     */
    private void ColorAdpterCall() {
        colorLayoutid.colorRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));
        colorListAdpter = new ColorListAdpter(this, this);
        colorLayoutid.colorRecylview.setAdapter(colorListAdpter);
        colorListAdpter.toggleSelection(0);
    }

    /**
     * Three-column font grid; the adapter is built anew on each call.
     */
    public void callfontAdpter() {
        fontAdpter = new FontAdpter(this, this);
        fountLayoutId.fontRecylview.setAdapter(fontAdpter);
        fountLayoutId.fontRecylview.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Three-column grid of multicolor effects, rebuilt on each call.
     */
    public void multiColorAdpter() {
        multiColorAdpter = new MultiColorAdpter(this, this);
        multiColorLayoutId.multicolorRecylview.setAdapter(multiColorAdpter);
        multiColorLayoutId.multicolorRecylview.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * The emoji list is a static cache in ArrayListUtility, where empty means not yet loaded. In
     * that case an asset task fills it and builds the adapter when done; otherwise the cached list
     * is used at once. IsSpaceemoji becomes true only on a cached opening.
     */
    public void AddimageAdpter() {
        if (ArrayListUtility.addEmojiarrylist.size() == 0) {
            new AllAssectimgeLoadAcynkTask(EditStickerActivity.this, FolderUtility.EmojiFolderName) {
                @Override
                public void onRecived(ArrayList<String> arrayList) {
                    ArrayListUtility.addEmojiarrylist = arrayList;
                    addImageAdpter = new AddImageAdpter(EditStickerActivity.this, ArrayListUtility.addEmojiarrylist,
                            EditStickerActivity.this);
                    addimageLayoutId.addimageRecylview.setAdapter(addImageAdpter);
                    addimageLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));

                }

                @Override
                public void Ontick() {

                }
            }.execute();
        } else {
            addImageAdpter = new AddImageAdpter(EditStickerActivity.this, ArrayListUtility.addEmojiarrylist,
                    EditStickerActivity.this);
            addimageLayoutId.addimageRecylview.setAdapter(addImageAdpter);
            addimageLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));

            if (!IsSpaceemoji) {
                IsSpaceemoji = true;
            }

        }

    }

    /**
     * Same caching as the emoji list. The loaded list is stored before the adapter is built, and
     * changebg and onItemClicked_AddBG index backgroundarrylist by image position.
     */
    public void AddBgAdpter() {
        if (ArrayListUtility.backgroundarrylist.size() == 0) {
            new AllAssectimgeLoadAcynkTask(EditStickerActivity.this, FolderUtility.BackgroundFolderName) {
                @Override
                public void onRecived(ArrayList<String> arrayList) {
                    ArrayListUtility.backgroundarrylist = arrayList;
                    backgroundAdpter = new BackgroundAdpter(EditStickerActivity.this, EditStickerActivity.this);
                    backGroundLayoutId.bgRecylview.setAdapter(backgroundAdpter);
                    backGroundLayoutId.bgRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
                }

                @Override
                public void Ontick() {

                }
            }.execute();
        } else {
            backgroundAdpter = new BackgroundAdpter(EditStickerActivity.this, EditStickerActivity.this);
            backGroundLayoutId.bgRecylview.setAdapter(backgroundAdpter);
            backGroundLayoutId.bgRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
            if (!IsSpacebg) {
                IsSpacebg = true;
            }
        }

    }

    /**
     * Same caching as the emoji list, for the GIF assets shown after the gallery item.
     */
    public void AddGifAdpter() {
        if (ArrayListUtility.addGifarrylist.size() == 0) {
            new AllAssectimgeLoadAcynkTask(EditStickerActivity.this, FolderUtility.GIFFolderName) {
                @Override
                public void onRecived(ArrayList<String> arrayList) {
                    ArrayListUtility.addGifarrylist = arrayList;
                    addGigAdapater = new AddGigAdapater(EditStickerActivity.this, ArrayListUtility.addGifarrylist,
                            EditStickerActivity.this);
                    addGifLayoutId.addimageRecylview.setAdapter(addGigAdapater);
                    addGifLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
                }

                @Override
                public void Ontick() {

                }
            }.execute();
        } else {
            addGigAdapater = new AddGigAdapater(EditStickerActivity.this, ArrayListUtility.addGifarrylist,
                    EditStickerActivity.this);
            addGifLayoutId.addimageRecylview.setAdapter(addGigAdapater);
            addGifLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));

        }

    }

    /**
     * Three-column grid of status categories.
     */
    public void StatusCategoryAdpter() {
        statusAdpter = new EditStatusCategoryAdpter(this, this);
        statusLayoutId.stausRecylview.setAdapter(statusAdpter);
        statusLayoutId.stausRecylview.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Each text view's tag holds its index in WriteText.textViewArrayList, so parsing the tag
     * picks the touched view as the selected one. The edit control, shadow bars and size bar are
     * then synced to it on every touch event passed in, not only on a tap.
     */
    @Override
    public void TextOnClicklisner(View view, MotionEvent event) {
        WriteText.weitetextview = WriteText.textViewArrayList.get(Integer.parseInt(view.getTag().toString()));
        int posicion = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
        if (posicion != -1) {
            EditingLayoutId.Set_Delete_EditText(Multieffectpossition.textViewArrayListMultiColor.get(posicion).getPossition());
        } else {
            EditingLayoutId.Set_Delete_EditText(-1);
        }

        shadowLayoutId.SetShadowVaulrInSeekbar(WriteText.weitetextview);
        TextSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());

        // Counts taps: each ACTION_DOWN bumps clickCount and stamps startTime, and each ACTION_UP
        // adds the press length to duration. For example, presses of 100 ms and 150 ms give
        // duration 250 at the second up, and then both reset to 0.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                clickCount++;
                break;
            case MotionEvent.ACTION_UP:
                duration += System.currentTimeMillis() - startTime;
                if (clickCount == 2) {
                    clickCount = 0;
                    duration = 0;
                }
        }
    }

    /**
     * Selects the touched image by finding it in AddImage.imageViewsArrylist; the view must be in
     * that list, since indexOf gives -1 otherwise and get would throw.
     */
    @Override
    public void ImageOnClicklisner(View view, MotionEvent event) {
        AddImage.selectedView = AddImage.imageViewsArrylist.get(AddImage.imageViewsArrylist.indexOf(view));
        AddimageLayoutId.Set_Delete_Image(EditStickerActivity.this, null, view);
    }

    /**
     * While the editing-option strip is visible, back asks whether to save; otherwise back resets
     * the screen and shows the strip again.
     */
    @Override
    public void onBackPressed() {
        Savealertsialog savealertsialog = new Savealertsialog();
        if (editingLayoutId.Edit_Option_View.isShown()) {
            savealertsialog.ShowSaveAlertOnBackPress(this, this, editingLayoutId, this);
        } else {
            editingLayoutId.ResertScreen(this);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
        }
    }

    /**
     * Loads the asset image at this position of backgroundarrylist over the screen's default
     * background color and shows the lock control, which the color picker path hides.
     */
    public void changebg(int position) {
        editingLayoutId.frameLayout.setBackgroundColor(getResources().getColor(R.color.edit_screen_bg_color));
        editingLayoutId.lockunlockimageview.setVisibility(View.VISIBLE);
        Glide.with(EditStickerActivity.this)
                .load(Uri.parse(ArrayListUtility.backgroundarrylist.get(position))).asBitmap().
                into(editingLayoutId.editImageview);

    }

    /**
     * Receives gallery, camera, cropper and GIF picker results; in each case a result other than
     * RESULT_OK is ignored. Gallery and camera pictures both go to the cropper, and the cropped
     * file becomes the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case RESULT_GALLERY_IMAGE:
                if (resultCode == RESULT_OK) {
                    // getImagepath reads the media file path of the picked row. That path is
                    // wrapped in a file Uri for the cropper; a row with no path goes as it is.
                    String picturePath = getImagepath(data);
                    selectedimagepath = picturePath != null ? Uri.fromFile(new File(picturePath)) : data.getData();
                    callCroperActivity(selectedimagepath);
                }
                break;
            case RESULT_CAMERA_IMAGE:
                if (resultCode == RESULT_OK) {
                    // A zero-length file is treated as a failed capture, so the crop step is
                    // skipped and a toast shows.
                    selectedimagepath = Uri.fromFile(imagepathcamera);
                    if (imagepathcamera.length() > 0) {
                        callCroperActivity(selectedimagepath);
                    } else {
                        Toast.makeText(getApplicationContext(), "Failed to load photo", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // The cropped result is read back from the path of its Uri and shown through
                    // Glide; HomeScreen.full_add follows each successful crop, as it follows each
                    // trim.
                    File output = new File(resultUri.getPath());
                    Glide.with(EditStickerActivity.this).
                            load(output).asBitmap().placeholder(R.drawable.limage).into(editingLayoutId.editImageview);
                    editingLayoutId.lockunlockimageview.setVisibility(View.VISIBLE);
                    editingLayoutId.frameLayout.setBackgroundColor(getResources().getColor(R.color.edit_screen_bg_color));
                    HomeScreen.full_add(EditStickerActivity.this);
                }
                break;
            case PICK_GIF_REQUEST:
                if (resultCode == RESULT_OK) {
                    // FileUtils resolves the picked content Uri to a file path; position -1 and a
                    // path are passed here, where asset GIFs pass their index and no path.
                    String gifpath = FileUtils.getPath(this, data.getData());
                    EditingLayoutId.HideUnhideSaySomethingTExt(true);
                    AddImage.addImage(EditStickerActivity.this, onClicklisnerImage, -1, null, editingLayoutId, true,
                            addMultipalGifQuery, gifpath);

                }
                break;
        }


    }

    /**
     * Stores the trimmed uri and duration in the statics, sets the play state fields, and passes
     * the source file to SetAudioDetails. audiopath must already be set by onRecordSuccess or
     * onAudioSelected, since new File throws on a null path.
     */
    @Override
    public void OnAudioSuccessfullyTrim(String uri, long duration) {
        HomeScreen.full_add(EditStickerActivity.this);
        AudioTrimPath = uri;
        audioduration = duration;
        // The same click and IsStart pair that onPause sets after pausing playback.
        editingLayoutId.click = 1;
        editingLayoutId.IsStart = true;
        File file = new File(audiopath);
        editingLayoutId.SetAudioDetails(file, audioImageListner);

    }

    /**
     * Renders songimageandtextLayout to a bitmap and adds it as an image on the canvas. It then
     * hands the trim duration and recorder to the editing layout, deletes the recorded-audio file,
     * and attaches the animated GIF view.
     */
    @Override
    public void onImageSet() {
        try {
            EditingLayoutId.HideUnhideSaySomethingTExt(true);
            AddImage.addImage(EditStickerActivity.this, onClicklisnerImage, -1,
                    SaveImage.audioImageBitmap(EditStickerActivity.this, editingLayoutId.songimageandtextLayout), editingLayoutId, false,
                    null, null);
            editingLayoutId.SetTrimvideoDetails(audioduration, audioRecorder);

            FolderUtility.DeleteFiles(FolderUtility.recordAudioFileName);
            // addView throws if the child already has a parent, and removeView does nothing for a
            // non-child, so removing first lets this run again without failing.
            editingLayoutId.imageGifLayout.removeView(editingLayoutId.gifimageView);
            editingLayoutId.imageGifLayout.addView(editingLayoutId.gifimageView);

            // The GIF entry is keyed by the tag of AddImage.selectedView, which must be set at
            // this point.
            addMultipalGifQuery.addIteamInList((int) getResources().getDimension(R.dimen._25sdp),
                    FolderUtility.copyAssets(this, "gifanimation.gif"),
                    editingLayoutId.gifimageView,
                    Integer.parseInt(AddImage.selectedView.getTag().toString()));
            Glide.with(EditStickerActivity.this).load(R.raw.gifanimation).asGif().crossFade()
                    .placeholder(R.drawable.limage).into(editingLayoutId.gifimageView);

        } catch (Exception e) {
            System.out.println();
        }

    }

    @Override
    public void OnVideoMakeStart() {

    }

    /**
     * A null path means the video failed: a toast shows and the user stays here. On success the
     * share screen opens with the path and this screen finishes; the temp folder, which also holds
     * the camera image file, is deleted afterwards.
     */
    @Override
    public void OnVideoMakeSuccessfully(String path) {
        hideProgress();
        if (path == null) {
            Toast.makeText(getApplicationContext(), "something went wrong, try again later.", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Intent startNewActivityOpen = new Intent(EditStickerActivity.this, ShareActivity.class);
            startNewActivityOpen.putExtra("VideoPath", path);
            startActivity(startNewActivityOpen);
            finish();
            FolderUtility.DeleteFolder(FolderUtility.SaveTempFile());
        }
    }

    @Override
    public void onComplete(boolean completed) {
        System.out.println("audiopathaudiopath==" + completed);
    }

    /**
     * Hides every panel, including the strip, before saving; with type true it also pauses audio
     * playback, and any error from pausing is ignored.
     */
    @Override
    public void onSaveButtonClick(boolean type) {
        backGroundLayoutId.Hide_Unhide_BG_Layout(false);
        addimageLayoutId.Hide_Unhide_addimage_Layout(false);
        editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
        colorLayoutid.Hide_Unhide_color_Layout(false);
        textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
        fountLayoutId.Hide_Unhide_font_Layout(false);
        shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
        alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
        statusLayoutId.Hide_Unhide_status_Layout(false);
        addGifLayoutId.Hide_Unhide_addGif_Layout(false);
        if (type) {
            try {
                if (audioRecorder.mp != null) {
                    audioRecorder.mp.pause();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Keeps the recorded path for OnAudioSuccessfullyTrim and opens the trimmer with it, both as a
     * plain path and as a file Uri string; the trimmer answers through the listener set in
     * onCreate.
     */
    @Override
    public void onRecordSuccess(String path) {
        audiopath = path;
        Intent audiotrim = new Intent(EditStickerActivity.this, AudioTrimmerActivity.class);
        audiotrim.putExtra("video-file-path", audiopath);
        audiotrim.putExtra("video-file-Uri", Uri.fromFile(new File(audiopath)).toString());
        startActivity(audiotrim);

    }

    /**
     * Only stores the path; the trimmer flow later reads it in OnAudioSuccessfullyTrim.
     */
    @Override
    public void onAudioSelected(String audio) {
        audiopath = audio;
    }

    /**
     * The color is applied as soon as it is picked on the wheel, not on OK, and both button
     * handlers are empty. Applying a color clears the image view and hides the lock control, so
     * the flat color shows through.
     */
    private void ColorpickerDialog() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose BG color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        editingLayoutId.lockunlockimageview.setVisibility(View.GONE);
                        editingLayoutId.editImageview.setImageDrawable(null);
                        editingLayoutId.frameLayout.setBackgroundColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Popup with two audio sources: R.id.pff opens the audio picker after storage permission, and
     * R.id.ra opens the recorder after record and storage permission. A denial does nothing, and
     * each click returns true to mark it handled.
     */
    public void RecordOptionDialog(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.pick_audio, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == (R.id.pff)) {
                    String[] permission = new String[]{
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    String rationale = "In order to Audio from phone, App needs storage Permission.";
                    Permissions.Options options = new Permissions.Options()
                            .setRationaleDialogTitle("Info")
                            .setSettingsDialogMessage("Required permission have been set " +
                                    "not to ask again! Please provide them from settings.")
                            .setSettingsDialogTitle("Warning");
                    Permissions.check(EditStickerActivity.this/*context*/, permission, rationale, options, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Intent startNewActivityOpen = new Intent(EditStickerActivity.this, AllGallleryImageActivity.class);
                            startActivity(startNewActivityOpen);
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                } else if (item.getItemId() == (R.id.ra)) {
                    String[] permission = new String[]{
                            android.Manifest.permission.RECORD_AUDIO,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    String rationale = "In order to record audio, app needs record audio and storage permission.";
                    Permissions.Options options = new Permissions.Options()
                            .setRationaleDialogTitle("Info")
                            .setSettingsDialogMessage("Required permission have been set " +
                                    "not to ask again! Please provide them from settings.")
                            .setSettingsDialogTitle("Warning");
                    Permissions.check(EditStickerActivity.this/*context*/, permission, rationale, options, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Intent startNewActivityOpen = new Intent(EditStickerActivity.this, CallRecordActivity.class);
                            startActivity(startNewActivityOpen);
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Picks from external images; the result arrives under RESULT_GALLERY_IMAGE.
     */
    private void AddphotoFromGallery() {
        startActivityForResult(
                new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_GALLERY_IMAGE);

    }

    /**
     * The camera writes into a fixed file in the temp folder, so each capture overwrites the last
     * one. The file is shared through the FileProvider authority, which must match the provider
     * the app declares.
     */
    private void openSelfeCamera() {
        imagepathcamera = new File(FolderUtility.SaveTempFile() + "image.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(EditStickerActivity.this,
                "com.km.audiostatusmaker.provider", imagepathcamera));
        // This front-camera extra is not a standard MediaStore extra, so camera apps may ignore
        // it.
        intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
        startActivityForResult(intent, RESULT_CAMERA_IMAGE);
    }

    /**
     * Queries the DATA column of the picked row and returns null when there is no cursor, no row
     * or no such column; the caller then uses the content Uri itself.
     */
    private String getImagepath(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();

        return picturePath;
    }

    private String getRealGifPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    /**
     * Fixes the crop to a 480:800 rectangle of at least 480 by 800 and requests output at that
     * size, with rotation allowed and flipping not; the result arrives under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void callCroperActivity(Uri selectedImage) {
        CropImage.activity(selectedImage)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.app_name))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.crop_image_menu_crop))
                .setMinCropResultSize(480, 800)
                .setAllowFlipping(false)
                .setAspectRatio(480, 800)
                .setRequestedSize(480, 800)
                .setAllowRotation(true)
                .start(this);
    }

    /**
     * Pairs with the restore in onCreate; a file not yet created is stored as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("imagepathcamera", imagepathcamera);
    }

    /**
     * Pauses audio that is playing when the screen leaves the foreground, sets IsStart and click
     * as OnAudioSuccessfullyTrim does, and switches the play button state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (audioRecorder.mp != null) {
                if (audioRecorder.mp.isPlaying()) {
                    editingLayoutId.IsStart = true;
                    editingLayoutId.click = 1;
                    audioRecorder.mp.pause();
                    editingLayoutId.ChangePlayPauseSoundBtnText(false);
                }
            }
        } catch (Exception ev) {
            System.out.println("ExceptionException==" + ev);
        }
    }

    /**
     * The rewarded ad is released before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        if (fbrewardedVideoAd != null) {
            fbrewardedVideoAd.destroy();
            fbrewardedVideoAd = null;
        }

        super.onDestroy();
    }

    /**
     * Offers any app that handles GET_CONTENT for image/gif; the result arrives under
     * PICK_GIF_REQUEST.
     */
    private void picGifFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/gif");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_GIF_REQUEST);
    }

    /**
     * Called when a reward is claimed. A watermark tap leaves IsRemobveWaterMark false, so the
     * watermark hides. A locked background sets it true and IsBackgroundApply false, so that image
     * is unlocked and applied. Both flags end true, so a second claim does neither.
     */
    @Override
    public void Onclaim() {
        if (!IsRemobveWaterMark) {
            IsRemobveWaterMark = true;
            editingLayoutId.watermarkimageview.setVisibility(View.GONE);
        } else if (!IsBackgroundApply) {
            IsBackgroundApply = true;
            // indexOf finds the entry equal to the image index and remove then drops it by list
            // position; -1 means it is already unlocked, and nothing is applied.
            int posi = LauncherActivity.lockImage.indexOf(backgroundSelectedpossition);
            if (posi >= 0) {
                LauncherActivity.lockImage.remove(posi);
                IsBackgroundApply = true;
                changebg(backgroundSelectedpossition);
            }
            // The grid is refreshed so its items reflect the updated lock list.
            backgroundAdpter.notifyDataSetChanged();
        }
    }

    private void lockunlockButtonhandel() {

    }
    private void showLockintro() {

    }


}
