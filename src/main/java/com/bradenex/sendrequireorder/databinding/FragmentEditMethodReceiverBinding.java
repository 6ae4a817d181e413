/*
 * Gives typed access to eighteen views of the fragment_edit_method_receiver layout: three
 * ImageViews, two AppCompatImageViews, three RelativeLayouts, seven GhtkTextViews and three
 * ConstraintLayouts. The constructor stores each view once in a final field. The static methods
 * create the binding either by inflating R.layout.fragment_edit_method_receiver through
 * inflateInternal or by binding a view of that layout that was already inflated. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentEditMethodReceiverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbDeliver;

  @NonNull
  public final ImageView cbLocker;

  @NonNull
  public final ImageView cbReceiver;

  @NonNull
  public final AppCompatImageView ivLocker;

  @NonNull
  public final AppCompatImageView ivWarehouse;

  @NonNull
  public final RelativeLayout llLocker;

  @NonNull
  public final RelativeLayout llWarehouse;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final GhtkTextView tvAddressDeliver;

  @NonNull
  public final GhtkTextView tvDeliver;

  @NonNull
  public final GhtkTextView tvLocker;

  @NonNull
  public final GhtkTextView tvReceiver;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValueLocker;

  @NonNull
  public final GhtkTextView tvWarehouse;

  @NonNull
  public final ConstraintLayout viewDeliver;

  @NonNull
  public final ConstraintLayout viewLocker;

  @NonNull
  public final ConstraintLayout viewReceiver;

  /**
   * The subclass must pass views in this alphabetical parameter order. Many neighbouring
   * parameters share a type, such as the seven GhtkTextView arguments, so a misordered call
   * compiles and binds the wrong view.
   */
  protected FragmentEditMethodReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbDeliver, ImageView cbLocker, ImageView cbReceiver,
      AppCompatImageView ivLocker, AppCompatImageView ivWarehouse, RelativeLayout llLocker,
      RelativeLayout llWarehouse, RelativeLayout rlConfirm, GhtkTextView tvAddressDeliver,
      GhtkTextView tvDeliver, GhtkTextView tvLocker, GhtkTextView tvReceiver, GhtkTextView tvTitle,
      GhtkTextView tvValueLocker, GhtkTextView tvWarehouse, ConstraintLayout viewDeliver,
      ConstraintLayout viewLocker, ConstraintLayout viewReceiver) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeliver = cbDeliver;
    this.cbLocker = cbLocker;
    this.cbReceiver = cbReceiver;
    this.ivLocker = ivLocker;
    this.ivWarehouse = ivWarehouse;
    this.llLocker = llLocker;
    this.llWarehouse = llWarehouse;
    this.rlConfirm = rlConfirm;
    this.tvAddressDeliver = tvAddressDeliver;
    this.tvDeliver = tvDeliver;
    this.tvLocker = tvLocker;
    this.tvReceiver = tvReceiver;
    this.tvTitle = tvTitle;
    this.tvValueLocker = tvValueLocker;
    this.tvWarehouse = tvWarehouse;
    this.viewDeliver = viewDeliver;
    this.viewLocker = viewLocker;
    this.viewReceiver = viewReceiver;
  }

  @NonNull
  public static FragmentEditMethodReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMethodReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged; the annotation allows null.
    return ViewDataBinding.<FragmentEditMethodReceiverBinding>inflateInternal(inflater, R.layout.fragment_edit_method_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMethodReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMethodReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<FragmentEditMethodReceiverBinding>inflateInternal(inflater, R.layout.fragment_edit_method_receiver, null, false, component);
  }

  public static FragmentEditMethodReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditMethodReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by layout id, so view must be this layout's root for the cast
    // to succeed.
    return (FragmentEditMethodReceiverBinding)bind(component, view, R.layout.fragment_edit_method_receiver);
  }
}
