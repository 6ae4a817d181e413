/*
 * Declares the typed view fields for the post office detail dialog layout and the static ways to
 * get an instance. A subclass passes nineteen views to the protected constructor, and because the
 * fields are final, each keeps its view for the binding's life. inflate builds a new view tree
 * from R.layout.dialog_fragment_detail_post_office, while bind wraps a tree that is already
 * inflated.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class DialogFragmentDetailPostOfficeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dividerLine;

  @NonNull
  public final android.widget.FrameLayout flLoadingMap;

  @NonNull
  public final android.widget.ImageView gmapLogo;

  @NonNull
  public final android.widget.LinearLayout grPhone;

  @NonNull
  public final android.widget.RelativeLayout grTimeWork;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout grTitle;

  @NonNull
  public final android.widget.ImageView icBack;

  @NonNull
  public final android.widget.ImageView icCollapse;

  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgMap;

  @NonNull
  public final android.widget.LinearLayout listWorkTime;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final vn.bradenex.gmap.view.MapView mapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWorkTimeList;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPhone;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvStatus;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitleName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvWorkTime;

  /**
   * _localFieldCount tells the base class how many observable objects to track. The view arguments
   * come in the same order as the fields, and since each field is NonNull, callers pass non-null
   * views.
   */
  protected DialogFragmentDetailPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dividerLine,
      android.widget.FrameLayout flLoadingMap,
      android.widget.ImageView gmapLogo,
      android.widget.LinearLayout grPhone,
      android.widget.RelativeLayout grTimeWork,
      androidx.constraintlayout.widget.ConstraintLayout grTitle,
      android.widget.ImageView icBack,
      android.widget.ImageView icCollapse,
      android.widget.ImageView imgAvatar,
      android.widget.ImageView imgMap,
      android.widget.LinearLayout listWorkTime,
      android.widget.LinearLayout llAddress,
      vn.bradenex.gmap.view.MapView mapView,
      androidx.recyclerview.widget.RecyclerView rvWorkTimeList,
      com.bradenex.ui.views.GhtkTextView tvAddress,
      com.bradenex.ui.views.GhtkTextView tvPhone,
      com.bradenex.ui.views.GhtkTextView tvStatus,
      com.bradenex.ui.views.GhtkTextView tvTitleName,
      com.bradenex.ui.views.GhtkTextView tvWorkTime) {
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
    this.mapView = mapView;
    this.rvWorkTimeList = rvWorkTimeList;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitleName = tvTitleName;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static DialogFragmentDetailPostOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component instead of the default. inflateInternal inflates the
   * layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentDetailPostOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDetailPostOfficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_post_office, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved until it is added
   * to one.
   */
  @NonNull
  public static DialogFragmentDetailPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDetailPostOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFragmentDetailPostOfficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_post_office, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogFragmentDetailPostOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDetailPostOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the cast relies on it.
    return (DialogFragmentDetailPostOfficeBinding)bind(component, view, R.layout.dialog_fragment_detail_post_office);
  }
}
