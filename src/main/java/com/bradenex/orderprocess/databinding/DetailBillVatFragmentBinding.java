/*
 * Binds a bill detail layout with a LinearLayout root to typed fields: three action rows, a close
 * image, a RecyclerView inside a SwipeRefreshLayout, and eight text fields. inflate always
 * inflates unattached, optionally adds the root to a parent, and passes it to bind. bind looks up
 * the fourteen children in a fixed order and builds the object only when each one is present. A
 * missing view stops the lookups at once and raises a NullPointerException naming it, so an
 * instance never holds a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DetailBillVatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three action fields are LinearLayouts rather than buttons, so callers set click handling
   * on the whole row.
   */
  @NonNull
  public final LinearLayout actionChat;

  @NonNull
  public final LinearLayout actionConfirm;

  @NonNull
  public final LinearLayout actionViewBill;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView listView;

  /**
   * Held alongside listView, so callers can drive refresh state and list content through one
   * binding object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRF;

  @NonNull
  public final GhtkTextView textCode;

  @NonNull
  public final GhtkTextView textDate;

  @NonNull
  public final GhtkTextView textForm;

  @NonNull
  public final GhtkTextView textNameCompany;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView textTaxCode;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textType;

  /**
   * Stores the references only; bind has already checked each one for null.
   */
  private DetailBillVatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionChat, @NonNull LinearLayout actionConfirm,
      @NonNull LinearLayout actionViewBill, @NonNull ImageView btnClose,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRF,
      @NonNull GhtkTextView textCode, @NonNull GhtkTextView textDate,
      @NonNull GhtkTextView textForm, @NonNull GhtkTextView textNameCompany,
      @NonNull GhtkTextView textStatus, @NonNull GhtkTextView textTaxCode,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView textType) {
    this.rootView = rootView;
    this.actionChat = actionChat;
    this.actionConfirm = actionConfirm;
    this.actionViewBill = actionViewBill;
    this.btnClose = btnClose;
    this.listView = listView;
    this.swipeRF = swipeRF;
    this.textCode = textCode;
    this.textDate = textDate;
    this.textForm = textForm;
    this.textNameCompany = textNameCompany;
    this.textStatus = textStatus;
    this.textTaxCode = textTaxCode;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static DetailBillVatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; attaching is a
   * separate addView step.
   */
  @NonNull
  public static DetailBillVatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_bill_vat_fragment, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBillVatFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block makes every failed lookup leave through one path with id set to the view
    // that failed; only full success reaches the return.
    missingId: {
      // Lookups follow field order, so if actionChat and textType were both absent only actionChat
      // would be reported.
      id = R.id.actionChat;
      LinearLayout actionChat = ViewBindings.findChildViewById(rootView, id);
      if (actionChat == null) {
        break missingId;
      }

      id = R.id.actionConfirm;
      LinearLayout actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.actionViewBill;
      LinearLayout actionViewBill = ViewBindings.findChildViewById(rootView, id);
      if (actionViewBill == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.listView;
      // The result is cast to the declared type on assignment, so a view of another class under
      // listView throws ClassCastException rather than breaking out.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRF;
      // swipeRF is found as a child of the root, never as the root itself, because the search only
      // looks below the root.
      SwipeRefreshLayout swipeRF = ViewBindings.findChildViewById(rootView, id);
      if (swipeRF == null) {
        break missingId;
      }

      id = R.id.textCode;
      GhtkTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textDate;
      GhtkTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textForm;
      GhtkTextView textForm = ViewBindings.findChildViewById(rootView, id);
      if (textForm == null) {
        break missingId;
      }

      id = R.id.textNameCompany;
      GhtkTextView textNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompany == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTaxCode;
      GhtkTextView textTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (textTaxCode == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textType;
      GhtkTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The unchecked cast of the root is the last step, so a non-LinearLayout root fails only
      // after all fourteen lookups succeed.
      return new DetailBillVatFragmentBinding((LinearLayout) rootView, actionChat, actionConfirm,
          actionViewBill, btnClose, listView, swipeRF, textCode, textDate, textForm, textNameCompany,
          textStatus, textTaxCode, textTitle, textType);
    }
    // getResourceName gives the full name of the failed id, such as one ending in id/textTaxCode,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the missing required view instead of
    // receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
