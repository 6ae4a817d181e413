/*
 * Declares the abstract binding for the send-feedback layout. It holds final references to its
 * edit text, back icon, recycler view and send text view, together with a SendSuggestionVM that
 * concrete subclasses store through setViewModel and getViewModel returns. The static inflate
 * methods build the fragment_send_feedback layout, and bind wraps an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class FragmentSendFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkEditText edtSendFeedback;
    @NonNull
    public final android.widget.ImageView ivSendFeedbackBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSendFeedback;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendFeedbackSend;
  @Bindable
  protected com.example.gchat.data.viewmodel.SendSuggestionVM mViewModel;

  /**
   * Stores each view once; _localFieldCount is the number of observed-field slots, and
   * FragmentSendFeedbackBindingImpl passes 0.
   */
  protected FragmentSendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkEditText edtSendFeedback, android.widget.ImageView ivSendFeedbackBack,
      androidx.recyclerview.widget.RecyclerView rcSendFeedback,
      com.bradenex.ui.views.GhtkTextView tvSendFeedbackSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSendFeedback = edtSendFeedback;
    this.ivSendFeedbackBack = ivSendFeedbackBack;
    this.rcSendFeedback = rcSendFeedback;
    this.tvSendFeedbackSend = tvSendFeedbackSend;
  }

  /**
   * In FragmentSendFeedbackBindingImpl this only assigns mViewModel and triggers no rebind.
   */
  public abstract void setViewModel(@Nullable com.example.gchat.data.viewmodel.SendSuggestionVM ViewModel);

  @Nullable
  public com.example.gchat.data.viewmodel.SendSuggestionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFeedbackBinding>inflateInternal(inflater, R.layout.fragment_send_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated layout has no parent and is not attached.
    return ViewDataBinding.<FragmentSendFeedbackBinding>inflateInternal(inflater, R.layout.fragment_send_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_send_feedback instead of creating a new one.
   */
  public static FragmentSendFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendFeedbackBinding)bind(component, view, R.layout.fragment_send_feedback);
  }
}
