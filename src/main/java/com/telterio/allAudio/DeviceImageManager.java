/*
 * Reads device audio from MediaStore and groups it by album id into GalleryPhotoAlbum entries,
 * headed by an "All Audio" entry with id -1. getPhotoList builds that album list, then queries
 * each album in turn, appending its rows to the static allimagelist, and reports through
 * OnPhoneImagesObtained on the last album. getImageByFolderName reloads a single album into
 * cursorData. The static lists are shared by every instance, but arrayListAlbums belongs to one
 * instance, so getImageByFolderName should follow getPhotoList on the same object.
 */
package com.telterio.allAudio;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class DeviceImageManager  {

    Cursor cur;
    /**
     * Static; the constructor and getImageByFolderName each replace it with a new list.
     */
    public static ArrayList<MediaObject>cursorData;
    public Cursor mPhotoCursor = null;
    /**
     * Static; getPhotoList replaces it and each album query appends to it.
     */
    public static ArrayList<MediaObject> allimagelist = new ArrayList<>();
    private ArrayList<GalleryPhotoAlbum> arrayListAlbums;


    public DeviceImageManager() {
        cursorData = new ArrayList<MediaObject>();
    }



    public void getPhotoList(final Activity context, final OnPhoneImagesObtained onPhoneImagesObtained) {

        arrayListAlbums = new ArrayList<GalleryPhotoAlbum>();
        allimagelist=new    ArrayList<>();

        GalleryPhotoAlbum allRecorder = new GalleryPhotoAlbum();

        allRecorder.setBucketId(-1);
        allRecorder.setBucketName("All Audio");
        allRecorder.setDateTaken("");
        allRecorder.setData("");
        arrayListAlbums.add(allRecorder);


        String[] projection = new String[]{MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // No selection, so every external audio row comes back with its album id, file path and
        // duration.
        cur = context.getContentResolver().query(uri, projection, null, null, null);
        if (cur.moveToFirst()) {

            do {

                String path = cur.getString(1);


                long bucketId = Long.parseLong(cur.getString(0));
                System.out.println("BID===="+bucketId);

                // IstBucketId is true only for ids not yet in arrayListAlbums, so the first
                // qualifying row of each album creates its entry and later rows with that id are
                // skipped.
                if (IstBucketId(bucketId) ) {

                    // The suffix test is case-sensitive, e.g. a.mp3 passes but a.MP3 does not.
                    if (new File(path).getName().endsWith(".mp3") || new File(path).getName().endsWith(".oper")) {

                        GalleryPhotoAlbum singleAlbum = new GalleryPhotoAlbum();
                        singleAlbum.setBucketId(bucketId);
                        // The name is the parent folder of that first file, e.g.
                        // /storage/Music/Pop/a.mp3 gives Pop; the count and thumbnail stay
                        // provisional until getAllImagesByBucketId sets them.
                        singleAlbum.setBucketName(new File(path).getParentFile().getName());
                        singleAlbum.setData(path);
                        singleAlbum.setData(path);
                        singleAlbum.setTotalCount(photoCountByAlbum(context,bucketId));
                        singleAlbum.setThumbnail(null);
                        arrayListAlbums.add(singleAlbum);
                    }

                }


            } while (cur.moveToNext());

        }
        cur.close();
        boolean lastLopp = false;
        try {

            for (int i = 0; i < arrayListAlbums.size(); i++) {

                // lastLopp becomes true only at the final index, e.g. with 3 entries only i = 2
                // passes true, so only that call can report completion.
                if ((i + 1) == arrayListAlbums.size()) {
                    lastLopp = true;
                }
                getAllImagesByBucketId(context, arrayListAlbums.get(i).getBucketId(), onPhoneImagesObtained, lastLopp,false, arrayListAlbums.get(i));

            }
            // Rebuilds the All Audio entry from the first collected path and the total row count,
            // changing in place the list already handed to onComplete. With no collected rows,
            // get(0) throws and the catch reports onComplete with the lists as they stand.
            if(lastLopp){

                GalleryPhotoAlbum singleAlbum = new GalleryPhotoAlbum();
                singleAlbum.setBucketId(-1);
                singleAlbum.setBucketName("All Audio");
                singleAlbum.setDateTaken("");
                singleAlbum.setData(allimagelist.get(0).getPath());
                singleAlbum.setTotalCount(allimagelist.size());
                arrayListAlbums.set(0, singleAlbum);
            }
        }catch(Exception ex){
            onPhoneImagesObtained.onComplete(allimagelist, arrayListAlbums,0);
        }

    }

    /**
     * When isLastLoopAlreadyEntered is true it only reports onComplete. Otherwise it appends the
     * album's rows to allimagelist and copies Utils.totalCount and Utils.thumbnail into a non-null
     * singleAlbum. On the last album it reports onComplete if rows were found, or onError if none
     * were.
     */
    public void getAllImagesByBucketId(Activity context, long mbucketId, OnPhoneImagesObtained onPhoneImagesObtained, boolean isLastloop, boolean isLastLoopAlreadyEntered, GalleryPhotoAlbum singleAlbum) {
        try {
            if (isLastLoopAlreadyEntered) {
                onPhoneImagesObtained.onComplete(allimagelist,arrayListAlbums, 0);
            } else {

                // The numeric id is concatenated into the selection, e.g. album_id=42; a null
                // projection returns all columns.
                String bselection = MediaStore.Audio.Media.ALBUM_ID + "=" + mbucketId;

                mPhotoCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null,
                        bselection,
                        null,
                        null);

                if (mPhotoCursor.getCount() > 0) {
                    allimagelist.addAll(Utils.extractMediaList(mPhotoCursor, MediaType.AUDIO));

                    if(singleAlbum!=null){
                        singleAlbum.setTotalCount(Utils.totalCount);
                        singleAlbum.setThumbnail(Utils.thumbnail);
                    }
                    if (isLastloop) {
                        onPhoneImagesObtained.onComplete(allimagelist, arrayListAlbums, 0);
                    }

                } else {
                    if (isLastloop) {
                        onPhoneImagesObtained.onError();
                    }
                }
                mPhotoCursor.close();


            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onPhoneImagesObtained.onError();
        }

    }



    /**
     * Returns the row count, or 0 for no rows or any exception. The clause reads (oper OR mp3) AND
     * album id.
     */
    public   int photoCountByAlbum(Activity contex,long bID){
        try {

            String     column[] = { MediaStore.Audio.Media.MIME_TYPE,MediaStore.Audio.Media.ALBUM_ID};

            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            // The order matches the placeholders: two MIME values, then the album id as text.
            String args[] = new String[]{"audio/oper", "audio/mp3", bID + ""};


            Cursor    mPhotoCursor = contex.getContentResolver().query(
                         uri,
                        column,
                         "("+MediaStore.Audio.Media.MIME_TYPE+"=? or " + MediaStore.Audio.Media.MIME_TYPE +"=?) AND "+MediaStore.Audio.Media.ALBUM_ID+"=?",
                        args    , null);
            int count = mPhotoCursor.getCount();
            mPhotoCursor.close();
            System.out.println("mPhotoCursor=="+count);

            if (count > 0) {
                return count;
            } ;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return 0;

    }


    /**
     * Reloads one album into a fresh cursorData. position is passed through unchanged to the
     * callback.
     */
    public void getImageByFolderName(Activity context, long mbucketId, OnPhoneImagesObtained onPhoneImagesObtained, int position) {
        cursorData =new ArrayList<MediaObject>();

        try {
            String bselection = MediaStore.Audio.Media.ALBUM_ID + "=" + mbucketId;
            mPhotoCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null,
                    bselection,
                    null,
                    null);

            if (mPhotoCursor.getCount() > 0) {
                cursorData.addAll(Utils.extractMediaList(mPhotoCursor, MediaType.AUDIO));
                // Passes the albums built by this instance's last getPhotoList, which is null if
                // that never ran.
                onPhoneImagesObtained.onComplete(cursorData, arrayListAlbums, position);
            } else {
                onPhoneImagesObtained.onError();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            onPhoneImagesObtained.onError();
        }

    }

    private boolean IstBucketId(long id) {

        for (int i = 0; i < arrayListAlbums.size(); i++) {

            if(arrayListAlbums.get(i).getBucketId()==id){
                return false;
            }

        }
        return true;
    }



}
