/*
 * Abstract typed holder for the video player screen: a back TextView, a plain View, a play/pause
 * ImageView and a custom video view, stored as final fields.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telterio.videotrim.CustomVideoView;

public abstract class VideoplayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView backbtn;

  @NonNull
  public final View maezine;

  @NonNull
  public final ImageView playpausebtn;

  @NonNull
  public final CustomVideoView videoView;

  protected VideoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backbtn, View maezine, ImageView playpausebtn, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.maezine = maezine;
    this.playpausebtn = playpausebtn;
    this.videoView = videoView;
  }
}
