/*
 * Exposes five views of the HR-offer user search dialog as final fields: the close icon, search
 * field, progress bar, empty-result text and result list. A subclass constructor receives them
 * from its slot array and stores each once. Callers get an instance in one of two ways. They can
 * inflate dialog_search_user_offer_hr_internal through the static inflate overloads, or wrap an
 * existing tree with bind. Each overload without a component uses DataBindingUtil's default one.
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

/**
 * The binding for dialog_search_user_offer_hr_internal: the dialog that searches the user an HR offer is for: a search field, the result list and its states.
 */
public abstract class DialogSearchUserOfferHrInternalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearchUserOfferHrDlgClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch;

  @NonNull
  public final android.widget.ProgressBar pbInviteMEmberBookingProgress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSearchUserOfferHrDlgNoEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSearchUserOfferHrDlg;

  /**
   * Parameter order matches slots 1 to 5 in the subclass, so the search field comes second and the
   * list comes last.
   */
  protected DialogSearchUserOfferHrInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearchUserOfferHrDlgClose,
      com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch,
      android.widget.ProgressBar pbInviteMEmberBookingProgress,
      com.bradenex.ui.views.GhtkTextView tvSearchUserOfferHrDlgNoEmpty,
      androidx.recyclerview.widget.RecyclerView rcSearchUserOfferHrDlg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchUserOfferHrDlgClose = ivSearchUserOfferHrDlgClose;
    this.edtInviteMemberBookingDlgSearch = edtInviteMemberBookingDlgSearch;
    this.pbInviteMEmberBookingProgress = pbInviteMEmberBookingProgress;
    this.tvSearchUserOfferHrDlgNoEmpty = tvSearchUserOfferHrDlgNoEmpty;
    this.rcSearchUserOfferHrDlg = rcSearchUserOfferHrDlg;
  }

  @NonNull
  public static DialogSearchUserOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated dialog_search_user_offer_hr_internal tree.
    return ViewDataBinding.<DialogSearchUserOfferHrInternalBinding>inflateInternal(inflater, R.layout.dialog_search_user_offer_hr_internal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchUserOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned on its own.
    return ViewDataBinding.<DialogSearchUserOfferHrInternalBinding>inflateInternal(inflater, R.layout.dialog_search_user_offer_hr_internal, null, false, component);
  }

  public static DialogSearchUserOfferHrInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchUserOfferHrInternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_search_user_offer_hr_internal.
    return (DialogSearchUserOfferHrInternalBinding)bind(component, view, R.layout.dialog_search_user_offer_hr_internal);
  }
}
