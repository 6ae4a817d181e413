/*
 * Holds typed references to the nine views of R.layout.item_locker and offers ways to inflate that
 * layout or bind a view already inflated from it. A subclass finds each view and passes it to the
 * protected constructor, which stores it in a final public field. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and reach ViewDataBinding with the
 * layout id, which decides the concrete binding returned.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_locker: each public field is the view with the matching id.
 */
public abstract class ItemLockerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSelectClicked;

  /**
   * Typed only as View, so only base View calls are reachable without a cast.
   */
  @NonNull
  public final View line;

  /**
   * llPostofficeInfo and rlAvatar are the two containers among the fields: a LinearLayout and a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llPostofficeInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView txtAddress;

  @NonNull
  public final GhtkTextView txtDistance;

  @NonNull
  public final GhtkTextView txtName;

  /**
   * The nine views follow the field order. Passing two views of the same type in swapped places,
   * such as the ImageViews or the GhtkTextViews, would compile but wire up the wrong views.
   */
  protected ItemLockerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imgSelect, ImageView imgSelectClicked, View line, LinearLayout llPostofficeInfo, RelativeLayout rlAvatar, GhtkTextView txtAddress, GhtkTextView txtDistance, GhtkTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgSelect = imgSelect;
    this.imgSelectClicked = imgSelectClicked;
    this.line = line;
    this.llPostofficeInfo = llPostofficeInfo;
    this.rlAvatar = rlAvatar;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemLockerBinding>inflateInternal(inflater, R.layout.item_locker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLockerBinding>inflateInternal(inflater, R.layout.item_locker, null, false, component);
  }

  public static ItemLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_locker, because the layout id decides which binding is
    // built and the result is cast to this type.
    return (ItemLockerBinding)bind(component, view, R.layout.item_locker);
  }
}
