/*
 * Gives typed access to the views of layout all_image_list_activity and provides factory methods
 * that inflate or bind that layout. Each view is a final field, set once by the protected
 * constructor, which a concrete subclass calls with views it has already found. The inflate and
 * bind overloads pass this layout's resource id to ViewDataBinding, which resolves the concrete
 * class through the app's mapper. The overloads that are not deprecated supply DataBindingUtil's
 * default component.
 */
package com.km.audiostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AllImageListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actiobarlayout;

  @NonNull
  public final RelativeLayout albumlayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView chakebutton;

  @NonNull
  public final ImageView chakebuttonbg;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final LinearLayout l33;

  @NonNull
  public final AVLoadingIndicatorView loding;

  @NonNull
  public final RecyclerView meurecyleview;

  @NonNull
  public final TextView noImVText;

  @NonNull
  public final RelativeLayout s6s;

  @NonNull
  public final RelativeLayout serchapp;

  @NonNull
  public final EditText serchbar;

  @NonNull
  public final RelativeLayout serchlayoutapplock;

  @NonNull
  public final ImageView sharebtn;

  @NonNull
  public final TextView textcountimage;

  @NonNull
  public final ImageView tickimageview;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final RelativeLayout toplayoutwww;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout. Many
   * share a type (ImageView, RelativeLayout), so passing two of them in swapped order still
   * compiles but wires the wrong views.
   */
  protected AllImageListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actiobarlayout, RelativeLayout albumlayout, ImageView arrow,
      ImageView backbutton, ImageView chakebutton, ImageView chakebuttonbg, TextView foldername,
      LinearLayout l33, AVLoadingIndicatorView loding, RecyclerView meurecyleview,
      TextView noImVText, RelativeLayout s6s, RelativeLayout serchapp, EditText serchbar,
      RelativeLayout serchlayoutapplock, ImageView sharebtn, TextView textcountimage,
      ImageView tickimageview, RelativeLayout toplayout, RelativeLayout toplayoutwww) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actiobarlayout = actiobarlayout;
    this.albumlayout = albumlayout;
    this.arrow = arrow;
    this.backbutton = backbutton;
    this.chakebutton = chakebutton;
    this.chakebuttonbg = chakebuttonbg;
    this.foldername = foldername;
    this.l33 = l33;
    this.loding = loding;
    this.meurecyleview = meurecyleview;
    this.noImVText = noImVText;
    this.s6s = s6s;
    this.serchapp = serchapp;
    this.serchbar = serchbar;
    this.serchlayoutapplock = serchlayoutapplock;
    this.sharebtn = sharebtn;
    this.textcountimage = textcountimage;
    this.tickimageview = tickimageview;
    this.toplayout = toplayout;
    this.toplayoutwww = toplayoutwww;
  }

  @NonNull
  public static AllImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any caller of this overload always gets
    // all_image_list_activity.
    return ViewDataBinding.<AllImageListActivityBinding>inflateInternal(inflater, R.layout.all_image_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AllImageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the new view has no parent layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<AllImageListActivityBinding>inflateInternal(inflater, R.layout.all_image_list_activity, null, false, component);
  }

  @NonNull
  public static AllImageListActivityBinding bind(@NonNull View root) {
    // Binds a view that has already been inflated, using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllImageListActivityBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds because the mapper builds AllImageListActivityBindingImpl for this layout id.
    // A root tagged with anything other than "layout/all_image_list_activity_0" makes the mapper
    // throw IllegalArgumentException, and an untagged root makes it throw RuntimeException.
    return (AllImageListActivityBinding)bind(component, root, R.layout.all_image_list_activity);
  }
}
