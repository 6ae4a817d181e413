/*
 * Declares typed fields for the nine views of layout_qltm_minichat: a ConstraintLayout Group, a
 * ProgressBar and seven GhtkTextViews. It also holds the static entry points that inflate or
 * attach the layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_qltm_minichat, and the bind overloads end in ViewDataBinding.bind with the same
 * id. Either path returns the concrete subclass that supplies the views through the protected
 * constructor. The overloads that take no component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutQltmMinichatBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding this field switches that whole set at once.
   */
  @NonNull
  public final Group groupQltmMiniChatApprove;

  @NonNull
  public final ProgressBar pbQltmMinichatProgress;

  @NonNull
  public final GhtkTextView tvQltmMiniChatActionApprove;

  @NonNull
  public final GhtkTextView tvQltmMiniChatActionReject;

  @NonNull
  public final GhtkTextView tvQltmMiniChatBillStatus;

  @NonNull
  public final GhtkTextView tvQltmMiniChatError;

  @NonNull
  public final GhtkTextView tvQltmMiniChatTitle;

  @NonNull
  public final GhtkTextView tvQltmMinichatActionRetry;

  @NonNull
  public final GhtkTextView tvQltmMinichatDesc;

  /**
   * Each view argument is stored unchanged, and callers must pass them in the parameter order
   * shown, which is alphabetical by field name rather than the layout order.
   */
  protected LayoutQltmMinichatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupQltmMiniChatApprove, ProgressBar pbQltmMinichatProgress,
      GhtkTextView tvQltmMiniChatActionApprove, GhtkTextView tvQltmMiniChatActionReject,
      GhtkTextView tvQltmMiniChatBillStatus, GhtkTextView tvQltmMiniChatError,
      GhtkTextView tvQltmMiniChatTitle, GhtkTextView tvQltmMinichatActionRetry,
      GhtkTextView tvQltmMinichatDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupQltmMiniChatApprove = groupQltmMiniChatApprove;
    this.pbQltmMinichatProgress = pbQltmMinichatProgress;
    this.tvQltmMiniChatActionApprove = tvQltmMiniChatActionApprove;
    this.tvQltmMiniChatActionReject = tvQltmMiniChatActionReject;
    this.tvQltmMiniChatBillStatus = tvQltmMiniChatBillStatus;
    this.tvQltmMiniChatError = tvQltmMiniChatError;
    this.tvQltmMiniChatTitle = tvQltmMiniChatTitle;
    this.tvQltmMinichatActionRetry = tvQltmMinichatActionRetry;
    this.tvQltmMinichatDesc = tvQltmMinichatDesc;
  }

  @NonNull
  public static LayoutQltmMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQltmMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding even when attachToRoot adds the views to root, so callers reach the
    // layout through getRoot().
    return ViewDataBinding.<LayoutQltmMinichatBinding>inflateInternal(inflater, R.layout.layout_qltm_minichat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQltmMinichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQltmMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root layout_ attributes are dropped
    // until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutQltmMinichatBinding>inflateInternal(inflater, R.layout.layout_qltm_minichat, null, false, component);
  }

  public static LayoutQltmMinichatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQltmMinichatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_qltm_minichat, as the
    // binding built for that layout id extends this class.
    return (LayoutQltmMinichatBinding)bind(component, view, R.layout.layout_qltm_minichat);
  }
}
