/*
 * Abstract typed holder for the video trim screen. It holds a custom video view, a play/pause
 * image, three LinearLayouts, several ImageViews and TextViews, and three nested bindings for
 * included layouts. The generated subclass supplies each of them, and all stay final after the
 * base class is built. Code that uses this screen reaches the included layouts' own views through
 * those nested bindings.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telterio.videotrim.CustomVideoView;

public abstract class VideoTrimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView custamsplite;

  /**
   * A child binding, not a view; its own fields, such as the SeekBar, are reached through it.
   */
  @NonNull
  public final CustomSplitBinding custamsplitlayout;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final ImageView playpausebtn;

  /**
   * Child binding whose RangeSeekBar and labels belong to the included single split layout.
   */
  @NonNull
  public final SingleSpliteBinding singlesplit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final ImageView trimer;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ImageView whatsappsplit;

  /**
   * Child binding that holds the included layout's single TextView.
   */
  @NonNull
  public final WhatsappSplitLayoutBinding whatsappsplitelayout;

  protected VideoTrimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView custamsplite, CustomSplitBinding custamsplitlayout, TextView finishBtn,
      LinearLayout lay1, LinearLayout lay2, LinearLayout lay3, ImageView playpausebtn,
      SingleSpliteBinding singlesplit, TextView t1, TextView t2, TextView t3, ImageView trimer,
      CustomVideoView videoView, ImageView whatsappsplit,
      WhatsappSplitLayoutBinding whatsappsplitelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custamsplite = custamsplite;
    this.custamsplitlayout = custamsplitlayout;
    this.finishBtn = finishBtn;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.playpausebtn = playpausebtn;
    this.singlesplit = singlesplit;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.trimer = trimer;
    this.videoView = videoView;
    this.whatsappsplit = whatsappsplit;
    this.whatsappsplitelayout = whatsappsplitelayout;
  }
}
