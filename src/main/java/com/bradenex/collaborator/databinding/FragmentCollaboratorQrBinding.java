/*
 * Holds final references to the twelve id-bearing views of the fragment_collaborator_qr layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Each plain inflate or bind overload supplies DataBindingUtil's default component and forwards to
 * its deprecated twin, which passes the layout resource id to ViewDataBinding. A concrete subclass
 * finds each view in the hierarchy and hands it to the protected constructor.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so instances come only from a subclass that has already located the views, reached
 * through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCollaboratorQrBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final FrameLayout flQr;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final GhtkTextView tvClose;

  @NonNull
  public final GhtkTextView tvExplain;

  @NonNull
  public final GhtkTextView tvFullName;

  @NonNull
  public final GhtkTextView tvNameVoucher;

  @NonNull
  public final GhtkTextView tvSave;

  @NonNull
  public final GhtkTextView tvShare;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Views arrive in the order the fields are declared and are stored once, so each field stays
   * fixed for the life of the binding; passing them in another order would silently put views in
   * the wrong fields.
   */
  protected FragmentCollaboratorQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View dividerHeader, FrameLayout flQr, ImageView imgQrCode,
      LinearLayout layoutQr, GhtkTextView tvClose, GhtkTextView tvExplain, GhtkTextView tvFullName,
      GhtkTextView tvNameVoucher, GhtkTextView tvSave, GhtkTextView tvShare, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.dividerHeader = dividerHeader;
    this.flQr = flQr;
    this.imgQrCode = imgQrCode;
    this.layoutQr = layoutQr;
    this.tvClose = tvClose;
    this.tvExplain = tvExplain;
    this.tvFullName = tvFullName;
    this.tvNameVoucher = tvNameVoucher;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCollaboratorQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollaboratorQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollaboratorQrBinding>inflateInternal(inflater, R.layout.fragment_collaborator_qr, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCollaboratorQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default-component fallback as the three-argument inflate, but without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollaboratorQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and is inflated
    // without any parent's layout params.
    return ViewDataBinding.<FragmentCollaboratorQrBinding>inflateInternal(inflater, R.layout.fragment_collaborator_qr, null, false, component);
  }

  public static FragmentCollaboratorQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollaboratorQrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id; the cast assumes the
    // view really was inflated from fragment_collaborator_qr.
    return (FragmentCollaboratorQrBinding)bind(component, view, R.layout.fragment_collaborator_qr);
  }
}
