/*
 * Gives the saved-chats list screen typed access to its back button, list, empty-state text and
 * divider. It also offers inflate and bind factories for R.layout.fragment_list_saved_chats. The
 * short overloads add DataBindingUtil's default component and delegate to the component-taking
 * ones, which call the ViewDataBinding helpers. The resulting subclass fills the four final fields
 * through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentListSavedChatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSavedChats;

  @NonNull
  public final GhtkTextView tvNoItem;

  @NonNull
  public final View vDivider;

  /**
   * Assigns the four views once. They are final and marked non-null, so subclasses must pass views
   * that exist in the layout.
   */
  protected FragmentListSavedChatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvSavedChats, GhtkTextView tvNoItem,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSavedChats = rvSavedChats;
    this.tvNoItem = tvNoItem;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentListSavedChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root now or returned for the
    // caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSavedChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListSavedChatsBinding>inflateInternal(inflater, R.layout.fragment_list_saved_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSavedChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSavedChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentListSavedChatsBinding>inflateInternal(inflater, R.layout.fragment_list_saved_chats, null, false, component);
  }

  @NonNull
  public static FragmentListSavedChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSavedChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated. The cast holds only when that tree came from
    // fragment_list_saved_chats.
    return (FragmentListSavedChatsBinding)bind(component, view, R.layout.fragment_list_saved_chats);
  }
}
