/*
 * Holds typed references to the thirteen views of the dialog_post_office_v2 layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate path ends in ViewDataBinding.inflateInternal with the layout id, and bind ends in
 * the base class's bind with the same id. A subclass such as DialogPostOfficeV2BindingImpl then
 * fills the final fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class DialogPostOfficeV2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowBottom;
    @NonNull
    public final android.widget.ImageView arrowTop;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctrSearch;
    @NonNull
    public final com.bradenex.ui.views.GhtkEditText edtSearch;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ImageView imgClearTextSearch;
    @NonNull
    public final android.widget.ImageView imgSearchIc;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;
    @NonNull
    public final android.widget.ProgressBar pbSearchPostal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPostOffice;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTitle;

  /**
   * Only subclasses call this. The views are stored in parameter order, so a subclass must pass
   * them in exactly this order. _localFieldCount tells the base class how many observable fields
   * it tracks.
   */
  protected DialogPostOfficeV2Binding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
      , android.widget.ImageView arrowBottom, android.widget.ImageView arrowTop, android.widget.LinearLayout container, androidx.constraintlayout.widget.ConstraintLayout containerRv, androidx.constraintlayout.widget.ConstraintLayout ctrSearch, com.bradenex.ui.views.GhtkEditText edtSearch, android.widget.FrameLayout frameContainer, android.widget.ImageView imgClearTextSearch, android.widget.ImageView imgSearchIc, com.facebook.shimmer.ShimmerFrameLayout layoutShimmer, android.widget.ProgressBar pbSearchPostal, androidx.recyclerview.widget.RecyclerView rvPostOffice, com.bradenex.ui.views.GhtkTextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.container = container;
    this.containerRv = containerRv;
    this.ctrSearch = ctrSearch;
    this.edtSearch = edtSearch;
    this.frameContainer = frameContainer;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imgSearchIc = imgSearchIc;
    this.layoutShimmer = layoutShimmer;
    this.pbSearchPostal = pbSearchPostal;
    this.rvPostOffice = rvPostOffice;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates using the default component. When attachToRoot is false, root only supplies layout
   * parameters; root may also be null.
   */
  @NonNull
  public static DialogPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass a component explicitly; component may be null.
   */
  @Deprecated
  @NonNull
  public static DialogPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostOfficeV2Binding>inflateInternal(inflater, R.layout.dialog_post_office_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static DialogPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPostOfficeV2Binding>inflateInternal(inflater, R.layout.dialog_post_office_v2, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_post_office_v2 instead of inflating a new
   * tree.
   */
  public static DialogPostOfficeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostOfficeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (DialogPostOfficeV2Binding)bind(component, view, R.layout.dialog_post_office_v2);
  }
}
