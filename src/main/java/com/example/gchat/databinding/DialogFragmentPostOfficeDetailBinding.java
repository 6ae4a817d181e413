/*
 * Abstract data-binding class for the dialog_fragment_post_office_detail layout, giving typed
 * access to nineteen views: a title bar with back icon and name, an avatar, address and phone
 * rows, a map area with logo, image and loading frame, and a working-hours section with status,
 * time, collapse icon, divider and list. Each inflate or bind overload passes this layout's id to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component when none
 * is given. DialogFragmentPostOfficeDetailBindingImpl fills every field through the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public abstract class DialogFragmentPostOfficeDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so the layout element with id dividerLine must be a TextView or
   * subclass for the cast in the Impl to succeed.
   */
  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final FrameLayout flLoadingMap;

  @NonNull
  public final ImageView gmapLogo;

  @NonNull
  public final LinearLayout grPhone;

  @NonNull
  public final RelativeLayout grTimeWork;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icCollapse;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMap;

  /**
   * A LinearLayout distinct from rvWorkTimeList; the two come from separate slots (18 and 19) in
   * the Impl.
   */
  @NonNull
  public final LinearLayout listWorkTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvWorkTimeList;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTitleName;

  @NonNull
  public final GhtkTextView tvWorkTime;

  /**
   * Parameters run in alphabetical field order, not layout order. Five are ImageView and five
   * GhtkTextView, so the argument list in DialogFragmentPostOfficeDetailBindingImpl must keep this
   * exact order: swapping two views of one type still compiles but binds the wrong view.
   */
  protected DialogFragmentPostOfficeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerLine, FrameLayout flLoadingMap, ImageView gmapLogo,
      LinearLayout grPhone, RelativeLayout grTimeWork, ConstraintLayout grTitle, ImageView icBack,
      ImageView icCollapse, ImageView imgAvatar, ImageView imgMap, LinearLayout listWorkTime,
      LinearLayout llAddress, MapView mapView, RecyclerView rvWorkTimeList,
      GhtkTextView tvAddress, GhtkTextView tvPhone, GhtkTextView tvStatus,
      GhtkTextView tvTitleName, GhtkTextView tvWorkTime) {
    // _localFieldCount is passed through unchanged; DialogFragmentPostOfficeDetailBindingImpl
    // gives 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.flLoadingMap = flLoadingMap;
    this.gmapLogo = gmapLogo;
    this.grPhone = grPhone;
    this.grTimeWork = grTimeWork;
    this.grTitle = grTitle;
    this.icBack = icBack;
    this.icCollapse = icCollapse;
    this.imgAvatar = imgAvatar;
    this.imgMap = imgMap;
    this.listWorkTime = listWorkTime;
    this.llAddress = llAddress;
    // mapView comes from vn.bradenex.gmap and is bound like any other view; this class drives none of
    // its lifecycle.
    this.mapView = mapView;
    this.rvWorkTimeList = rvWorkTimeList;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitleName = tvTitleName;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static DialogFragmentPostOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPostOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns the binding DataBindingUtil creates
    // for it, cast to this type.
    return ViewDataBinding.<DialogFragmentPostOfficeDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_office_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPostOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPostOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params reach the inflated root.
    return ViewDataBinding.<DialogFragmentPostOfficeDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_office_detail, null, false, component);
  }

  @NonNull
  public static DialogFragmentPostOfficeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPostOfficeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_post_office_detail, since the
    // layout id selects the binding class.
    return (DialogFragmentPostOfficeDetailBinding)bind(component, view, R.layout.dialog_fragment_post_office_detail);
  }
}
