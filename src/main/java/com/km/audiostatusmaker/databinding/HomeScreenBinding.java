/*
 * Abstract typed holder for the home screen's three TextViews, which the generated subclass passes
 * in and which stay final after the base binding is built.
 */
package com.km.audiostatusmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView createstatus;

  @NonNull
  public final TextView moreoption;

  @NonNull
  public final TextView mycreation;

  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createstatus, TextView moreoption, TextView mycreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createstatus = createstatus;
    this.moreoption = moreoption;
    this.mycreation = mycreation;
  }
}
