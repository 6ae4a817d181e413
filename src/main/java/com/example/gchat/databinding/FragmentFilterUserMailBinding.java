/*
 * Holds the close icon, title, selected-email list and user list of fragment_filter_user_mail as
 * final fields that the subclass constructor sets once. The static inflate overloads build the
 * tree from the layout resource, attached to a parent or not. The bind overloads wrap a tree that
 * already exists. Overloads without a component delegate with DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of fragment_filter_user_mail.
 */
public abstract class FragmentFilterUserMailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFilterUserMailClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvFilterUserMailTitle;

  @NonNull
  public final com.example.gchat.internalchat.sendemail.EmailRecyclerView rvFilterUserEmailSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterUserMail;

  /**
   * Receives views in slot order 1 to 4 from the subclass and stores each one in its final field.
   */
  protected FragmentFilterUserMailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFilterUserMailClose, com.bradenex.ui.views.GhtkTextView tvFilterUserMailTitle, com.example.gchat.internalchat.sendemail.EmailRecyclerView rvFilterUserEmailSelected, androidx.recyclerview.widget.RecyclerView rvFilterUserMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterUserMailClose = ivFilterUserMailClose;
    this.tvFilterUserMailTitle = tvFilterUserMailTitle;
    this.rvFilterUserEmailSelected = rvFilterUserEmailSelected;
    this.rvFilterUserMail = rvFilterUserMail;
  }

  @NonNull
  public static FragmentFilterUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_filter_user_mail under root and adds it there only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFilterUserMailBinding>inflateInternal(inflater, R.layout.fragment_filter_user_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterUserMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree stays unattached.
    return ViewDataBinding.<FragmentFilterUserMailBinding>inflateInternal(inflater, R.layout.fragment_filter_user_mail, null, false, component);
  }

  public static FragmentFilterUserMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterUserMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes it came from this layout.
    return (FragmentFilterUserMailBinding)bind(component, view, R.layout.fragment_filter_user_mail);
  }
}
