package com.telterio.edit;

import static com.telterio.edit.EditorBackgroundTest.clickItem;
import static com.telterio.edit.EditorBackgroundTest.launch;
import static com.telterio.edit.EditorBackgroundTest.openBackgrounds;
import static com.telterio.edit.EditorBackgroundTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorGalleryTest {

    /** A new picture row of the device's media store; its file lies under external storage. */
    static Uri newMediaRow(Activity activity, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void galleryPhotoIsCroppedAndBecomesTheBackground() throws Exception {
        // HomeScreen, which opens the editor, first reads the ad settings that full_add uses.
        Robolectric.buildActivity(HomeScreen.class).setup();
        EditStickerActivity editor = launch();
        clickItem(openBackgrounds(editor), 0);

        // Storage is asked for first; once granted, the camera-or-gallery choice shows.
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        Intent ask = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor.getApplication()).grantPermissions(storage);
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get()
                .onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);

        // The gallery answers with a red 600x600 photo that lies in the device's media store.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Bitmap red = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Uri row = newMediaRow(editor, "photo.png", "image/png");
        try (OutputStream out = editor.getContentResolver().openOutputStream(row)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));

        // The cropper runs on what the editor asked for, and its answer comes back as result 203.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        final ImageView canvas = editor.findViewById(R.id.editimage);
        // The placeholder shows first, then the cropped photo.
        waitFor(() -> {
            Bitmap shown = ((BitmapDrawable) canvas.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(pixel) > 240 && Color.green(pixel) < 16;
        });
    }

    @Test
    public void photoWithoutAFilePathGoesToTheCropperAsItIs() {
        // A photo from a cloud app: no media row answers for it, so no file path is known.
        EditStickerActivity editor = launch();
        Uri cloud = Uri.parse("content://cloud.photos/1");
        editor.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(cloud));
        assertEquals(cloud, shadowOf(editor).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void cameraPhotoIsCroppedAfterTheEditorWasRecreated() throws Exception {
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStickerActivity.class).putExtra("ISNOTIFACTION", false);
        ActivityController<EditStickerActivity> editor = Robolectric.buildActivity(EditStickerActivity.class, intent).setup();
        // The camera app writes the photo to the file the editor named; meanwhile the editor is recreated.
        File photo = new File(editor.get().getCacheDir(), "image.jpg");
        editor.get().imagepathcamera = photo;
        Files.write(photo.toPath(), new byte[]{1});
        editor.recreate();
        editor.get().onActivityResult(20000, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), shadowOf(editor.get()).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void gifFromTheDeviceIsAddedAndQueuedForTheVideo() throws Exception {
        EditStickerActivity editor = launch();
        // Item 0 of the GIF list is the device's gallery.
        editor.OnEditOptionIteamClick(10, null);
        clickItem(editor.findViewById(R.id.includeGiflayout).findViewById(R.id.recycler_view_option), 0);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("image/gif", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri row = newMediaRow(editor, "mine.gif", "image/gif");
        try (InputStream in = editor.getAssets().open("Gif/1.gif"); OutputStream out = editor.getContentResolver().openOutputStream(row)) {
            in.transferTo(out);
        }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));

        // The GIF goes on the canvas, and its file on the device is what the video overlays.
        final ImageView gif = (ImageView) AddImage.selectedView;
        assertSame(editor.findViewById(R.id.imagetextadview), gif.getParent());
        GifModel queued = AddMultipalGifQuery.gifModelArrayList.get(AddMultipalGifQuery.gifModelArrayList.size() - 1);
        assertSame(gif, queued.getImageView());
        assertTrue(queued.getPath().endsWith(".gif") && new File(queued.getPath()).length() > 0);
        // Once loaded, the GIF fades in over the placeholder.
        waitFor(() -> gif.getDrawable() instanceof TransitionDrawable);
    }
}
