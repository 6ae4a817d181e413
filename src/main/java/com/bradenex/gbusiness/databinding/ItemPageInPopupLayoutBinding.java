/*
 * Holds typed references to four views of the item_page_in_popup_layout layout: two ImageViews, a
 * GhtkTextView and a plain View. It also offers static ways to create the binding. Callers inflate
 * the layout or wrap a view already inflated from it. Every route resolves the binding through
 * ViewDataBinding by R.layout.item_page_in_popup_layout. The protected constructor assigns all
 * four fields once.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract: a subclass finds the views and passes them up through the constructor.
 */
public abstract class ItemPageInPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarPageCI;

  @NonNull
  public final GhtkTextView namePageTV;

  @NonNull
  public final ImageView selectedStatusImage;

  @NonNull
  public final View vLine;

  /**
   * Views are matched by position, so swapping the two ImageView arguments would compile but
   * mislabel them.
   */
  protected ItemPageInPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarPageCI, GhtkTextView namePageTV, ImageView selectedStatusImage, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPageCI = avatarPageCI;
    this.namePageTV = namePageTV;
    this.selectedStatusImage = selectedStatusImage;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemPageInPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageInPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageInPopupLayoutBinding>inflateInternal(inflater, R.layout.item_page_in_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageInPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageInPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root element's layout_* attributes, so the caller
    // must set layout params.
    return ViewDataBinding.<ItemPageInPopupLayoutBinding>inflateInternal(inflater, R.layout.item_page_in_popup_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_page_in_popup_layout; the binding type is chosen by
   * layout id, not by the view's class.
   */
  public static ItemPageInPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageInPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageInPopupLayoutBinding)bind(component, view, R.layout.item_page_in_popup_layout);
  }
}
