/*
 * Declares the typed binding for the QR pillar fragment layout, which is a content frame, a back
 * image and a title text view. The inflate and bind entry points all resolve to the same
 * fragment_qr_pillar layout. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated overloads take the component as a plain Object. The concrete
 * subclass supplies the three views once mapping is done.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentQrPillarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The local field count is forwarded to ViewDataBinding so that it can size its observer slots.
   * A subclass passes the views it pulled from its mapped bindings array.
   */
  protected FragmentQrPillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppCompatImageView ivBack, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQrPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. That value can be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQrPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and creates the matching binding. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentQrPillarBinding>inflateInternal(inflater, R.layout.fragment_qr_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQrPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached. The caller must add the returned root view itself.
    return ViewDataBinding.<FragmentQrPillarBinding>inflateInternal(inflater, R.layout.fragment_qr_pillar, null, false, component);
  }

  public static FragmentQrPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQrPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist. The cast assumes the view was inflated from
    // fragment_qr_pillar, so a view from another layout does not produce this binding type.
    return (FragmentQrPillarBinding)bind(component, view, R.layout.fragment_qr_pillar);
  }
}
