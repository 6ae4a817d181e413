/*
 * Exposes the views of the bbs_package_type layout as typed final fields, and offers static ways
 * to get an instance: inflate builds the view tree from R.layout.bbs_package_type, and bind wraps
 * a view tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one. As
 * a result, every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. Instances come from a concrete subclass that looks the views up and hands them
 * to the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.bbs_package_type: each public field is the view with the matching id.
 */
public abstract class BbsPackageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbGhepChuyen;

  @NonNull
  public final ImageView cbNguyenChuyen;

  @NonNull
  public final ConstraintLayout clGhepChuyen;

  @NonNull
  public final ConstraintLayout clNguyenChuyen;

  @NonNull
  public final LinearLayout llWeightPackage;

  @NonNull
  public final LinearLayout llWeightVehicle;

  @NonNull
  public final GhtkTextView tvWeightPackage;

  @NonNull
  public final GhtkTextView tvWeightVehicle;

  /**
   * Stores each view once. The fields are final, so a binding keeps pointing at the views it was
   * built with for its whole life. The three leading arguments go unchanged to ViewDataBinding.
   */
  protected BbsPackageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbGhepChuyen, ImageView cbNguyenChuyen, ConstraintLayout clGhepChuyen, ConstraintLayout clNguyenChuyen, LinearLayout llWeightPackage, LinearLayout llWeightVehicle, GhtkTextView tvWeightPackage, GhtkTextView tvWeightVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGhepChuyen = cbGhepChuyen;
    this.cbNguyenChuyen = cbNguyenChuyen;
    this.clGhepChuyen = clGhepChuyen;
    this.clNguyenChuyen = clNguyenChuyen;
    this.llWeightPackage = llWeightPackage;
    this.llWeightVehicle = llWeightVehicle;
    this.tvWeightPackage = tvWeightPackage;
    this.tvWeightVehicle = tvWeightVehicle;
  }

  @NonNull
  public static BbsPackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the new
    // tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsPackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type reaches this call, so the layout id appears only here and
    // in the other deprecated overloads.
    return ViewDataBinding.<BbsPackageTypeBinding>inflateInternal(inflater, R.layout.bbs_package_type, root, attachToRoot, component);
  }

  @NonNull
  public static BbsPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsPackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and the caller
    // must add the binding's root view itself.
    return ViewDataBinding.<BbsPackageTypeBinding>inflateInternal(inflater, R.layout.bbs_package_type, null, false, component);
  }

  public static BbsPackageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsPackageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a bbs_package_type tree, the layout id passed
    // alongside it.
    return (BbsPackageTypeBinding)bind(component, view, R.layout.bbs_package_type);
  }
}
