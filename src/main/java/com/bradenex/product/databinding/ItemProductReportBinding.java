/*
 * Gives typed final references to the eleven id-tagged views of R.layout.item_product_report, and
 * provides static ways to inflate that layout or bind to an existing view of it. Each inflate
 * overload leads to ViewDataBinding.inflateInternal and each bind overload leads to
 * ViewDataBinding.bind, both with R.layout.item_product_report. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one once. The root is not a field here, and callers
 * reach it through the base class.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductReportBinding extends ViewDataBinding {
  /**
   * Typed as a plain ImageView, unlike icAvatar, which is a CircleImageView.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Typed only as View, so only generic View methods apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final GhtkTextView txtDescription;

  @NonNull
  public final GhtkTextView txtFullName;

  /**
   * The subclass fills this from the view with id txt_index_1 (slot 6); the next three index
   * fields take slots 7 to 9 in order.
   */
  @NonNull
  public final GhtkTextView txtIndex1;

  @NonNull
  public final GhtkTextView txtIndex2;

  @NonNull
  public final GhtkTextView txtIndex3;

  @NonNull
  public final GhtkTextView txtIndex4;

  @NonNull
  public final GhtkTextView txtNote;

  @NonNull
  public final RelativeLayout viewAvatar;

  /**
   * The parameters follow field order, but the subclass's slots do not: arrow comes from slot 11,
   * divider from slot 1 and txtDescription from slot 5. Both sides must change together, or the
   * wrong views will be cast.
   */
  protected ItemProductReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View divider, CircleImageView icAvatar, GhtkTextView txtDescription,
      GhtkTextView txtFullName, GhtkTextView txtIndex1, GhtkTextView txtIndex2,
      GhtkTextView txtIndex3, GhtkTextView txtIndex4, GhtkTextView txtNote,
      RelativeLayout viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider = divider;
    this.icAvatar = icAvatar;
    this.txtDescription = txtDescription;
    this.txtFullName = txtFullName;
    this.txtIndex1 = txtIndex1;
    this.txtIndex2 = txtIndex2;
    this.txtIndex3 = txtIndex3;
    this.txtIndex4 = txtIndex4;
    this.txtNote = txtNote;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the caller adds the returned
    // view; with true, it is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReportBinding>inflateInternal(inflater, R.layout.item_product_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes have no effect until the view is placed in a
    // container.
    return ViewDataBinding.<ItemProductReportBinding>inflateInternal(inflater, R.layout.item_product_report, null, false, component);
  }

  @NonNull
  public static ItemProductReportBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.item_product_report being this type.
    return (ItemProductReportBinding)bind(component, view, R.layout.item_product_report);
  }
}
