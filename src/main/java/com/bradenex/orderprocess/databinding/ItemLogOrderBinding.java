/*
 * Exposes the views of the item_log_order layout as typed fields on a data-binding holder, and
 * offers static inflate and bind entry points that build or attach such a holder. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with R.layout.item_log_order.
 * The fields are set once, in the protected constructor, which a subclass calls after it has
 * located the views.
 */
package com.bradenex.orderprocess.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLogOrderBinding extends ViewDataBinding {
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
   * Subclasses must pass the located views in exactly this order; lineBottom and lineTop are both
   * plain View, so swapping them would compile and silently mix up the two lines.
   */
  protected ItemLogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icRightView, View lineBottom, View lineTop, RecyclerView listImage,
      TextView notePointTv, GhtkTextView noteTv, RelativeLayout rlNote) {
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
  public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the usual LayoutInflater rules for a
    // parent and attaching apply to the inflated tree.
    return ViewDataBinding.<ItemLogOrderBinding>inflateInternal(inflater, R.layout.item_log_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // view hierarchy itself.
    return ViewDataBinding.<ItemLogOrderBinding>inflateInternal(inflater, R.layout.item_log_order, null, false, component);
  }

  public static ItemLogOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from item_log_order.
    return (ItemLogOrderBinding)bind(component, view, R.layout.item_log_order);
  }
}
