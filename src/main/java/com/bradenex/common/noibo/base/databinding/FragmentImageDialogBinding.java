/*
 * Holds the seven views of the fragment_image_dialog layout as final fields and offers static
 * methods to inflate or bind that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The concrete subclass they return assigns the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that accept one.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.noibo.base.R;

public abstract class FragmentImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgNavUp;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final GTextView textViewTitle;

  @NonNull
  public final View viewDivFirst;

  /**
   * Reachable only from a subclass. It passes root and field count to ViewDataBinding and sets
   * each view field once.
   */
  protected FragmentImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView imgAttach, ImageView imgNavUp, RelativeLayout rlHeader,
      TextView textViewMsg, GTextView textViewTitle, View viewDivFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgAttach = imgAttach;
    this.imgNavUp = imgNavUp;
    this.rlHeader = rlHeader;
    this.textViewMsg = textViewMsg;
    this.textViewTitle = textViewTitle;
    this.viewDivFirst = viewDivFirst;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is appended to root. With
   * false, root only lends its layout parameters.
   */
  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDialogBinding>inflateInternal(inflater, R.layout.fragment_image_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDialogBinding>inflateInternal(inflater, R.layout.fragment_image_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated, rather than creating a new one.
   */
  public static FragmentImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_image_dialog.
    return (FragmentImageDialogBinding)bind(component, view, R.layout.fragment_image_dialog);
  }
}
