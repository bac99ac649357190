package com.telterio.edit;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the canvas picture into the temporary folder off the main thread, behind the progress
 * dialog. onRecived gets the file's path, or "" when saving failed (the dialog is then closed).
 */
public abstract class SaveStickerAsyncTask extends AsyncTask<Void, Void, String> {
    EditStickerActivity activity;
    Bitmap bitmap;

    public SaveStickerAsyncTask(EditStickerActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        activity.showProgress();
        Ontick();
    }

    @Override
    protected String doInBackground(Void... voids) {
        File file = new File(FolderUtility.SaveTempFile(), "Status_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result.equals("")) {
            activity.hideProgress();
        }
        onRecived(result);
    }

    public abstract void onRecived(String result);

    public abstract void Ontick();
}
