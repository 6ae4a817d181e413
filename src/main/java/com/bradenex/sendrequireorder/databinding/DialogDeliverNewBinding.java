/*
 * Declares the abstract binding for the dialog_deliver_new layout, with twenty-three public final
 * view references that a subclass constructor fills once. The static inflate and bind methods are
 * the entry points. The shorter overloads supply DataBindingUtil's default component and delegate
 * to the longer ones, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogDeliverNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ConstraintLayout clRcv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout ctrSearch;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgClearTextSearch;

  @NonNull
  public final ImageView imgDeliver;

  @NonNull
  public final ImageView imgPostOffice;

  @NonNull
  public final ImageView imgSearchIc;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDeliver;

  @NonNull
  public final ProgressBar pbSearchPostal;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvPostOffice;

  @NonNull
  public final RelativeLayout rlPostOffice;

  @NonNull
  public final GhtkTextView tvDeliver;

  @NonNull
  public final GhtkTextView tvPostOffice;

  @NonNull
  public final View viewDeviderPostOffice;

  @NonNull
  public final LinearLayout viewPostOffice;

  /**
   * The parameter order is the contract with subclasses: each view must arrive in exactly this
   * position. _localFieldCount is passed through to size the superclass's table of observed
   * fields.
   */
  protected DialogDeliverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBottom, ImageView arrowTop, ConstraintLayout clRcv, LinearLayout container,
      ConstraintLayout ctrSearch, GhtkEditText edtSearch, FrameLayout frameContainer,
      ImageView imgClearTextSearch, ImageView imgDeliver, ImageView imgPostOffice,
      ImageView imgSearchIc, ShimmerFrameLayout layoutShimmer, View line, LinearLayout llAddress,
      LinearLayout llDeliver, ProgressBar pbSearchPostal, RecyclerView rcvAddress,
      RecyclerView rcvPostOffice, RelativeLayout rlPostOffice, GhtkTextView tvDeliver,
      GhtkTextView tvPostOffice, View viewDeviderPostOffice, LinearLayout viewPostOffice) {
    // The superclass is set up first. The view fields are final, so this constructor is the only
    // place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.clRcv = clRcv;
    this.container = container;
    this.ctrSearch = ctrSearch;
    this.edtSearch = edtSearch;
    this.frameContainer = frameContainer;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imgDeliver = imgDeliver;
    this.imgPostOffice = imgPostOffice;
    this.imgSearchIc = imgSearchIc;
    this.layoutShimmer = layoutShimmer;
    this.line = line;
    this.llAddress = llAddress;
    this.llDeliver = llDeliver;
    this.pbSearchPostal = pbSearchPostal;
    this.rcvAddress = rcvAddress;
    this.rcvPostOffice = rcvPostOffice;
    this.rlPostOffice = rlPostOffice;
    this.tvDeliver = tvDeliver;
    this.tvPostOffice = tvPostOffice;
    this.viewDeviderPostOffice = viewDeviderPostOffice;
    this.viewPostOffice = viewPostOffice;
  }

  @NonNull
  public static DialogDeliverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent supplies layout params, and the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<DialogDeliverNewBinding>inflateInternal(inflater, R.layout.dialog_deliver_new, null, false, component);
  }

  @NonNull
  public static DialogDeliverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogDeliverNewBinding>inflateInternal(inflater, R.layout.dialog_deliver_new, root, attachToRoot, component);
  }

  public static DialogDeliverNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for this layout id on an existing view and casts it to this type, so the
    // view should be the root of a dialog_deliver_new tree.
    return (DialogDeliverNewBinding)bind(component, view, R.layout.dialog_deliver_new);
  }
}
