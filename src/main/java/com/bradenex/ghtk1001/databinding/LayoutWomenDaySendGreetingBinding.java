/*
 * Holds direct, non-null references to the thirteen views of the layout_women_day_send_greeting
 * layout: the ConstraintLayout root, two edit texts, two image views, seven text views and one
 * plain View. Callers reach these views through the fields instead of looking them up. The class
 * is abstract. Its inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and
 * its bind overloads pass it to ViewDataBinding.bind; the concrete subclass they return fills the
 * fields through the protected constructor. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutWomenDaySendGreetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constWomenDaySendGreeting;

  @NonNull
  public final GhtkEditText edtSendGreetingContent;

  @NonNull
  public final GhtkEditText edtSendGreetingInputUser;

  @NonNull
  public final ImageView ivSendGreetingAnonymousCheck;

  @NonNull
  public final GhtkTextView tvSendGreetingActionSend;

  @NonNull
  public final GhtkTextView tvSendGreetingAnonymous;

  @NonNull
  public final GhtkTextView tvSendGreetingAnonymousDesc;

  @NonNull
  public final GhtkTextView tvSendGreetingClearInputUser;

  /**
   * Typed as ImageView despite its tv prefix, so only ImageView methods can be called on it.
   */
  @NonNull
  public final ImageView tvSendGreetingDropdownStation;

  @NonNull
  public final GhtkTextView tvSendGreetingHintStation;

  @NonNull
  public final GhtkTextView tvSendGreetingNote;

  @NonNull
  public final GhtkTextView tvSendGreetingStation;

  @NonNull
  public final View vSendGreetingStation;

  /**
   * Stores the views it is handed unchanged. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes zero.
   */
  protected LayoutWomenDaySendGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constWomenDaySendGreeting, GhtkEditText edtSendGreetingContent,
      GhtkEditText edtSendGreetingInputUser, ImageView ivSendGreetingAnonymousCheck,
      GhtkTextView tvSendGreetingActionSend, GhtkTextView tvSendGreetingAnonymous,
      GhtkTextView tvSendGreetingAnonymousDesc, GhtkTextView tvSendGreetingClearInputUser,
      ImageView tvSendGreetingDropdownStation, GhtkTextView tvSendGreetingHintStation,
      GhtkTextView tvSendGreetingNote, GhtkTextView tvSendGreetingStation, View vSendGreetingStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constWomenDaySendGreeting = constWomenDaySendGreeting;
    this.edtSendGreetingContent = edtSendGreetingContent;
    this.edtSendGreetingInputUser = edtSendGreetingInputUser;
    this.ivSendGreetingAnonymousCheck = ivSendGreetingAnonymousCheck;
    this.tvSendGreetingActionSend = tvSendGreetingActionSend;
    this.tvSendGreetingAnonymous = tvSendGreetingAnonymous;
    this.tvSendGreetingAnonymousDesc = tvSendGreetingAnonymousDesc;
    this.tvSendGreetingClearInputUser = tvSendGreetingClearInputUser;
    this.tvSendGreetingDropdownStation = tvSendGreetingDropdownStation;
    this.tvSendGreetingHintStation = tvSendGreetingHintStation;
    this.tvSendGreetingNote = tvSendGreetingNote;
    this.tvSendGreetingStation = tvSendGreetingStation;
    this.vSendGreetingStation = vSendGreetingStation;
  }

  @NonNull
  public static LayoutWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. inflateInternal inflates
    // R.layout.layout_women_day_send_greeting and returns the binding built for its root view.
    return ViewDataBinding.<LayoutWomenDaySendGreetingBinding>inflateInternal(inflater, R.layout.layout_women_day_send_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWomenDaySendGreetingBinding>inflateInternal(inflater, R.layout.layout_women_day_send_greeting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutWomenDaySendGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWomenDaySendGreetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a ViewDataBinding, so the result is cast. The layout id selects
    // which binding class is built for the view.
    return (LayoutWomenDaySendGreetingBinding)bind(component, view, R.layout.layout_women_day_send_greeting);
  }
}
