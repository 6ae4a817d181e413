/*
 * Declares typed fields for the ten views of layout_qlts_minichat: a ConstraintLayout Group, an
 * ImageView arrow, a ProgressBar and seven GhtkTextViews. It also holds the static methods that
 * create or attach a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * R.layout.layout_qlts_minichat. Each path returns a concrete subclass that supplies the views
 * through the protected constructor. Overloads that take no component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that do.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutQltsMinichatBinding extends ViewDataBinding {
  /**
   * The Group's visibility is applied to each view it references, so this one field shows or hides
   * that set together.
   */
  @NonNull
  public final Group groupQltsMinichatApprove;

  @NonNull
  public final ImageView ivQltsMinichatArrow;

  @NonNull
  public final ProgressBar pbQltsMinichatProgress;

  @NonNull
  public final GhtkTextView tvQltsMinichatActionApprove;

  @NonNull
  public final GhtkTextView tvQltsMinichatActionConfirm;

  @NonNull
  public final GhtkTextView tvQltsMinichatActionReject;

  @NonNull
  public final GhtkTextView tvQltsMinichatError;

  @NonNull
  public final GhtkTextView tvQltsMinichatOrderCode;

  @NonNull
  public final GhtkTextView tvQltsMinichatOrderStatus;

  @NonNull
  public final GhtkTextView tvQltsMinichatOrders;

  /**
   * Views are taken in alphabetical field order and stored as given; the subclass must pass them
   * in exactly this order, or a view of the same type would land in the wrong field.
   */
  protected LayoutQltsMinichatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupQltsMinichatApprove, ImageView ivQltsMinichatArrow,
      ProgressBar pbQltsMinichatProgress, GhtkTextView tvQltsMinichatActionApprove,
      GhtkTextView tvQltsMinichatActionConfirm, GhtkTextView tvQltsMinichatActionReject,
      GhtkTextView tvQltsMinichatError, GhtkTextView tvQltsMinichatOrderCode,
      GhtkTextView tvQltsMinichatOrderStatus, GhtkTextView tvQltsMinichatOrders) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupQltsMinichatApprove = groupQltsMinichatApprove;
    this.ivQltsMinichatArrow = ivQltsMinichatArrow;
    this.pbQltsMinichatProgress = pbQltsMinichatProgress;
    this.tvQltsMinichatActionApprove = tvQltsMinichatActionApprove;
    this.tvQltsMinichatActionConfirm = tvQltsMinichatActionConfirm;
    this.tvQltsMinichatActionReject = tvQltsMinichatActionReject;
    this.tvQltsMinichatError = tvQltsMinichatError;
    this.tvQltsMinichatOrderCode = tvQltsMinichatOrderCode;
    this.tvQltsMinichatOrderStatus = tvQltsMinichatOrderStatus;
    this.tvQltsMinichatOrders = tvQltsMinichatOrders;
  }

  @NonNull
  public static LayoutQltsMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQltsMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not attachToRoot adds the views to root; the inflated
    // layout is always reachable through getRoot().
    return ViewDataBinding.<LayoutQltsMinichatBinding>inflateInternal(inflater, R.layout.layout_qlts_minichat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQltsMinichatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the caller must place getRoot() in a view
    // group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQltsMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflater ignores the layout_ attributes on the layout's
    // root element.
    return ViewDataBinding.<LayoutQltsMinichatBinding>inflateInternal(inflater, R.layout.layout_qlts_minichat, null, false, component);
  }

  public static LayoutQltsMinichatBinding bind(@NonNull View view) {
    // Attaches to views that are already inflated instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQltsMinichatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_qlts_minichat; for the root
    // of another layout, the returned binding is of another type.
    return (LayoutQltsMinichatBinding)bind(component, view, R.layout.layout_qlts_minichat);
  }
}
