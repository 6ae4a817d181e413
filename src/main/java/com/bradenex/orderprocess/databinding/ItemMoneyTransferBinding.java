/*
 * Exposes the five GhtkTextView children of the item_money_transfer layout, under a LinearLayout
 * root, as final fields. inflate builds the view tree and passes the root to bind. bind resolves
 * each child by id in a fixed order and returns a binding holding all five. If any child is
 * absent, bind throws instead, and the message names the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView textPickMoneyCoD;

  @NonNull
  public final GhtkTextView textServiceMoney;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvTypeMoney;

  private ItemMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView textPickMoneyCoD, @NonNull GhtkTextView textServiceMoney,
      @NonNull GhtkTextView textStatus, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView tvTypeMoney) {
    this.rootView = rootView;
    this.textPickMoneyCoD = textPickMoneyCoD;
    this.textServiceMoney = textServiceMoney;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.tvTypeMoney = tvTypeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it is left to the addView
    // call, which runs when attachToParent is true.
    View root = inflater.inflate(R.layout.item_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order textPickMoneyCoD, textServiceMoney, textStatus, textTitle,
    // tv_type_money. Each assigns id first, so the first null stops the sequence with id pointing
    // at that view. For example, if textStatus is absent, the first two lookups succeed, id
    // becomes R.id.textStatus, and the break leads to a message with that resource name.
    missingId: {
      id = R.id.textPickMoneyCoD;
      GhtkTextView textPickMoneyCoD = ViewBindings.findChildViewById(rootView, id);
      if (textPickMoneyCoD == null) {
        break missingId;
      }

      id = R.id.textServiceMoney;
      GhtkTextView textServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (textServiceMoney == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The resource id is tv_type_money while the field is tvTypeMoney. Field names are
      // camel-cased from the layout ids.
      id = R.id.tv_type_money;
      GhtkTextView tvTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMoney == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemMoneyTransferBinding((LinearLayout) rootView, textPickMoneyCoD,
          textServiceMoney, textStatus, textTitle, tvTypeMoney);
    }
    // Runs only after a break. Because id is reassigned before every lookup, it holds the id of
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
