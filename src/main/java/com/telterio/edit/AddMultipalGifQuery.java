/*
 * Turns the static queue of GIF models into ffmpeg arguments joined by commas. Each GIF becomes a
 * looping input with a scale filter, and a chain of overlays places them all on input 0.
 * addIteamInList queues a model, removeIteam drops one by view tag, and AddQuery reads the queue
 * in order. AddQuery appends to instance fields, so each instance should build only one query.
 */
package com.telterio.edit;

import android.view.View;

import java.util.ArrayList;

public class AddMultipalGifQuery {
    public static  ArrayList<GifModel> gifModelArrayList=new ArrayList<>();
    String inputPath="";
    String scale="";String scale2="";String overlay1="";
    String overlay2="";String filter_complex="-filter_complex,";
    public  String AddQuery(){

        // With two GIFs A and B of size s the pieces join to
        // "-ignore_loop,0,-i,A,-ignore_loop,0,-i,B,-filter_complex,[2]scale=s:s[2d];[3]scale=s:s[3d];[0][2d]overlay=x=1:y=1[o1];[o1][3d]overlay=x=1:y=1".
        // GIF inputs start at 2 because the video and audio are inputs 0 and 1.
        for (int i=0;i<gifModelArrayList.size();i++){
            GifModel gifModel=gifModelArrayList.get(i);
            // -ignore_loop 0 makes the GIF loop without end, so the output length comes from -t in
            // the caller.
            inputPath=inputPath+"-ignore_loop,0,-i,"+gifModel.getPath()+",";
            if (i==0){
                scale=filter_complex+"["+((i+2))+"]scale="+gifModel.getScaleSize()+":"+gifModel.getScaleSize()+"[" +
                        (i+2)+"d]"+";";
            }
            else {
                scale2=scale2+"["+((i+2))+"]scale="+gifModel.getScaleSize()+":"+gifModel.getScaleSize()+"[" +
                        (i+2)+"d]"+";";
            }
            if (i==0){
                if(gifModelArrayList.size()==1) {
                    overlay1 = "[" + (i) + "][" + (i + 2) + "d]overlay=x=" + gifModel.getX() + ":y=" + gifModel.getY();
                }
                else {
                    overlay1 = "[" + (i) + "][" + (i + 2) + "d]overlay=x=" + gifModel.getX() + ":y=" + gifModel.getY() + "[o1]" + ";";
                }
            }
            else {
                if (i==1){
                    overlay2=overlay2+"[o1]"+"["+ (((i+2)))+"d]overlay=x="+gifModel.getX()+":y="+gifModel.getY();
                }
               else {
                    // From the third GIF on, the previous overlay's output is labelled [o1] again
                    // and fed into the next overlay.
                    overlay2 = overlay2 + "[o1]" + ";" + "[o1]" + "[" + ((i + 2)) + "d]overlay=x=" + gifModel.getX() + ":y=" + gifModel.getY();

                }

            }

        }
        // An empty queue leaves every piece at its initial empty string, so the result is "".
        return inputPath+scale+scale2+overlay1+overlay2;
    }
    /**
     * Each model starts at x=1, y=1, and its id is the caller's slot index.
     */
    public void addIteamInList(int scalesize, String path, View imageview, int id){
        GifModel gifModel=new GifModel();
        gifModel.setScaleSize(scalesize);
        gifModel.setPath(path);
        gifModel.setX(1);
        gifModel.setY(1);
        gifModel.setImageView(imageview);
        gifModel.setId(id);
        gifModelArrayList.add(gifModel);

    }
    public static void removeIteam(View view){
        try {
            for (int i = 0; i < gifModelArrayList.size(); i++) {
                // Removes only the first model whose id equals the view's numeric tag; a missing
                // or non-numeric tag throws inside the try, which is swallowed, and nothing is
                // removed.
                if (gifModelArrayList.get(i).getId() == Integer.parseInt(view.getTag().toString())) {
                    gifModelArrayList.remove(gifModelArrayList.get(i));
                    return;
                }

            }
        }
        catch (Exception e){
        }

    }

}
