/*
 * Gives typed access to the views of the bbs_view_pickaddress layout: a spinner, a detail text
 * view, an arrow and an error icon, three LinearLayout sections and a divider. Its static
 * factories either inflate the layout or wrap an existing view of it. ViewDataBinding returns the
 * binding class registered for the layout id, and that class sets these final fields once in its
 * constructor from the views it found.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewPickaddressBinding extends ViewDataBinding {

  /**
   * Root of the layout, filled from bindings[0] by the Impl, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final AppCompatImageView icArrowAddress;

  @NonNull
  public final AppCompatImageView ivErrorLocationLinkPoint;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Filled from slot 4, while llAddressVerified comes from slot 3; the two are separate views, not
   * two states of one view.
   */
  @NonNull
  public final LinearLayout llAddressNotVerified;

  @NonNull
  public final LinearLayout llAddressVerified;

  /**
   * A framework Spinner rather than one of the project's own view types.
   */
  @NonNull
  public final Spinner spinnerPickAddress;

  @NonNull
  public final GhtkTextView tvDetailAddress;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments arrive in alphabetical field order. The Impl's super call casts each slot to the
   * matching type in this same order, so the two lists must change together.
   */
  protected BbsViewPickaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, AppCompatImageView icArrowAddress,
      AppCompatImageView ivErrorLocationLinkPoint, LinearLayout llAddress,
      LinearLayout llAddressNotVerified, LinearLayout llAddressVerified, Spinner spinnerPickAddress,
      GhtkTextView tvDetailAddress, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.icArrowAddress = icArrowAddress;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.llAddress = llAddress;
    this.llAddressNotVerified = llAddressNotVerified;
    this.llAddressVerified = llAddressVerified;
    this.spinnerPickAddress = spinnerPickAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.viewDivider = viewDivider;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies its
   * LayoutParams. The default component may be null.
   */
  @NonNull
  public static BbsViewPickaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewPickaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding mapped to bbs_view_pickaddress.
    return ViewDataBinding.<BbsViewPickaddressBinding>inflateInternal(inflater, R.layout.bbs_view_pickaddress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must supply LayoutParams before adding the view to a
   * container.
   */
  @NonNull
  public static BbsViewPickaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewPickaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewPickaddressBinding>inflateInternal(inflater, R.layout.bbs_view_pickaddress, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout; pass that layout's root view.
   */
  public static BbsViewPickaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewPickaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (BbsViewPickaddressBinding)bind(component, view, R.layout.bbs_view_pickaddress);
  }
}
