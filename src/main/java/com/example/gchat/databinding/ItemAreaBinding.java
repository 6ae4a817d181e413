/*
 * Abstract data binding for the item_area layout that exposes an ImageView, a plain View, a
 * LinearLayout and a GhtkTextView as public fields. The static factories differ only in whether a
 * parent, an attach flag and a component are given. All of them end in a data binding library call
 * with R.layout.item_area, which creates the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheck;

  /**
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rowPostOfficeLlRoot;

  @NonNull
  public final GhtkTextView tvName;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheck, View line, LinearLayout rowPostOfficeLlRoot, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.line = line;
    this.rowPostOfficeLlRoot = rowPostOfficeLlRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater itself; when it is true and root is non-null, the
    // inflated tree is added to root during inflation.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not applied, and the view stays
    // detached.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(view) resolves the default component first, so both bind overloads end in this one
    // lookup by layout id.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
