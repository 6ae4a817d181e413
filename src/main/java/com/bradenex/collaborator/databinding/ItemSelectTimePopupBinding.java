/*
 * Gives typed access to the arrow image and the two text views of the item_select_time_popup
 * layout. The binding comes either from inflating the layout or from wrapping an existing view.
 * Every factory routes through ViewDataBinding, whose concrete subclass supplies the views to the
 * protected constructor.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSelectTimePopupBinding extends ViewDataBinding {
  public final ImageView imgArrowRight;

  public final GhtkTextView tvSubTitle;

  public final GhtkTextView tvTitle;

  /**
   * tvSubTitle and tvTitle are both GhtkTextView, so a swapped call compiles but crosses the two
   * fields.
   */
  protected ItemSelectTimePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowRight, GhtkTextView tvSubTitle, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowRight = imgArrowRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static ItemSelectTimePopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimePopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSelectTimePopupBinding>inflateInternal(inflater, R.layout.item_select_time_popup, root, attachToRoot, component);
  }

  public static ItemSelectTimePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimePopupBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with a null root and attachToRoot false, using the caller's component.
    return ViewDataBinding.<ItemSelectTimePopupBinding>inflateInternal(inflater, R.layout.item_select_time_popup, null, false, component);
  }

  public static ItemSelectTimePopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimePopupBinding bind(View view, Object component) {
    // Binds against R.layout.item_select_time_popup and casts the library's result to this type.
    return (ItemSelectTimePopupBinding)bind(component, view, R.layout.item_select_time_popup);
  }
}
