/*
 * Lets the user pick a media file, whose path is then used as audio. Once storage permission is
 * granted, it runs AllImageAsyncTask with a DeviceImageManager, and the scan reports back through
 * onComplete or onError. onComplete stores the items and the album list, then on the UI thread
 * fills the RecyclerView through AllImageAdpter and labels the current album. The album picker
 * reloads the list through the same manager, and the search bar filters the adapter. Tapping an
 * item hands its path to the static OnAudioPath listener and to AudioTrimmerActivity, then closes
 * this screen.
 */
package com.telterio.allAudio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.km.audiostatusmaker.databinding.AllImageListActivityBinding;
import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.utility.ActionbarUtility;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

public class AllGallleryImageActivity extends AppCompatActivity implements AllImageAdpter.ClickListener, OnPhoneImagesObtained, View.OnClickListener {

    ImageView backbtn;
    RecyclerView recyclerView;
    AllImageAdpter allImageAdpter;
    RelativeLayout relativeLayout_top;
    ImageView allImageSlected, allimageselected_bg;
    TextView textcountimage;
    DeviceImageManager deviceImageManager;
    AVLoadingIndicatorView avLoadingIndicatorView;
    TextView foldernameBottom;
    RelativeLayout albumlayout;
    ImageView tickimageview, arroeimageview;
    ArrayList<GalleryPhotoAlbum> arrayListAlbum;
    /**
     * Index into arrayListAlbum of the album whose name is shown; onComplete sets it.
     */
    int possition = 0;
    boolean allimagesel = false;
    TextView no_im_v_text;
    /**
     * Static, so it is shared by all instances. onComplete sets it to the item count capped at 30:
     * 12 items give 12, and 45 give 30.
     */
    public static int MaxSelectesImage = 30;
    public static final String OPTIONTYPE = "Option";
    /**
     * Static list holding the latest items, replaced by onComplete and by both click callbacks.
     */
    static ArrayList<MediaObject> allimage;
    int size;
    AllImageListActivityBinding binding;
    /**
     * Static listener registered through setAudioPicListner before this screen opens. It outlives
     * each instance.
     */
    private static OnAudioPath onAudioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_image_list_activity);
        // DataBindingUtil.setContentView sets the same layout again, replacing the first
        // inflation. The views found in init and binding.serchbar therefore belong to one tree.
        binding = DataBindingUtil.setContentView(this, R.layout.all_image_list_activity);

        ActionbarUtility.setLightStatusBar(this, getResources().getColor(R.color.white));


        // The manager must exist before ReadStroagePermation, whose grant callback hands it to the
        // scan. init must run before image_selected_layout, which uses allImageSlected.
        deviceImageManager = new DeviceImageManager();
        init();
        image_selected_layout();
        ReadStroagePermation();
        serchTextListner();


    }


    private void init() {


        foldernameBottom = findViewById(R.id.foldername);
        backbtn = findViewById(R.id.backbutton);
        recyclerView = findViewById(R.id.meurecyleview);
        relativeLayout_top = findViewById(R.id.toplayout);
        allImageSlected = findViewById(R.id.chakebutton);
        textcountimage = findViewById(R.id.textcountimage);
        allimageselected_bg = findViewById(R.id.chakebuttonbg);
        avLoadingIndicatorView = findViewById(R.id.loding);
        tickimageview = findViewById(R.id.tickimageview);
        arroeimageview = findViewById(R.id.arrow);
        albumlayout = findViewById(R.id.albumlayout);
        arroeimageview.setVisibility(View.VISIBLE);
        // The loader stays visible until onComplete or onError hides it.
        loadingVisiableInvisable(true);
        no_im_v_text = findViewById(R.id.no_im_v_text);
        backbtn.setOnClickListener(this);
        tickimageview.setOnClickListener(this);
        relativeLayout_top.setVisibility(View.GONE);


    }


    private void toggleSelection(int possion) {

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.backbutton) {

            finish();

        }


    }


    /**
     * Each load builds a new adapter that replaces the old one. The new adapter starts unfiltered
     * until the search text changes.
     */
    public void setGridRecyclerView(final ArrayList<MediaObject> listImages) {
        allImageAdpter = new AllImageAdpter(this, listImages, this, 1, false);
        recyclerView.setAdapter(allImageAdpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * May come from the scan's worker thread, so the loader is hidden on the UI thread.
     */
    @Override
    public void onError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingVisiableInvisable(false);
            }
        });
    }

    @Override
    public void onItemClicked(int position, ArrayList<MediaObject> images) {
        // position indexes the list the adapter passes in, and that list replaces the shared
        // static one.
        allimage = images;
        if (onAudioPath != null) {
            // The listener gets the path before the trimmer starts. The trimmer gets the path and
            // its file Uri string, so a name with "#" or "?" is read whole.
            onAudioPath.onAudioSelected(allimage.get(position).getPath());
        }
        Intent intent = new Intent(AllGallleryImageActivity.this, AudioTrimmerActivity.class);

        intent.putExtra("video-file-path", allimage.get(position).getPath());
        intent.putExtra("video-file-Uri", Uri.fromFile(new File(allimage.get(position).getPath())).toString());
        startActivity(intent);

        // Finishing right after starting the trimmer means Back from the trimmer does not come
        // back to this list.
        finish();

    }

    @Override
    public boolean playAudioClicked(int position, ArrayList<MediaObject> images) {
        allimage = images;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(allimage.get(position).getPath()), "audio/*");
        startActivity(intent);
        return false;
    }


    @Override
    public void onComplete(final ArrayList<MediaObject> allimages, ArrayList<GalleryPhotoAlbum> arrayListAlbum, int possition) {

        // The fields are set on the calling thread, while every view change is posted to the UI
        // thread below.
        allimage = allimages;
        this.arrayListAlbum = arrayListAlbum;
        this.possition = possition;
        if (allimages.size() < 30) {
            MaxSelectesImage = allimage.size();
        } else {
            MaxSelectesImage = 30;
        }


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingVisiableInvisable(false);
                BottomOrTopLayout(possition);
                setGridRecyclerView(allimage);
                // Shows the selection count over the cap; for example, 3 selected with a cap of 12
                // reads "Add Images(3/12)".
                textcountimage.setText("Add Images(" + allImageAdpter.getSelectedItemCount() + "/" + MaxSelectesImage + ")");
                // An empty result shows the no-items text and hides the album arrow; otherwise it
                // is the reverse.
                if (allimage.size() == 0) {
                    no_im_v_text.setVisibility(View.VISIBLE);
                    arroeimageview.setVisibility(View.GONE);
                } else {
                    no_im_v_text.setVisibility(View.GONE);
                    arroeimageview.setVisibility(View.VISIBLE);
                }


            }
        });


    }


    @Override


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * possition must be a valid index into arrayListAlbum. Both the album row and the arrow open
     * the same picker.
     */
    private void BottomOrTopLayout(final int possition) {


        foldernameBottom.setText(arrayListAlbum.get(possition).getBucketName());
        albumlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CallAlbumListDialog();

            }
        });

        arroeimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CallAlbumListDialog();

            }
        });


    }


    private void CallAlbumListDialog() {

        // The arrow is turned to 90 while the picker is open, and OnDialodDismis turns it back to
        // 270.
        arroeimageview.setRotation(90);
        AllbumListDialog albumListDialog = AllbumListDialog.getInstance(arrayListAlbum);
        albumListDialog.setOnApplyClick(new AllbumListDialog.OnApplyListener() {
            @Override
            public void onAlbumClick(int pos) {
                try {


                    loadingVisiableInvisable(true);
                    // Entry 0 loads through getAllImagesByBucketId; any other entry loads through
                    // getImageByFolderName with pos passed along. Both report back through
                    // onComplete. An exception thrown while starting the load hides the loader
                    // here.
                    if (pos == 0) {
                        deviceImageManager.getAllImagesByBucketId(AllGallleryImageActivity.this, arrayListAlbum.get(pos).getBucketId(), AllGallleryImageActivity.this, true, true, null);
                    } else {
                        deviceImageManager.getImageByFolderName(AllGallleryImageActivity.this, arrayListAlbum.get(pos).getBucketId(), AllGallleryImageActivity.this, pos);
                    }
                } catch (Exception e) {
                    loadingVisiableInvisable(false);
                }
            }

            @Override
            public void OnDialodDismis(int tag) {
                arroeimageview.setRotation(270);
            }
        });
        albumListDialog.show(getSupportFragmentManager(), "AlbumListDialog");


    }


    /**
     * type is sent as the OPTIONTYPE extra.
     */
    public static void CallAllImageActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AllGallleryImageActivity.class);
        intent.putExtra(OPTIONTYPE, type);
        activity.startActivity(intent);

    }

    private void image_selected_layout() {


        allImageSlected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Switches allimagesel and swaps the check icon and its background; the flag is
                // read only in this listener.
                if (!allimagesel) {
                    allimagesel = true;
                    allImageSlected.setImageResource(R.drawable.ck);
                    allimageselected_bg.setVisibility(View.VISIBLE);
                } else {
                    allimagesel = false;
                    allImageSlected.setImageResource(R.drawable.corcleck);
                    allimageselected_bg.setVisibility(View.GONE);

                }
            }
        });


    }

    private void loadingVisiableInvisable(boolean status) {
        if (status) {
            avLoadingIndicatorView.setVisibility(View.VISIBLE);
        } else {
            avLoadingIndicatorView.setVisibility(View.GONE);
        }

    }

    private void ReadStroagePermation() {
        String rationale = "In order to split video, Video Splitter requires Storage Permission..";
        Permissions.Options options = new Permissions.Options().setRationaleDialogTitle("Info")
                .setSettingsDialogMessage("Required permission have been set\n" +
                        "not to ask again! Please provide them from settings.")
                .setSettingsDialogTitle("Warning");
        Permissions.check(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}
                , rationale, options, new PermissionHandler() {
            @Override
            public void onGranted() {

                // option is always 0 here. On denial the activity finishes, so no scan ever
                // starts.
                int option = 0;
                new AllImageAsyncTask(AllGallleryImageActivity.this, AllGallleryImageActivity.this, deviceImageManager, option).execute();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                finish();
            }
        });
    }

    /**
     * Replaces any earlier listener; onItemClicked skips the call while it is null.
     */
    public static void setAudioPicListner(OnAudioPath audioPicListner){
        onAudioPath = audioPicListner;

    }

    private void serchTextListner(){
        binding.serchbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Enables focus on the first touch. Returning false lets the EditText still handle
                // the touch itself.
                binding.serchbar.setFocusableInTouchMode(true);
                return false;
            }
        });

        binding.serchbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. allImageAdpter is created only in
                // setGridRecyclerView, so text typed before the list loads filters nothing.
                if (allImageAdpter != null) {
                    allImageAdpter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
