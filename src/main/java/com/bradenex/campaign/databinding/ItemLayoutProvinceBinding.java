/*
 * Holds the four view fields of the item_layout_province row and the static ways to obtain them.
 * The inflate overloads build a new tree from R.layout.item_layout_province through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLayoutProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * Parameters follow alphabetical field order, matching the order of the casts in the subclass
   * constructor. The views passed in stay fixed for the binding's life.
   */
  protected ItemLayoutProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, View line, LinearLayout parentLayout, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.line = line;
    this.parentLayout = parentLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLayoutProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutProvinceBinding>inflateInternal(inflater, R.layout.item_layout_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutProvinceBinding>inflateInternal(inflater, R.layout.item_layout_province, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_layout_province.
   */
  public static ItemLayoutProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutProvinceBinding)bind(component, view, R.layout.item_layout_province);
  }
}
