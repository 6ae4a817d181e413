/*
 * Gives typed access to the named views of the item_special_tag_print_pillar layout: two images, a
 * divider view, a tag-name container and its text. The static inflate methods build the layout,
 * and the bind methods wrap a view that is already inflated. Every path passes
 * R.layout.item_special_tag_print_pillar to ViewDataBinding, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The view fields are final and are set only through
 * the protected constructor, so a concrete subclass must find the views first and pass them in.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSpecialTagPrintPillarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconTruck;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llTagName;

  @NonNull
  public final GhtkTextView tvTagName;

  /**
   * Receives views a subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemSpecialTagPrintPillarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView iconTruck, View line,
      ConstraintLayout llTagName, GhtkTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconTruck = iconTruck;
    this.line = line;
    this.llTagName = llTagName;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ItemSpecialTagPrintPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialTagPrintPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialTagPrintPillarBinding>inflateInternal(inflater, R.layout.item_special_tag_print_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialTagPrintPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialTagPrintPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated layout detached, so the caller
    // must add it somewhere.
    return ViewDataBinding.<ItemSpecialTagPrintPillarBinding>inflateInternal(inflater, R.layout.item_special_tag_print_pillar, null, false, component);
  }

  public static ItemSpecialTagPrintPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialTagPrintPillarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind logic which layout the view is the root of, and its
    // result is cast to this type.
    return (ItemSpecialTagPrintPillarBinding)bind(component, view, R.layout.item_special_tag_print_pillar);
  }
}
