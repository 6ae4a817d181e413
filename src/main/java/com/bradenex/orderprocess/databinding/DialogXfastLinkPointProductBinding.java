/*
 * Gives data-binding access to thirteen views of the dialog_xfast_link_point_product layout as
 * final public fields. Each field is filled once through the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's ID, and that call builds the binding instance for the layout. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(), so the deprecated
 * overloads that take a component are the single place where the real work happens.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogXfastLinkPointProductBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnSave;

  @NonNull
  public final ImageView checkboxTickNewProduct;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View edtBottomLine;

  @NonNull
  public final GhtkEditText edtNewProduct;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imgClearTextSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutCreateNewProduct;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * This public field holds a view from the layout and is separate from getRoot. In
   * DialogXfastLinkPointProductBindingImpl it receives bindings[0], which is the layout's root
   * view itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The parameter order must match the casts in the subclass constructor. _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected DialogXfastLinkPointProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnSave, ImageView checkboxTickNewProduct,
      FrameLayout container, View edtBottomLine, GhtkEditText edtNewProduct,
      GhtkEditText edtSearch, ImageView imgClearTextSearch, ImageView imgSearch,
      ConstraintLayout layoutCreateNewProduct, CardView layoutParent, LinearLayout layoutSearch,
      RelativeLayout rootView, RecyclerView rvProduct) {
    // ViewDataBinding must be initialised with the component, root and field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkboxTickNewProduct = checkboxTickNewProduct;
    this.container = container;
    this.edtBottomLine = edtBottomLine;
    this.edtNewProduct = edtNewProduct;
    this.edtSearch = edtSearch;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imgSearch = imgSearch;
    this.layoutCreateNewProduct = layoutCreateNewProduct;
    this.layoutParent = layoutParent;
    this.layoutSearch = layoutSearch;
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static DialogXfastLinkPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default binding component, which may be null when none has
    // been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXfastLinkPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_xfast_link_point_product into parent, honouring
    // attachToParent, and returns the binding for the resulting root.
    return ViewDataBinding.<DialogXfastLinkPointProductBinding>inflateInternal(inflater, R.layout.dialog_xfast_link_point_product, parent, attachToParent, component);
  }

  @NonNull
  public static DialogXfastLinkPointProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, so it inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXfastLinkPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed, so the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<DialogXfastLinkPointProductBinding>inflateInternal(inflater, R.layout.dialog_xfast_link_point_product, null, false, component);
  }

  public static DialogXfastLinkPointProductBinding bind(@NonNull View view) {
    // The method has no @NonNull annotation, and the result is whatever the component-taking
    // overload returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXfastLinkPointProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's ID so the view is bound as this layout. The cast assumes the returned
    // binding is a DialogXfastLinkPointProductBinding.
    return (DialogXfastLinkPointProductBinding)bind(component, view, R.layout.dialog_xfast_link_point_product);
  }
}
