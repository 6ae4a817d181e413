/*
 * Wraps fragment_linked_bank_branch, whose only looked-up view is the RecyclerView rvLinkedBank.
 * The inflate overloads build the tree from the layout, and the bind overloads wrap one already
 * inflated. The ones without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take it.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for fragment_linked_bank_branch: the views its screen looks up.
 */
public abstract class FragmentLinkedBankBranchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLinkedBank;

  /**
   * Called by the subclass with the RecyclerView taken from its mapped array.
   */
  protected FragmentLinkedBankBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLinkedBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLinkedBank = rvLinkedBank;
  }

  @NonNull
  public static FragmentLinkedBankBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for the top
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedBankBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkedBankBranchBinding>inflateInternal(inflater, R.layout.fragment_linked_bank_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedBankBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentLinkedBankBranchBinding>inflateInternal(inflater, R.layout.fragment_linked_bank_branch, null, false, component);
  }

  public static FragmentLinkedBankBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedBankBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_linked_bank_branch.
    return (FragmentLinkedBankBranchBinding)bind(component, view, R.layout.fragment_linked_bank_branch);
  }
}
