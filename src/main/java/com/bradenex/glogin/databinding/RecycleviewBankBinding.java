/*
 * Holds the views of the recycleview_bank layout: a search field, a selected-bank row with its
 * icon and name, and a bank list. Callers reach them as typed fields instead of looking each one
 * up. An instance comes either from inflate, which builds the layout and then passes its root to
 * bind, or from bind on a root that is already inflated. bind resolves every child by id and
 * throws if any is absent, so every public field is non-null once an instance exists.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class RecycleviewBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBankSelected;

  @NonNull
  public final LinearLayout lnBankSelected;

  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final GhtkTextView tvBankName;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private RecycleviewBankBinding(@NonNull LinearLayout rootView, @NonNull GhtkEditText edtSearch,
      @NonNull AppCompatImageView ivBankSelected, @NonNull LinearLayout lnBankSelected,
      @NonNull RecyclerView rcvBank, @NonNull GhtkTextView tvBankName) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBankSelected = ivBankSelected;
    this.lnBankSelected = lnBankSelected;
    this.rcvBank = rcvBank;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so root is always the layout's own
    // root view rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycleview_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewBankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one
    int id;
    // Each step stores its id before searching and leaves the block at the first null. Only the
    // first missing view is reported, and views after it are not checked.
    missingId: {
      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBankSelected;
      AppCompatImageView ivBankSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSelected == null) {
        break missingId;
      }

      id = R.id.lnBankSelected;
      LinearLayout lnBankSelected = ViewBindings.findChildViewById(rootView, id);
      if (lnBankSelected == null) {
        break missingId;
      }

      id = R.id.rcvBank;
      RecyclerView rcvBank = ViewBindings.findChildViewById(rootView, id);
      if (rcvBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      GhtkTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new RecycleviewBankBinding((LinearLayout) rootView, edtSearch, ivBankSelected,
          lnBankSelected, rcvBank, tvBankName);
    }
    // Turns the numeric id into a full resource name of the form package:id/entry, so the
    // exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
