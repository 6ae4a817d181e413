/*
 * Holds typed references to the views of the item_log_details_order layout. It creates them either
 * by inflating that layout or by attaching to a view tree already inflated from it. Every inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload passes the layout id to
 * ViewDataBinding. The seven view fields are final and set once in the constructor, so a row
 * holder can keep the binding and read its views on every reuse.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_log_details_order: each public field is the view with the matching id.
 */
public abstract class ItemLogDetailsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icRightView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final TextView notePointTv;

  @NonNull
  public final GhtkTextView noteTv;

  @NonNull
  public final RelativeLayout rlNote;

  /**
   * Receives views a subclass has already found and cast. _localFieldCount tells ViewDataBinding
   * how many observable fields to track. The argument order must match the order in which the
   * subclass passes its casts, since same-typed views such as lineBottom and lineTop could
   * otherwise be swapped silently.
   */
  protected ItemLogDetailsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icRightView, View lineBottom, View lineTop, RecyclerView listImage, TextView notePointTv, GhtkTextView noteTv, RelativeLayout rlNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRightView = icRightView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.listImage = listImage;
    this.notePointTv = notePointTv;
    this.noteTv = noteTv;
    this.rlNote = rlNote;
  }

  @NonNull
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is how a RecyclerView adapter inflates items. With true, the inflated tree is
    // added to root at once.
    return ViewDataBinding.<ItemLogDetailsOrderBinding>inflateInternal(inflater, R.layout.item_log_details_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the layout's root element have no parent to
    // resolve against until the view is added somewhere.
    return ViewDataBinding.<ItemLogDetailsOrderBinding>inflateInternal(inflater, R.layout.item_log_details_order, null, false, component);
  }

  public static ItemLogDetailsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogDetailsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_log_details_order. The base bind
    // chooses the binding class by that layout id, and this cast relies on it returning this type.
    return (ItemLogDetailsOrderBinding)bind(component, view, R.layout.item_log_details_order);
  }
}
