/*
 * Gives typed access to the views of the fragment_women_day_send_greeting layout, either by
 * inflating a new copy of that layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in one of two ViewDataBinding calls, inflateInternal or bind,
 * always with R.layout.fragment_women_day_send_greeting. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The subclass in
 * FragmentWomenDaySendGreetingBindingImpl fills the nine fields through the protected constructor,
 * so its argument order must match the parameter order here.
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
 * Holds the views of fragment_women_day_send_greeting that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentWomenDaySendGreetingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constWomenDaySendGreeting;

  @NonNull
  public final android.widget.ImageView ivWomenDaySendGreetingBack;

  @NonNull
  public final com.bradenex.ghtk1001.widgets.KsgLikeView ksgLikeView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestWomenDaySendGreeting;

  @NonNull
  public final android.widget.ProgressBar pbSendGreetingSent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSendGreetingSent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSendGreetingSentTotal;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvWomenDaySendGreetingExpand;

  /**
   * This field wraps the layout's ViewStub instead of exposing it directly. Before inflation the
   * stub is reached through getViewStub(). After inflation the inflated view comes from getRoot(),
   * and isInflated() tells which state applies.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vstWomenDaySendGreeting;

  protected FragmentWomenDaySendGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constWomenDaySendGreeting,
      android.widget.ImageView ivWomenDaySendGreetingBack,
      com.bradenex.ghtk1001.widgets.KsgLikeView ksgLikeView,
      androidx.core.widget.NestedScrollView nestWomenDaySendGreeting,
      android.widget.ProgressBar pbSendGreetingSent,
      androidx.recyclerview.widget.RecyclerView rcSendGreetingSent,
      com.bradenex.ui.views.GhtkTextView tvSendGreetingSentTotal,
      com.bradenex.ui.views.GhtkTextView tvWomenDaySendGreetingExpand,
      androidx.databinding.ViewStubProxy vstWomenDaySendGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constWomenDaySendGreeting = constWomenDaySendGreeting;
    this.ivWomenDaySendGreetingBack = ivWomenDaySendGreetingBack;
    this.ksgLikeView = ksgLikeView;
    this.nestWomenDaySendGreeting = nestWomenDaySendGreeting;
    this.pbSendGreetingSent = pbSendGreetingSent;
    this.rcSendGreetingSent = rcSendGreetingSent;
    this.tvSendGreetingSentTotal = tvSendGreetingSentTotal;
    this.tvWomenDaySendGreetingExpand = tvWomenDaySendGreetingExpand;
    this.vstWomenDaySendGreeting = vstWomenDaySendGreeting;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new view to root. Otherwise root, if not
   * null, only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload exists for callers that supply their own binding component. That component is
   * passed to inflateInternal together with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenDaySendGreetingBinding>inflateInternal(inflater, R.layout.fragment_women_day_send_greeting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenDaySendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenDaySendGreetingBinding>inflateInternal(inflater, R.layout.fragment_women_day_send_greeting, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one. The view must be the root of a
   * fragment_women_day_send_greeting hierarchy.
   */
  @NonNull
  public static FragmentWomenDaySendGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns a general binding type. It holds only
   * for a view inflated from this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentWomenDaySendGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWomenDaySendGreetingBinding)bind(component, view, R.layout.fragment_women_day_send_greeting);
  }
}
