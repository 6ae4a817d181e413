/*
 * Exposes the views of one expandable full-mail item as typed fields, including a nested
 * EmailContactInfoLayoutBinding for the contact block. It holds two layout variables: the Email
 * shown and the FullEmailListAdapter that owns the row. Static inflate and bind methods create or
 * wrap expand_full_mail_item and return a concrete subclass. That subclass passes every view, and
 * the nested binding, to the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter;
import com.example.gchat.utils.WebViewEx;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ExpandFullMailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final WebViewEx emailBodyWv;

  /**
   * A binding, not a view: the contact block is an included layout with its own setEmail, so its
   * fields can be reached through it.
   */
  @NonNull
  public final EmailContactInfoLayoutBinding emailContactInfoLl;

  @NonNull
  public final GhtkTextView emailSendDateTv;

  @NonNull
  public final GhtkTextView emailSenderNameTv;

  @NonNull
  public final LinearLayout fullMailItemContainerLl;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final CircleImageView mailItemLeftName;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView previewTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcExpandFullMailItmAttachment;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final GhtkTextView tvFullMailItmContentPreview;

  @Bindable
  protected FullEmailListAdapter mAdapter;

  @Bindable
  protected Email mEmail;

  /**
   * Fourteen views, or bindings, arrive in the order the subclass supplies them, each stored once
   * in a final field.
   */
  protected ExpandFullMailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, WebViewEx emailBodyWv, EmailContactInfoLayoutBinding emailContactInfoLl,
      GhtkTextView emailSendDateTv, GhtkTextView emailSenderNameTv,
      LinearLayout fullMailItemContainerLl, LinearLayout headerLl,
      CircleImageView mailItemLeftName, ImageView moreIv, GhtkTextView previewTv,
      ProgressBar progressBar, RecyclerView rcExpandFullMailItmAttachment, ImageView replyIv,
      GhtkTextView tvFullMailItmContentPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.emailBodyWv = emailBodyWv;
    this.emailContactInfoLl = emailContactInfoLl;
    // Makes this binding the container of the included binding, so rebind requests from the
    // contact block go through this one.
    setContainedBinding(this.emailContactInfoLl);
    this.emailSendDateTv = emailSendDateTv;
    this.emailSenderNameTv = emailSenderNameTv;
    this.fullMailItemContainerLl = fullMailItemContainerLl;
    this.headerLl = headerLl;
    this.mailItemLeftName = mailItemLeftName;
    this.moreIv = moreIv;
    this.previewTv = previewTv;
    this.progressBar = progressBar;
    this.rcExpandFullMailItmAttachment = rcExpandFullMailItmAttachment;
    this.replyIv = replyIv;
    this.tvFullMailItmContentPreview = tvFullMailItmContentPreview;
  }

  /**
   * The subclass implementation stores the adapter for the layout's expressions.
   */
  public abstract void setAdapter(@Nullable FullEmailListAdapter adapter);

  @Nullable
  public FullEmailListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Sets the email for this item; the nested contact binding takes its own email through its own
   * setter.
   */
  public abstract void setEmail(@Nullable Email email);

  @Nullable
  public Email getEmail() {
    return mEmail;
  }

  @NonNull
  public static ExpandFullMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandFullMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates expand_full_mail_item, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ExpandFullMailItemBinding>inflateInternal(inflater, R.layout.expand_full_mail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandFullMailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandFullMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ExpandFullMailItemBinding>inflateInternal(inflater, R.layout.expand_full_mail_item, null, false, component);
  }

  public static ExpandFullMailItemBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding of an already inflated item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandFullMailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated expand_full_mail_item view; the cast narrows it to this
    // type.
    return (ExpandFullMailItemBinding)bind(component, view, R.layout.expand_full_mail_item);
  }
}
