/*
 * Abstract typed holder for the single split layout: a RangeSeekBar and three TextViews, stored as
 * final fields after the base binding is built.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telterio.rangeseekbar.RangeSeekBar;

public abstract class SingleSpliteBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar ragba;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView trimlngthLeft;

  @NonNull
  public final TextView trimlngthRight;

  protected SingleSpliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar ragba, TextView t1, TextView trimlngthLeft, TextView trimlngthRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ragba = ragba;
    this.t1 = t1;
    this.trimlngthLeft = trimlngthLeft;
    this.trimlngthRight = trimlngthRight;
  }
}
