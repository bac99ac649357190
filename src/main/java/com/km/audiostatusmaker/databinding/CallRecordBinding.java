/*
 * Gives typed access to the 23 views of layout call_record, several of them
 * RoundKornerRelativeLayout from the roundkornerlayout library, along with factories that inflate
 * or bind that layout. The protected constructor sets each final field once from views that a
 * subclass has already found. The static inflate overloads inflate call_record by its resource id,
 * while bind attaches to a view that already exists. Both go through ViewDataBinding and the app's
 * mapper, which yields CallRecordBindingImpl. The overloads that are not deprecated use
 * DataBindingUtil's default component.
 */
package com.km.audiostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.km.audiostatusmaker.R;

public abstract class CallRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actiobbariteam;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im23;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im44;

  @NonNull
  public final RoundKornerRelativeLayout mainlayout;

  @NonNull
  public final ImageView mikeicon;

  @NonNull
  public final RelativeLayout pauseStopLayout;

  @NonNull
  public final RoundKornerRelativeLayout pausebtn;

  @NonNull
  public final RoundKornerRelativeLayout pauserecordbtn;

  @NonNull
  public final TextView pauserecordtext;

  @NonNull
  public final TextView pausetext;

  @NonNull
  public final TextView plasytext;

  @NonNull
  public final RoundKornerRelativeLayout playbtn;

  @NonNull
  public final RelativeLayout playstoplayout;

  @NonNull
  public final TextView recordTimer;

  @NonNull
  public final TextView savebtn;

  @NonNull
  public final RoundKornerRelativeLayout startrecording;

  @NonNull
  public final RoundKornerRelativeLayout stopbtn;

  @NonNull
  public final TextView stoptext;

  @NonNull
  public final TextView tex;

  /**
   * Arguments must come in this exact order, which is lexical, so im23 comes before im3. Several
   * share the types ImageView, TextView or RoundKornerRelativeLayout, so a swap still compiles but
   * binds the wrong view.
   */
  protected CallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actiobbariteam, ImageView backbutton, ImageView im1, ImageView im2,
      ImageView im23, ImageView im3, ImageView im44, RoundKornerRelativeLayout mainlayout,
      ImageView mikeicon, RelativeLayout pauseStopLayout, RoundKornerRelativeLayout pausebtn,
      RoundKornerRelativeLayout pauserecordbtn, TextView pauserecordtext, TextView pausetext,
      TextView plasytext, RoundKornerRelativeLayout playbtn, RelativeLayout playstoplayout,
      TextView recordTimer, TextView savebtn, RoundKornerRelativeLayout startrecording,
      RoundKornerRelativeLayout stopbtn, TextView stoptext, TextView tex) {
    // The local field count is the number of observable fields the base class watches;
    // CallRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actiobbariteam = actiobbariteam;
    this.backbutton = backbutton;
    this.im1 = im1;
    this.im2 = im2;
    this.im23 = im23;
    this.im3 = im3;
    this.im44 = im44;
    this.mainlayout = mainlayout;
    this.mikeicon = mikeicon;
    this.pauseStopLayout = pauseStopLayout;
    this.pausebtn = pausebtn;
    this.pauserecordbtn = pauserecordbtn;
    this.pauserecordtext = pauserecordtext;
    this.pausetext = pausetext;
    this.plasytext = plasytext;
    this.playbtn = playbtn;
    this.playstoplayout = playstoplayout;
    this.recordTimer = recordTimer;
    this.savebtn = savebtn;
    this.startrecording = startrecording;
    this.stopbtn = stopbtn;
    this.stoptext = stoptext;
    this.tex = tex;
  }

  @NonNull
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every overload that reaches this one produces call_record.
    return ViewDataBinding.<CallRecordBinding>inflateInternal(inflater, R.layout.call_record, root, attachToRoot, component);
  }

  @NonNull
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with a null parent and no attaching.
    return ViewDataBinding.<CallRecordBinding>inflateInternal(inflater, R.layout.call_record, null, false, component);
  }

  @NonNull
  public static CallRecordBinding bind(@NonNull View root) {
    // Uses the default component for a view that has already been inflated.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecordBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast is valid because the mapper returns CallRecordBindingImpl for R.layout.call_record.
    // A root whose tag is not "layout/call_record_0" throws IllegalArgumentException there, and an
    // untagged root throws RuntimeException.
    return (CallRecordBinding)bind(component, root, R.layout.call_record);
  }
}
