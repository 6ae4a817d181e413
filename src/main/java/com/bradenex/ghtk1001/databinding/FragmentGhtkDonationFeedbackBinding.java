/*
 * Gives typed access to the two id-carrying text views of the donation feedback layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_ghtk_donation_feedback, so the data binding library produces the concrete
 * subclass rather than a constructor here. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_ghtk_donation_feedback that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentGhtkDonationFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView actionFeedBack;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView messageTv;

  /**
   * Called by the subclass with views it has already looked up and cast; _localFieldCount goes to
   * ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentGhtkDonationFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView actionFeedBack,
      com.bradenex.ui.views.GhtkTextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFeedBack = actionFeedBack;
    this.messageTv = messageTv;
  }

  @NonNull
  public static FragmentGhtkDonationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGhtkDonationFeedbackBinding>inflateInternal(inflater, R.layout.fragment_ghtk_donation_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGhtkDonationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and
    // LayoutInflater does not apply the root's layout_ attributes against any parent.
    return ViewDataBinding.<FragmentGhtkDonationFeedbackBinding>inflateInternal(inflater, R.layout.fragment_ghtk_donation_feedback, null, false, component);
  }

  @NonNull
  public static FragmentGhtkDonationFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, since the lookup result is cast to this
    // type.
    return (FragmentGhtkDonationFeedbackBinding)bind(component, view, R.layout.fragment_ghtk_donation_feedback);
  }
}
