/*
 * Abstract typed holder for the custom split layout's three views, a SeekBar and two TextViews.
 * The generated subclass passes them in, and they stay fixed as final fields once the base
 * ViewDataBinding is set up.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSplitBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar imageslider;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView trimlngth;

  protected CustomSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar imageslider, TextView t1, TextView trimlngth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageslider = imageslider;
    this.t1 = t1;
    this.trimlngth = trimlngth;
  }
}
