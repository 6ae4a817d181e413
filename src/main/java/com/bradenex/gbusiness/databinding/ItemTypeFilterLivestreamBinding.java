/*
 * Gives typed access to the imgSelected image and textDes text of the item_type_filter_livestream
 * layout. A caller gets an instance from inflate, with or without a parent, or from bind on an
 * existing root. The overloads lacking a component supply DataBindingUtil.getDefaultComponent()
 * and defer to their deprecated twins, which pass the layout id to ViewDataBinding to build the
 * concrete subclass. The constructor just stores the two views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_type_filter_livestream (written from the code that uses them). */
public abstract class ItemTypeFilterLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final GhtkTextView textDes;

  /**
   * Both views are kept as given; the annotations promise callers they are non-null, and the
   * subclass casts them from the slots it found.
   */
  protected ItemTypeFilterLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelected, GhtkTextView textDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.textDes = textDes;
  }

  @NonNull
  public static ItemTypeFilterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root straight away; false keeps it detached with
    // layout params taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which hierarchy is inflated and which binding class wraps
    // it.
    return ViewDataBinding.<ItemTypeFilterLivestreamBinding>inflateInternal(inflater, R.layout.item_type_filter_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeFilterLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the attach flag is false, as there is nothing to attach to.
    return ViewDataBinding.<ItemTypeFilterLivestreamBinding>inflateInternal(inflater, R.layout.item_type_filter_livestream, null, false, component);
  }

  public static ItemTypeFilterLivestreamBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_type_filter_livestream, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeFilterLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (ItemTypeFilterLivestreamBinding)bind(component, view, R.layout.item_type_filter_livestream);
  }
}
