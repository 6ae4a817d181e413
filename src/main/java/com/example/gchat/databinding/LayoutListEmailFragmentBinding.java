/*
 * Holds typed references to the views of the layout_list_email_fragment layout and to two bindable
 * variables, an adapter and a view model, for the email list screen. Callers get an instance from
 * an inflate overload, which inflates the layout resource, or from a bind overload, which wraps a
 * view that is already inflated. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(). The view fields are final and set once
 * by the constructor, so they stay fixed for the binding's lifetime. The variables change only
 * through the abstract setters that a subclass implements.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.ListMailViewModel;
import com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract base class: a subclass supplies the view instances and decides how setAdapter and
 * setViewModel lead to a rebind, while this class only exposes the views and variables.
 */
public abstract class LayoutListEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivEmailListCancel;

  @NonNull
  public final ImageView ivEmailListRemove;

  @NonNull
  public final RelativeLayout listChannelContainerLl;

  @NonNull
  public final RecyclerView listEmailRv;

  @NonNull
  public final LinearLayout llListInternalCreateNewMail;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final GhtkTextView noConversationNotyTv;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmailListTools;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvEmailListSelectedNumber;

  @NonNull
  public final GhtkTextView tvListInternalConversationMoreAction;

  /**
   * Adapter last passed to setAdapter, null until then; the subclass reads it during each rebind
   * pass.
   */
  @Bindable
  protected ListEmailAdapter mAdapter;

  /**
   * View model last stored through setViewModel, null until then; getViewModel returns it as is.
   */
  @Bindable
  protected ListMailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * its views in exactly this parameter order.
   */
  protected LayoutListEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView ivEmailListCancel, ImageView ivEmailListRemove,
      RelativeLayout listChannelContainerLl, RecyclerView listEmailRv,
      LinearLayout llListInternalCreateNewMail, LinearLayout lnLoading,
      GhtkTextView noConversationNotyTv, ProgressBar processView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlEmailListTools, RelativeLayout rlTools, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvEmailListSelectedNumber, GhtkTextView tvListInternalConversationMoreAction) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivEmailListCancel = ivEmailListCancel;
    this.ivEmailListRemove = ivEmailListRemove;
    this.listChannelContainerLl = listChannelContainerLl;
    this.listEmailRv = listEmailRv;
    this.llListInternalCreateNewMail = llListInternalCreateNewMail;
    this.lnLoading = lnLoading;
    this.noConversationNotyTv = noConversationNotyTv;
    this.processView = processView;
    this.refreshLayout = refreshLayout;
    this.rlEmailListTools = rlEmailListTools;
    this.rlTools = rlTools;
    this.shimmerLayout = shimmerLayout;
    this.tvEmailListSelectedNumber = tvEmailListSelectedNumber;
    this.tvListInternalConversationMoreAction = tvListInternalConversationMoreAction;
  }

  public abstract void setAdapter(@Nullable ListEmailAdapter adapter);

  @Nullable
  public ListEmailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ListMailViewModel viewModel);

  @Nullable
  public ListMailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutListEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_list_email_fragment and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<LayoutListEmailFragmentBinding>inflateInternal(inflater, R.layout.layout_list_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<LayoutListEmailFragmentBinding>inflateInternal(inflater, R.layout.layout_list_email_fragment, null, false, component);
  }

  public static LayoutListEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id; the cast assumes the view
    // was inflated from this same layout.
    return (LayoutListEmailFragmentBinding)bind(component, view, R.layout.layout_list_email_fragment);
  }
}
