/*
 * Abstract typed holder for the whatsapp split layout's single TextView, passed in by the
 * generated subclass and kept final.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WhatsappSplitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView whatsapptext;

  protected WhatsappSplitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView whatsapptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsapptext = whatsapptext;
  }
}
