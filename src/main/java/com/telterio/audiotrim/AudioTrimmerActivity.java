/*
 * Hosts the audio trimmer screen. onCreate derives shared static sizes from the screen width,
 * reads the path and URI from the intent extras, and stores the media duration in VIDEO_MAX_TIME.
 * Only after that does it inflate the layout and start the trimmer view, so the view and its
 * adapter see ready sizes and a ready duration. Trim callbacks show or hide progress, forward a
 * finished result to the static listener set through SetAudioTrimLister, and then close the
 * screen. Pause and destroy are passed on to the trimmer view.
 */
package com.telterio.audiotrim;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.km.audiostatusmaker.R;
import com.telterio.edit.BaseActivity;
import com.telterio.utility.ScreenDimension;

import iknow.android.utils.UnitConverter;

public class AudioTrimmerActivity extends BaseActivity implements TrimAudioListener, VideoFrameListener {
    private static final String TAG = "jason";
    public static final int VIDEO_TRIM_REQUEST_CODE = 1;


    /**
     * These statics are read by other classes such as AudioAdapter and are reset and recomputed on
     * every onCreate.
     */
    public static float FrameImageSize = 0;
    public static float SeekBarHeight = 0;
    public static float RecyleViewHeight = 0;


    public static long VIDEO_MAX_TIME;


    //Constant
    public static final String VIDEO_PATH_KEY = "video-file-path";
    public static final String VIDEO_URI_KEY = "video-file-Uri";

    AudioTrimmerView trimmerView;

    Uri videouri;
    String videopath = "";
    VideoFrameListener mvideoFrameListener;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which happens further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //ScreenDimension
        float mWeidth = ScreenDimension.getWeight(this);

        //InitVideoDimenstion
        VIDEO_MAX_TIME = 0;
        FrameImageSize = 0;
        RecyleViewHeight = 0;
        SeekBarHeight = 0;
        //set total thumbs
        FrameImageSize = ((mWeidth / 100) * 10);
        // Two frames high less twice a 4 dp margin. For example, if dpToPx(4) gives 12, the height
        // is 216 - 24 = 192.
        RecyleViewHeight = (int) ((FrameImageSize * 2) - (UnitConverter.dpToPx(4) * 2));
        SeekBarHeight = FrameImageSize * 2;


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videopath = extras.getString(VIDEO_PATH_KEY);
            videouri = Uri.parse(extras.getString(VIDEO_URI_KEY));
        }

        //Get Video time
        videoMaximTime(videoTimeInMillis(videouri));

        //full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_trimmer_layout);

        trimmerView = findViewById(R.id.trimmer_view);


        if (trimmerView != null) {
            // The listener is attached before init so that callbacks raised during setup reach
            // this activity.
            trimmerView.setOnTrimVideoListener(this);
            trimmerView.initVideoByURI(videouri, videopath);
        }
        mvideoFrameListener = this;


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trimmerView.onDestroy();
    }

    @Override
    public void onStartTrim() {
        showProgress();
    }

    @Override
    public void onFinishTrim(String url, long duration) {
        hideProgress();

        // Because the listener is static and may be null, the result is then dropped, but the
        // screen still finishes.
        if (audioTrimListner != null) {
            audioTrimListner.OnAudioSuccessfullyTrim(url, duration);
        }
        finish();
    }

    @Override
    public void onCancel() {
        showProgress();
        trimmerView.onDestroy();
        finish();
    }

    /**
     * Reads the duration metadata, given as a string of milliseconds, and parses it to a long. Any
     * failure, including a missing value that parseLong rejects, is rethrown unchanged.
     */
    private long videoTimeInMillis(Uri uri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getApplicationContext(), uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long timeInMillisec = Long.parseLong(time);
            retriever.release();
            return timeInMillisec;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because T is erased at runtime, the cast does not check anything and the compiler treats
        // the throw as unchecked. Declaring the return as RuntimeException lets callers write
        // throw sneakyThrow(t).
        throw (T) t;
    }

    private long videoMaximTime(long getVideoMaxTime) {
        // Stores the value in the shared static and returns it.
        return VIDEO_MAX_TIME = getVideoMaxTime;
    }


    /*
 * Set AudioTrimLister
 * */
    private static AudioTrimListner audioTrimListner;

    /**
     * There is a single static slot for the whole app, so the last call wins and it must be made
     * before a trim can finish.
     */
    public static void SetAudioTrimLister(AudioTrimListner audioTrimListerner) {
        audioTrimListner = audioTrimListerner;
    }


    @Override
    public void onSuccess(String url) {

    }
}
