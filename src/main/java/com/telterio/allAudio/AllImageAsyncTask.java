/*
 * Runs DeviceImageManager.getPhotoList off the UI thread when the mode flag is 0; results arrive
 * through the OnPhoneImagesObtained callback, on that background thread.
 */
package com.telterio.allAudio;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

public class AllImageAsyncTask extends AsyncTask<Uri, Void, String> {

    DeviceImageManager deviceImageManager;
    Activity mconContext;
    OnPhoneImagesObtained monPhoneImagesObtained;

    int isMywork=0;

    public AllImageAsyncTask(Activity context, OnPhoneImagesObtained onPhoneImagesObtained, DeviceImageManager deviceImageManager, int ismyworkk) {
        monPhoneImagesObtained=onPhoneImagesObtained;
        mconContext=context;
        this.deviceImageManager=deviceImageManager;
        isMywork=ismyworkk;

    }



    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Uri... params) {
         // Mode 1, and any value other than 0, does nothing; the Uri arguments are unused and the
         // result is always empty.
         if(isMywork==1){

         }else  if(isMywork==0) {
            deviceImageManager.getPhotoList(mconContext, monPhoneImagesObtained);
         }

        return "";
    }

    @Override
    protected void onPostExecute(String result) {
    }
}
