/*
 * Abstract data-binding holder for item_vote_tab_poll, with two text views for content and count
 * and a plain View. All static inflate and bind overloads go through ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads that take no component use
 * DataBindingUtil's default component. ItemVoteTabPollBindingImpl extends this class and fills the
 * three fields from the views it maps.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemVoteTabPollBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvVoteTabPollItmContent;

  @NonNull
  public final GhtkTextView tvVoteTabPollItmCount;

  @NonNull
  public final View vVoteTabPollItm;

  /**
   * The subclass calls this with views it has already located and passes 0 for _localFieldCount,
   * since nothing is observed.
   */
  protected ItemVoteTabPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvVoteTabPollItmContent, GhtkTextView tvVoteTabPollItmCount,
      View vVoteTabPollItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoteTabPollItmContent = tvVoteTabPollItmContent;
    this.tvVoteTabPollItmCount = tvVoteTabPollItmCount;
    this.vVoteTabPollItm = vVoteTabPollItm;
  }

  @NonNull
  public static ItemVoteTabPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteTabPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for item_vote_tab_poll; attachToRoot controls whether the view
    // is added to root.
    return ViewDataBinding.<ItemVoteTabPollBinding>inflateInternal(inflater, R.layout.item_vote_tab_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteTabPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteTabPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated unattached.
    return ViewDataBinding.<ItemVoteTabPollBinding>inflateInternal(inflater, R.layout.item_vote_tab_poll, null, false, component);
  }

  public static ItemVoteTabPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteTabPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind builds the binding that matches this layout id.
    return (ItemVoteTabPollBinding)bind(component, view, R.layout.item_vote_tab_poll);
  }
}
