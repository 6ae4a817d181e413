/*
 * Declares the abstract binding for the dialog_fragment_address_selection layout, with nine public
 * final view references that the constructor assigns once. The inflate overloads without a
 * component use DataBindingUtil's default and delegate to the variants that pass the layout id to
 * inflateInternal. bind does the same for a view that is already inflated.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentAddressSelectionBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout containerFrame;

  @NonNull
  public final FrameLayout containerTl;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is handed to the
   * superclass unchanged.
   */
  protected DialogFragmentAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerFrame, FrameLayout containerTl,
      GhtkEditText edtSearch, ImageView ivArrowBottom, ImageView ivArrowTop, CardView layoutParent,
      ShimmerFrameLayout layoutShimmer, RecyclerView rvAddressList, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerTl = containerTl;
    this.edtSearch = edtSearch;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutParent = layoutParent;
    this.layoutShimmer = layoutShimmer;
    this.rvAddressList = rvAddressList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DialogFragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root to a view hierarchy.
    return ViewDataBinding.<DialogFragmentAddressSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_address_selection, null, false, component);
  }

  @NonNull
  public static DialogFragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogFragmentAddressSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_address_selection, root, attachToRoot, component);
  }

  public static DialogFragmentAddressSelectionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAddressSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for this layout id on the given view and casts it to this type, so the
    // view should be the root of a dialog_fragment_address_selection tree.
    return (DialogFragmentAddressSelectionBinding)bind(component, view, R.layout.dialog_fragment_address_selection);
  }
}
