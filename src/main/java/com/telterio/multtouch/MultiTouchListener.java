/*
 * Drags a view with one finger and, when scaleRotate is true, pinches it to scale and twists it to
 * rotate with two. Each event first maps its pointer positions into the parent's coordinates. The
 * fields lastX/lastY, lastDistance and lastAngle carry the previous gesture state from event to
 * event: they are set when fingers go down or up and advanced on each move. Down and up events are
 * passed on unchanged to whichever click listener is non-null.
 */
package com.telterio.multtouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and, when scaleRotate is set, scales and turns it with
 * two. Touch down and up are passed on to whichever listener is given (taps select the view).
 */
public class MultiTouchListener implements View.OnTouchListener {
    OnClicklisner onClicklisner;
    OnClicklisnerImage onClicklisnerImage;
    boolean scaleRotate;
    /**
     * Previous one-finger position, and previous distance and angle between the first two fingers,
     * all in parent coordinates.
     */
    float lastX, lastY, lastDistance, lastAngle;

    public MultiTouchListener(OnClicklisner onClicklisner, OnClicklisnerImage onClicklisnerImage, boolean scaleRotate) {
        this.onClicklisner = onClicklisner;
        this.onClicklisnerImage = onClicklisnerImage;
        this.scaleRotate = scaleRotate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Finger positions in the parent's coordinates, which do not move with the view.
        float[] p = new float[event.getPointerCount() * 2];
        for (int i = 0; i < event.getPointerCount(); i++) {
            p[i * 2] = event.getX(i);
            p[i * 2 + 1] = event.getY(i);
        }
        // The view's matrix applies its current translation, rotation and scale; adding
        // getLeft/getTop then shifts the points from the view's layout box into the parent.
        view.getMatrix().mapPoints(p);
        for (int i = 0; i < p.length; i += 2) {
            p[i] += view.getLeft();
            p[i + 1] += view.getTop();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                lastX = p[0];
                lastY = p[1];
                if (onClicklisner != null) {
                    onClicklisner.TextOnClicklisner(view, event);
                }
                if (onClicklisnerImage != null) {
                    onClicklisnerImage.ImageOnClicklisner(view, event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Baseline for the pinch: fingers at (0,0) and (30,40) give a distance of 50 and
                // an angle of about 53.1 degrees.
                lastDistance = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
                lastAngle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on moving the view from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = p[stay * 2];
                lastY = p[stay * 2 + 1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // The view moves by how far the finger went since the last event; a finger
                    // going from x 100 to 112 adds 12 to translationX.
                    view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                    lastX = p[0];
                    lastY = p[1];
                } else if (scaleRotate) {
                    float distance = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
                    // A zero baseline, when both fingers landed on the same point, skips scaling
                    // so there is no division by zero; rotation still applies.
                    if (lastDistance > 0) {
                        // Scale is multiplied by the distance ratio: fingers spreading from 50 to
                        // 75 multiply the current scale by 1.5.
                        view.setScaleX(view.getScaleX() * distance / lastDistance);
                        view.setScaleY(view.getScaleY() * distance / lastDistance);
                    }
                    // Rotation grows by the change in finger angle, in degrees.
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    public interface OnClicklisner {
        void TextOnClicklisner(View view, MotionEvent event);
    }

    public interface OnClicklisnerImage {
        void ImageOnClicklisner(View view, MotionEvent event);
    }
}
