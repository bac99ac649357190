/*
 * Bottom sheet that lists albums through AllbumAdpter. A tapped row's position goes to
 * OnApplyListener.onAlbumClick before the sheet closes, and every dismissal reports
 * OnDialodDismis(0). The album list lives in a static field set by getInstance, so all instances
 * share it, and it must be set before onCreateView builds the list. setOnApplyClick must be called
 * before any tap or dismissal, because both call the listener without a null check.
 */
package com.telterio.allAudio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.km.audiostatusmaker.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class AllbumListDialog extends BottomSheetDialogFragment implements AllbumAdpter.ViewHolder.ClickListener{
    RecyclerView mRecyclerView;
    private Context context;
    /**
     * Static and shared: each getInstance call replaces the list used by any later view creation.
     */
    private static ArrayList<GalleryPhotoAlbum> albumArrayList=new ArrayList<>();
     private OnApplyListener onApplyListener;
    DeviceImageManager deviceImageManager;
    private AllbumAdpter allbumAdpter;
    public static AllbumListDialog getInstance(ArrayList<GalleryPhotoAlbum> albumList) {
        // The dialog shows the caller's own list object, not a copy.
        albumArrayList=albumList;
        return new AllbumListDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.albumdialog, container, false);
        mRecyclerView=v.findViewById(R.id.meurecyleview);
        // Constructing DeviceImageManager resets its static cursorData to a new empty list.
        deviceImageManager = new DeviceImageManager();
        // Needs the context from onAttach and the mRecyclerView found just above.
        setGridRecyclerView();
        return v;
    }


    @Override
    public void onItemClicked(int position) {
        // position indexes the list passed to getInstance, e.g. 0 is its first album.
        onApplyListener.onAlbumClick(position);
        dismiss();
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // Long presses are reported as not consumed.
        return false;
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {

        BottomSheetDialog bottomSheetDialog=(BottomSheetDialog)dialog;
        // The sheet's content comes from the same albumdialog layout that onCreateView inflates.
        bottomSheetDialog.setContentView(R.layout.albumdialog);


        try {
            // The dialog's behavior is private, so it is read through reflection to intercept dragging
            final Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(dialog);

            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Sending the sheet to expanded as soon as a drag starts keeps a swipe from
                    // closing it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public void setGridRecyclerView() {
        allbumAdpter = new AllbumAdpter(context, albumArrayList, this);
        mRecyclerView.setAdapter(allbumAdpter);
        // A LinearLayoutManager gives one vertical column of album rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    /**
     * Must run before the user can tap or dismiss; see onItemClicked and onDismiss.
     */
    public void setOnApplyClick(OnApplyListener onApplyListener) {
        this.onApplyListener = onApplyListener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
              // Runs on every dismissal, including the one after a row tap, so onAlbumClick is
              // always followed by OnDialodDismis(0).
              onApplyListener.OnDialodDismis(0);
    }

    /**
     * onAlbumClick receives a row index; this dialog calls OnDialodDismis only with 0.
     */
    public interface OnApplyListener {
        void onAlbumClick(int position);
        void OnDialodDismis(int type);
    }

}
