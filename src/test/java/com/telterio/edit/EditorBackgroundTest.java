/*
 * Drives the sticker editor's background grid under Robolectric. It checks three things: the
 * grid's size, what colour, gradient and picture picks put on the canvas, and how a locked picture
 * waits for a reward claim. The shared helpers do the setup: launch starts the editor,
 * openBackgrounds opens the grid, clickItem taps a row, and waitFor pumps the main looper until
 * async loads finish. Lock state lives in the static LauncherActivity.lockImage list, which is
 * read both by the editor and by these assertions.
 */
package com.telterio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberex.ads.ClaimYourRewardDialog;
import com.flask.colorpicker.ColorPickerView;
import com.km.audiostatusmaker.R;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.GradientColorUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditorBackgroundTest {
    /**
     * Grid position of asset picture 0; positions below it are the non-asset entries, as the
     * item-count check below shows. For example, if GradientColorUtility.c1 held 5 entries,
     * FIRST_IMAGE would be 7 and asset index 2 would sit at position 9.
     */
    static final int FIRST_IMAGE = 2 + GradientColorUtility.c1.length;

    /** The app's start screen (which fills the lock list), then the editor as HomeScreen opens it. */
    static EditStickerActivity launch() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStickerActivity.class)
                .putExtra("ISNOTIFACTION", false);
        return Robolectric.buildActivity(EditStickerActivity.class, intent).setup().get();
    }

    /** Lets background loads and layout passes finish until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so one that already holds costs nothing;
        // otherwise it gets at most 200 rounds of 10 ms real sleep plus 20 ms of main-looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    static void clickItem(final RecyclerView list, final int position) throws InterruptedException {
        // RecyclerView only binds holders for rows in view, so the row is scrolled in first;
        // findViewHolderForAdapterPosition gives null until layout has run.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static RecyclerView openBackgrounds(EditStickerActivity activity) throws InterruptedException {
        // Option 1 opens the background panel. The option bar and each panel all contain a
        // recycler_view_option, so every lookup goes through the including layout to get the right
        // list.
        clickItem(activity.findViewById(R.id.includeOptionlayout).findViewById(R.id.recycler_view_option), 1);
        final RecyclerView grid = activity.findViewById(R.id.includeBGlayout).findViewById(R.id.recycler_view_option);
        // The panel's adapter is set during the click, so the test waits for it before anyone
        // reads the grid.
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void colourGradientFreeAndRewardedBackgrounds() throws Exception {
        EditStickerActivity activity = launch();
        RecyclerView grid = openBackgrounds(activity);
        final ImageView canvas = activity.findViewById(R.id.editimage);
        FrameLayout frame = activity.findViewById(R.id.imagetextadview);
        View lock = activity.findViewById(R.id.lockunlockbtn);
        // One grid row per file in the Background assets folder, after FIRST_IMAGE fixed rows.
        assertEquals(FIRST_IMAGE + activity.getAssets().list("Background").length, grid.getAdapter().getItemCount());

        clickItem(grid, 1);
        // Row 1 opens a colour-picker dialog; child 3 of its view is clicked as a sample swatch,
        // and the frame must take that swatch's exact colour while the canvas image stays cleared.
        ColorPickerView picker = (ColorPickerView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        View swatch = picker.getChildAt(3);
        swatch.performClick();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), ((ColorDrawable) frame.getBackground()).getColor());
        assertNull(canvas.getDrawable());

        clickItem(grid, 2);
        assertTrue(canvas.getDrawable() instanceof GradientDrawable);

        // Background index 2 (the third image) is locked: the reward offer opens, nothing changes yet.
        assertTrue(LauncherActivity.lockImage.contains(2));
        // Grid position FIRST_IMAGE + 2 is asset index 2, the one just asserted to be locked.
        clickItem(grid, FIRST_IMAGE + 2);
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimYourRewardDialog.class.getName(), offer.getComponent().getClassName());
        assertTrue(canvas.getDrawable() instanceof GradientDrawable);
        // Firing the static claim callback stands in for a finished reward. The picture then loads
        // off the main thread, which is why the test waits instead of asserting at once.
        ClaimYourRewardDialog.mSetClainReward.Onclaim();
        assertFalse(LauncherActivity.lockImage.contains(2));
        waitFor(() -> !(canvas.getDrawable() instanceof GradientDrawable) && canvas.getDrawable() != null);
        assertEquals(View.VISIBLE, lock.getVisibility());

        // Index 0 is free and shows at once.
        clickItem(grid, 2);
        // The gradient pick just before this line puts a GradientDrawable back on the canvas, so
        // the wait below only passes once the free picture has really replaced it.
        clickItem(grid, FIRST_IMAGE);
        // No activity start means no reward offer for an unlocked picture.
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> !(canvas.getDrawable() instanceof GradientDrawable) && canvas.getDrawable() != null);
    }

    @Test
    public void gridMarksExactlyTheLockedBackgrounds() throws InterruptedException {
        EditStickerActivity activity = launch();
        RecyclerView grid = openBackgrounds(activity);
        BackgroundAdpter adapter = (BackgroundAdpter) grid.getAdapter();
        // A single holder is rebound for every position. This also proves each bind sets the lock
        // badge afresh instead of keeping the previous row's state.
        BackgroundAdpter.ViewHolder holder = adapter.createViewHolder(grid, 0);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.onBindViewHolder(holder, position);
            boolean locked = position >= FIRST_IMAGE && LauncherActivity.lockImage.contains(position - FIRST_IMAGE);
            assertEquals("position " + position, locked ? View.VISIBLE : View.GONE, holder.advideoLayout.getVisibility());
        }

        // The reward unlocks the chosen background only (found by value, not by list position).
        int locks = LauncherActivity.lockImage.size();
        // Asset index 19 must start locked for the size check to pass, and the Background folder
        // needs at least 20 files.
        activity.onItemClicked_AddBG(FIRST_IMAGE + 19);
        activity.Onclaim();
        assertFalse(LauncherActivity.lockImage.contains(19));
        // Exactly one entry is gone, so no other lock was removed along with it.
        assertEquals(locks - 1, LauncherActivity.lockImage.size());
        adapter.onBindViewHolder(holder, FIRST_IMAGE + 19);
        assertEquals(View.GONE, holder.advideoLayout.getVisibility());
    }
}
