/*
 * Abstract binding for fragment_list_mail_with_channel that keeps seventeen views by id, among
 * them an edit text, a RecyclerView, a SmartRefreshLayout, a ShimmerFrameLayout, five image views
 * and three text views. Every factory reaches ViewDataBinding.inflateInternal or bind with this
 * one layout id. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. A subclass resolves the views from the tree and feeds them to the protected
 * constructor, so each field is set once and never reassigned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentListMailWithChannelBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtListEmailWithChannelSearch;

  @NonNull
  public final ImageView ivListEmailWithChannelBack;

  @NonNull
  public final ImageView ivListEmailWithChannelCancelSearch;

  @NonNull
  public final ImageView ivListEmailWithChannelSearch;

  @NonNull
  public final ImageView ivListMailWithChannelCancel;

  @NonNull
  public final ImageView ivListMailWithChannelRemove;

  @NonNull
  public final LinearLayout llListEmailWithChannelSearch;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RecyclerView rcListMailWithChannel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlListMailWithChannelRemove;

  @NonNull
  public final RelativeLayout rlListMailWithChannelToolbar;

  @NonNull
  public final ShimmerFrameLayout sflListEmailWithChannel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final GhtkTextView tvEmailListSelectedNumber;

  @NonNull
  public final GhtkTextView tvListEmailWithChannelEmpty;

  @NonNull
  public final GhtkTextView tvListMailWithChannelTitle;

  /**
   * Arguments arrive in field order and are stored as given; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected FragmentListMailWithChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtListEmailWithChannelSearch,
      ImageView ivListEmailWithChannelBack, ImageView ivListEmailWithChannelCancelSearch,
      ImageView ivListEmailWithChannelSearch, ImageView ivListMailWithChannelCancel,
      ImageView ivListMailWithChannelRemove, LinearLayout llListEmailWithChannelSearch,
      LinearLayout lnLoading, RecyclerView rcListMailWithChannel,
      SmartRefreshLayout refreshLayout, RelativeLayout rlListMailWithChannelRemove,
      RelativeLayout rlListMailWithChannelToolbar, ShimmerFrameLayout sflListEmailWithChannel,
      View topDivider, GhtkTextView tvEmailListSelectedNumber,
      GhtkTextView tvListEmailWithChannelEmpty, GhtkTextView tvListMailWithChannelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtListEmailWithChannelSearch = edtListEmailWithChannelSearch;
    this.ivListEmailWithChannelBack = ivListEmailWithChannelBack;
    this.ivListEmailWithChannelCancelSearch = ivListEmailWithChannelCancelSearch;
    this.ivListEmailWithChannelSearch = ivListEmailWithChannelSearch;
    this.ivListMailWithChannelCancel = ivListMailWithChannelCancel;
    this.ivListMailWithChannelRemove = ivListMailWithChannelRemove;
    this.llListEmailWithChannelSearch = llListEmailWithChannelSearch;
    this.lnLoading = lnLoading;
    this.rcListMailWithChannel = rcListMailWithChannel;
    this.refreshLayout = refreshLayout;
    this.rlListMailWithChannelRemove = rlListMailWithChannelRemove;
    this.rlListMailWithChannelToolbar = rlListMailWithChannelToolbar;
    this.sflListEmailWithChannel = sflListEmailWithChannel;
    this.topDivider = topDivider;
    this.tvEmailListSelectedNumber = tvEmailListSelectedNumber;
    this.tvListEmailWithChannelEmpty = tvListEmailWithChannelEmpty;
    this.tvListMailWithChannelTitle = tvListMailWithChannelTitle;
  }

  /**
   * Uses the default component and lets root supply layout params; when attachToRoot is true the
   * new tree is added to root.
   */
  @NonNull
  public static FragmentListMailWithChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentListMailWithChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_list_mail_with_channel through inflateInternal, which returns the
    // binding for the new root; the type argument gives it this type.
    return ViewDataBinding.<FragmentListMailWithChannelBinding>inflateInternal(inflater, R.layout.fragment_list_mail_with_channel, root, attachToRoot, component);
  }

  /**
   * Shortcut for a tree with no parent: delegates with the default component.
   */
  @NonNull
  public static FragmentListMailWithChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentListMailWithChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FragmentListMailWithChannelBinding>inflateInternal(inflater, R.layout.fragment_list_mail_with_channel, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, such as a fragment's root,
   * without inflating again.
   */
  @NonNull
  public static FragmentListMailWithChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentListMailWithChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind maps the view to its binding by layout id; a view from
    // another layout will not yield this type.
    return (FragmentListMailWithChannelBinding)bind(component, view, R.layout.fragment_list_mail_with_channel);
  }
}
