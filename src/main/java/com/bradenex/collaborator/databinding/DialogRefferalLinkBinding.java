/*
 * Exposes the ten views of the dialog_refferal_link layout as typed fields: an AppCompatImageView,
 * a plain View named lineQr, three LinearLayoutCompat rows and five GhtkTextView labels. It also
 * supplies static inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_refferal_link, and both bind overloads end
 * in ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogRefferalLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * Declared only as View, so callers get no methods beyond View's from this field. Any view class
   * placed at that id fits.
   */
  @NonNull
  public final View lineQr;

  @NonNull
  public final LinearLayoutCompat llCopy;

  @NonNull
  public final LinearLayoutCompat llQr;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final GhtkTextView tvCopy;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final GhtkTextView tvQr;

  @NonNull
  public final GhtkTextView tvReferralMessage;

  @NonNull
  public final GhtkTextView tvShare;

  /**
   * Arguments are in alphabetical field order. The three LinearLayoutCompat and five GhtkTextView
   * parameters must each receive their matching view, since swapping two arguments of the same
   * type still matches the types and goes unnoticed.
   */
  protected DialogRefferalLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, View lineQr, LinearLayoutCompat llCopy,
      LinearLayoutCompat llQr, LinearLayoutCompat llShare, GhtkTextView tvCopy, GhtkTextView tvLink,
      GhtkTextView tvQr, GhtkTextView tvReferralMessage, GhtkTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.lineQr = lineQr;
    this.llCopy = llCopy;
    this.llQr = llQr;
    this.llShare = llShare;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvQr = tvQr;
    this.tvReferralMessage = tvReferralMessage;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogRefferalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefferalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes layout params from root.
    return ViewDataBinding.<DialogRefferalLinkBinding>inflateInternal(inflater, R.layout.dialog_refferal_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefferalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefferalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<DialogRefferalLinkBinding>inflateInternal(inflater, R.layout.dialog_refferal_link, null, false, component);
  }

  public static DialogRefferalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefferalLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_refferal_link.
    return (DialogRefferalLinkBinding)bind(component, view, R.layout.dialog_refferal_link);
  }
}
