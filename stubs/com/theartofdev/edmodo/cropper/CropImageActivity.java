// Stand-in for the Android-Image-Cropper library (not served): centre-crops the image to the aspect
// ratio, scales it to the requested size and returns the file's uri; no UI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            InputStream is = getContentResolver().openInputStream(in.getData());
            Bitmap src = BitmapFactory.decodeStream(is);
            is.close();
            int w = src.getWidth(), h = src.getHeight();
            int ax = in.getIntExtra("aspectX", 1), ay = in.getIntExtra("aspectY", 1);
            int cw = Math.min(w, h * ax / ay), ch = Math.min(h, w * ay / ax);
            Bitmap crop = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
            Bitmap out = Bitmap.createScaledBitmap(crop, in.getIntExtra("width", cw), in.getIntExtra("height", ch), true);
            // A new name each time, so an image loader never shows an older crop from its cache.
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream os = new FileOutputStream(file);
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
