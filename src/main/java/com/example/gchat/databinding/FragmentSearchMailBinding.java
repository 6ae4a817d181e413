/*
 * Abstract data-binding base for the mail search layout that exposes twelve public final view
 * references. A subclass fills them through the protected constructor. Every static entry point
 * ends in the library: the plain overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_mail. The library then creates the concrete binding registered for that
 * layout, so callers get it typed as this class.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentSearchMailBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearchMail;

  @NonNull
  public final FrameLayout frContainer;

  /**
   * A constraint-layout Group applies its visibility to every view it references, so these two
   * toggle the current-search and recent-search sections as units.
   */
  @NonNull
  public final Group groupSearchMailCurrentSearch;

  @NonNull
  public final Group groupSearchMailRecentlySearch;

  @NonNull
  public final ImageView ivSearchMailBack;

  @NonNull
  public final ImageView ivSearchMailClear;

  @NonNull
  public final ImageView ivSearchMailCurrentSearch;

  @NonNull
  public final RecyclerView rcSearchMailFilter;

  @NonNull
  public final RecyclerView rcSearchMailRecent;

  @NonNull
  public final GhtkTextView tvSearchMailCurrentSearch;

  @NonNull
  public final GhtkTextView tvSearchMailRecentlySearchSuggest;

  @NonNull
  public final View vSearchMail;

  /**
   * A subclass must pass views in exactly this parameter order, because each is assigned
   * positionally to the field of the same name; _localFieldCount is forwarded to the library
   * unchanged.
   */
  protected FragmentSearchMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtSearchMail, FrameLayout frContainer, Group groupSearchMailCurrentSearch,
      Group groupSearchMailRecentlySearch, ImageView ivSearchMailBack,
      ImageView ivSearchMailClear, ImageView ivSearchMailCurrentSearch,
      RecyclerView rcSearchMailFilter, RecyclerView rcSearchMailRecent,
      GhtkTextView tvSearchMailCurrentSearch, GhtkTextView tvSearchMailRecentlySearchSuggest,
      View vSearchMail) {
    // The superclass stores the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchMail = edtSearchMail;
    this.frContainer = frContainer;
    this.groupSearchMailCurrentSearch = groupSearchMailCurrentSearch;
    this.groupSearchMailRecentlySearch = groupSearchMailRecentlySearch;
    this.ivSearchMailBack = ivSearchMailBack;
    this.ivSearchMailClear = ivSearchMailClear;
    this.ivSearchMailCurrentSearch = ivSearchMailCurrentSearch;
    this.rcSearchMailFilter = rcSearchMailFilter;
    this.rcSearchMailRecent = rcSearchMailRecent;
    this.tvSearchMailCurrentSearch = tvSearchMailCurrentSearch;
    this.tvSearchMailRecentlySearchSuggest = tvSearchMailRecentlySearchSuggest;
    this.vSearchMail = vSearchMail;
  }

  @NonNull
  public static FragmentSearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for that
    // layout id. The generic type argument assumes that binding is a FragmentSearchMailBinding.
    return ViewDataBinding.<FragmentSearchMailBinding>inflateInternal(inflater, R.layout.fragment_search_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<FragmentSearchMailBinding>inflateInternal(inflater, R.layout.fragment_search_mail, null, false, component);
  }

  public static FragmentSearchMailBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, bind carries no NonNull annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning, for R.layout.fragment_search_mail, a binding that
    // extends this class.
    return (FragmentSearchMailBinding)bind(component, view, R.layout.fragment_search_mail);
  }
}
