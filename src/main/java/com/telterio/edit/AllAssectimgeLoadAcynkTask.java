/*
 * Loads a list of asset image paths for a folder off the main thread and hands the list to the
 * subclass. Ontick runs on the UI thread before loading starts, and onRecived receives the list on
 * the UI thread afterward.
 */
package com.telterio.edit;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;

public abstract class AllAssectimgeLoadAcynkTask extends AsyncTask<Uri, Void, ArrayList<String>> {
    Activity mconContext;
    String foldername;

    public AllAssectimgeLoadAcynkTask(Activity mconContext,String foldername) {
        this.mconContext = mconContext;
        this.foldername=foldername;
    }

    @Override
    protected void onPreExecute() {
        Ontick();
        super.onPreExecute();
    }

    @Override
    protected ArrayList<String> doInBackground(Uri... params) {

            // The background folder, matched ignoring case, uses its own loader; any other folder
            // name goes to LoadAssectimage_1. The Uri arguments are not read.
            if ((FolderUtility.BackgroundFolderName).equalsIgnoreCase(foldername)){
            return LoadAllImage.LoadAssectBackgroungimage(mconContext,  foldername);
        }
        else return  LoadAllImage.LoadAssectimage_1(mconContext,  foldername);



    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        onRecived(result);
    }

    public abstract void Ontick();

    public abstract void onRecived(ArrayList<String> imagearray);
}
