/*
 * Declares the view references of the confirm-account screen for data binding, leaving the binding
 * behaviour to a subclass, and provides static factories. Every inflate variant ends in
 * inflateInternal with this layout resource, and bind casts the binding found for an existing
 * view. The variants without a component argument fill in DataBindingUtil's default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbAgree;

  @NonNull
  public final LinearLayout grRules;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GhtkTextView tvChatCskh;

  @NonNull
  public final GhtkTextView tvCondition;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  /**
   * Subclasses pass in the views already found in the tree, plus the number of observed local
   * fields they track.
   */
  protected FragmentConfirmAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbAgree, LinearLayout grRules, AppCompatImageView imvClose,
      AppCompatImageView imvEmoji, RelativeLayout rlHeader, GhtkTextView tvChatCskh,
      GhtkTextView tvCondition, GhtkTextView tvConfirm, GhtkTextView tvMessage,
      GhtkTextView tvTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.grRules = grRules;
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.rlHeader = rlHeader;
    this.tvChatCskh = tvChatCskh;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to the inflater.
    return ViewDataBinding.<FragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<FragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_account, null, false, component);
  }

  public static FragmentConfirmAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this view and layout id is of this type.
    return (FragmentConfirmAccountBinding)bind(component, view, R.layout.fragment_confirm_account);
  }
}
