/*
 * Declares typed references to the seven views of the fragment_email_details layout and two
 * bindable variables, an EmailDetailsViewModel and a FullEmailListAdapter. Each variable is read
 * back through a getter here, while its setter is left to a subclass. Static factories inflate the
 * layout, with or without a parent, or attach to an existing view, resolving through
 * ViewDataBinding with the default binding component unless one is given.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.EmailDetailsViewModel;
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentEmailDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCancelIv;

  @NonNull
  public final LinearLayout containerRecyclers;

  @NonNull
  public final RecyclerView emailsDetailRv;

  @NonNull
  public final LinearLayout headerInforLl;

  @NonNull
  public final LinearLayout headerLayoutLl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Both variables start null and change through the subclass setters, which decide whether a new
   * value triggers a rebind.
   */
  @Bindable
  protected EmailDetailsViewModel mViewModel;

  @Bindable
  protected FullEmailListAdapter mAdapter;

  /**
   * The view arguments are stored once into final fields; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FragmentEmailDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionCancelIv, LinearLayout containerRecyclers,
      RecyclerView emailsDetailRv, LinearLayout headerInforLl, LinearLayout headerLayoutLl,
      ImageView ivMore, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancelIv = actionCancelIv;
    this.containerRecyclers = containerRecyclers;
    this.emailsDetailRv = emailsDetailRv;
    this.headerInforLl = headerInforLl;
    this.headerLayoutLl = headerLayoutLl;
    this.ivMore = ivMore;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable EmailDetailsViewModel viewModel);

  @Nullable
  public EmailDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getAdapter returns whatever the subclass implementation stored in mAdapter.
   */
  public abstract void setAdapter(@Nullable FullEmailListAdapter adapter);

  @Nullable
  public FullEmailListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailDetailsBinding>inflateInternal(inflater, R.layout.fragment_email_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view itself, and
    // no parent layout params are applied.
    return ViewDataBinding.<FragmentEmailDetailsBinding>inflateInternal(inflater, R.layout.fragment_email_details, null, false, component);
  }

  public static FragmentEmailDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_email_details view instead of inflating one; the cast
    // expects that layout id to map to this binding type.
    return (FragmentEmailDetailsBinding)bind(component, view, R.layout.fragment_email_details);
  }
}
