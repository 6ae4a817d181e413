/*
 * Declares the data-binding holder for item_user_vote_list, exposing its RecyclerView and the text
 * view shown when the list is empty. Every inflate and bind overload delegates to the
 * ViewDataBinding helpers with this layout id, and the helpers create the concrete binding
 * registered for that id. The overloads without a component argument use DataBindingUtil's default
 * component. Callers get the abstract type back and read the two public fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemUserVoteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcUserVoteListItm;

  @NonNull
  public final GhtkTextView tvUserVoteListItmEmpty;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The two
   * view fields are fixed references set once here.
   */
  protected ItemUserVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcUserVoteListItm, GhtkTextView tvUserVoteListItmEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcUserVoteListItm = rcUserVoteListItm;
    this.tvUserVoteListItmEmpty = tvUserVoteListItmEmpty;
  }

  @NonNull
  public static ItemUserVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_vote_list and returns the binding for that layout;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemUserVoteListBinding>inflateInternal(inflater, R.layout.item_user_vote_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created unattached.
    return ViewDataBinding.<ItemUserVoteListBinding>inflateInternal(inflater, R.layout.item_user_vote_list, null, false, component);
  }

  public static ItemUserVoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to the base bind selects this layout's binding
    // class; a view inflated from a different layout does not match.
    return (ItemUserVoteListBinding)bind(component, view, R.layout.item_user_vote_list);
  }
}
