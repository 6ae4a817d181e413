/*
 * Declares typed references to the views of the fragment_action_list layout, along with the static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart calls ViewDataBinding with
 * R.layout.fragment_action_list, which yields an instance of a concrete subclass. The protected
 * constructor only stores the views it receives, so the subclass must find them and pass them in
 * the declared order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentActionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView icRate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final GhtkTextView tvSendRequestTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewActionExpand;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final FrameLayout viewMain;

  protected FragmentActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatImageView icRate, AppCompatImageView ivBack,
      RecyclerView rvActionList, GhtkTextView tvSendRequestTitle, GhtkTextView tvTitle,
      LinearLayoutCompat viewActionExpand, RelativeLayout viewHeader, FrameLayout viewMain) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentActionListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icRate = icRate;
    this.ivBack = ivBack;
    this.rvActionList = rvActionList;
    this.tvSendRequestTitle = tvSendRequestTitle;
    this.tvTitle = tvTitle;
    this.viewActionExpand = viewActionExpand;
    this.viewHeader = viewHeader;
    this.viewMain = viewMain;
  }

  @NonNull
  public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding built for the new view tree.
    return ViewDataBinding.<FragmentActionListBinding>inflateInternal(inflater, R.layout.fragment_action_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentActionListBinding>inflateInternal(inflater, R.layout.fragment_action_list, null, false, component);
  }

  public static FragmentActionListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_action_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created for view; the cast is needed because the
    // shared bind returns the base ViewDataBinding type.
    return (FragmentActionListBinding)bind(component, view, R.layout.fragment_action_list);
  }
}
