/*
 * Declares the abstract binding for the send-email layout. It holds a final reference to each view
 * the layout exposes, plus the SendEmailVM that a concrete subclass stores through setViewModel.
 * The static inflate methods build the view tree from the fragment_send_email layout resource, and
 * bind wraps a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in
 * inflateInternal or the base bind. Callers reach the views through the public fields and the
 * model through getViewModel.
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

public abstract class FragmentSendEmailBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avSendEmail;
    @NonNull
    public final android.widget.EditText edSendEmailContent;
    @NonNull
    public final android.widget.EditText edSendEmailSubject;
    @NonNull
    public final com.example.gchat.utils.WebViewEx emailBodyWv;
    @NonNull
    public final android.widget.ImageView ivSendEmailAddAttachment;
    @NonNull
    public final android.widget.ImageView ivSendEmailBack;
    @NonNull
    public final android.widget.ImageView ivSendEmailSend;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlSendEmailBCC;
    @NonNull
    public final android.widget.RelativeLayout rlSendEmailCC;
    @NonNull
    public final android.widget.RelativeLayout rlSendEmailTitle;
    @NonNull
    public final android.widget.RelativeLayout rlSendEmailTo;
    @NonNull
    public final android.widget.RelativeLayout rlSendEmailToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSendEmailAttachment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSendEmailBCC;
    @NonNull
    public final com.example.gchat.internalchat.sendemail.EmailRecyclerView rvSendEmailCC;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSendEmailMedia;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSendEmailSearch;
    @NonNull
    public final com.example.gchat.internalchat.sendemail.EmailRecyclerView rvSendEmailTo;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvLineReplyMail;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendEmailBCC;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendEmailCC;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendEmailEmail;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendEmailTitle;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSendEmailTo;
  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value stored, which is
   * null until a model is set.
   */
  @Bindable
  protected com.example.gchat.data.viewmodel.SendEmailVM mViewModel;

  /**
   * Each view reference is stored once and never reassigned. _localFieldCount is the number of
   * observed-field slots the base class reserves, and FragmentSendEmailBindingImpl passes 0.
   */
  protected FragmentSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avSendEmail, android.widget.EditText edSendEmailContent,
      android.widget.EditText edSendEmailSubject, com.example.gchat.utils.WebViewEx emailBodyWv,
      android.widget.ImageView ivSendEmailAddAttachment, android.widget.ImageView ivSendEmailBack,
      android.widget.ImageView ivSendEmailSend, android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout rlSendEmailBCC, android.widget.RelativeLayout rlSendEmailCC,
      android.widget.RelativeLayout rlSendEmailTitle, android.widget.RelativeLayout rlSendEmailTo,
      android.widget.RelativeLayout rlSendEmailToolbar,
      androidx.recyclerview.widget.RecyclerView rvSendEmailAttachment,
      androidx.recyclerview.widget.RecyclerView rvSendEmailBCC,
      com.example.gchat.internalchat.sendemail.EmailRecyclerView rvSendEmailCC,
      androidx.recyclerview.widget.RecyclerView rvSendEmailMedia,
      androidx.recyclerview.widget.RecyclerView rvSendEmailSearch,
      com.example.gchat.internalchat.sendemail.EmailRecyclerView rvSendEmailTo,
      com.bradenex.ui.views.GhtkTextView tvLineReplyMail,
      com.bradenex.ui.views.GhtkTextView tvSendEmailBCC,
      com.bradenex.ui.views.GhtkTextView tvSendEmailCC,
      com.bradenex.ui.views.GhtkTextView tvSendEmailEmail,
      com.bradenex.ui.views.GhtkTextView tvSendEmailTitle, com.bradenex.ui.views.GhtkTextView tvSendEmailTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSendEmail = avSendEmail;
    this.edSendEmailContent = edSendEmailContent;
    this.edSendEmailSubject = edSendEmailSubject;
    this.emailBodyWv = emailBodyWv;
    this.ivSendEmailAddAttachment = ivSendEmailAddAttachment;
    this.ivSendEmailBack = ivSendEmailBack;
    this.ivSendEmailSend = ivSendEmailSend;
    this.progressBar = progressBar;
    this.rlSendEmailBCC = rlSendEmailBCC;
    this.rlSendEmailCC = rlSendEmailCC;
    this.rlSendEmailTitle = rlSendEmailTitle;
    this.rlSendEmailTo = rlSendEmailTo;
    this.rlSendEmailToolbar = rlSendEmailToolbar;
    this.rvSendEmailAttachment = rvSendEmailAttachment;
    this.rvSendEmailBCC = rvSendEmailBCC;
    this.rvSendEmailCC = rvSendEmailCC;
    this.rvSendEmailMedia = rvSendEmailMedia;
    this.rvSendEmailSearch = rvSendEmailSearch;
    this.rvSendEmailTo = rvSendEmailTo;
    this.tvLineReplyMail = tvLineReplyMail;
    this.tvSendEmailBCC = tvSendEmailBCC;
    this.tvSendEmailCC = tvSendEmailCC;
    this.tvSendEmailEmail = tvSendEmailEmail;
    this.tvSendEmailTitle = tvSendEmailTitle;
    this.tvSendEmailTo = tvSendEmailTo;
  }

  /**
   * FragmentSendEmailBindingImpl stores the model, sets its dirty bit and requests a rebind, so
   * the avatar and email text follow the new model.
   */
  public abstract void setViewModel(
      @Nullable com.example.gchat.data.viewmodel.SendEmailVM ViewModel);

  @Nullable
  public com.example.gchat.data.viewmodel.SendEmailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; root supplies layout
   * parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed unchanged to inflateInternal together with the
   * fragment_send_email layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form that adds the
   * default component.
   */
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the result has no parent and is not attached to anything.
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_send_email instead of inflating a new one.
   */
  public static FragmentSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type for the fragment_send_email layout id.
    return (FragmentSendEmailBinding)bind(component, view, R.layout.fragment_send_email);
  }
}
