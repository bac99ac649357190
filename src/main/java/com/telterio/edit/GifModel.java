/*
 * Plain holder of one overlay's settings, with getters and setters and no checks. Every int field
 * starts at 0, and Path and ImageView start null until set. ImageView holds the overlay's
 * on-screen view, which can be any View.
 */
package com.telterio.edit;

import android.view.View;

/** One GIF laid over the status video: its file, size and place on the picture. */
public class GifModel {
    private int ScaleSize, X, Y, Id;
    private String Path;
    private View ImageView;

    public int getScaleSize() {
        return ScaleSize;
    }

    public void setScaleSize(int scaleSize) {
        ScaleSize = scaleSize;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getX() {
        return X;
    }

    public void setX(int x) {
        X = x;
    }

    public int getY() {
        return Y;
    }

    public void setY(int y) {
        Y = y;
    }

    public View getImageView() {
        return ImageView;
    }

    public void setImageView(View imageView) {
        ImageView = imageView;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
