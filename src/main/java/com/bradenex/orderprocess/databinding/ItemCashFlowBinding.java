/*
 * Gives typed access to the four views of the item_cash_flow row: an arrow image, amount and title
 * text views, and a plain View named viewLine. It also offers static ways to inflate or wrap that
 * row. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass for that id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCashFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses supply the views in parameter order; each lands in the final field of the same
   * name.
   */
  protected ItemCashFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, GhtkTextView tvAmount, GhtkTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be item_cash_flow, or the returned binding will not be of this type.
    return ViewDataBinding.<ItemCashFlowBinding>inflateInternal(inflater, R.layout.item_cash_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashFlowBinding>inflateInternal(inflater, R.layout.item_cash_flow, null, false, component);
  }

  public static ItemCashFlowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cash_flow; it must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ItemCashFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the base lookup is keyed by
    // the layout id.
    return (ItemCashFlowBinding)bind(component, view, R.layout.item_cash_flow);
  }
}
