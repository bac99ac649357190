/*
 * Abstract base for the video details binding; it exposes no views and only forwards its arguments
 * to ViewDataBinding.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailsLayoutBinding extends ViewDataBinding {
  protected VideoDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
