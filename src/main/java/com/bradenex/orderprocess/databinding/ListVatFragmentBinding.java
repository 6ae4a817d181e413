/*
 * Holds typed references to the children of the list_vat_fragment layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout resource into a view tree and hand its root
 * to bind. bind looks up each required child by id and only then builds an instance through the
 * private constructor. Every field is final and set once, so a binding always reflects the single
 * tree it was built from. If any id is absent, bind throws rather than return a partly filled
 * object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class ListVatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final GhtkTextView fragmentOrderListTxtEmptyList;

  @NonNull
  public final SuperRecyclerView mRv;

  @NonNull
  public final CustomSpinner spinnerFilter;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textViewFilter;

  /**
   * Private so instances come only from bind, after each of the eight child lookups has returned a
   * non-null view.
   */
  private ListVatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnFilter, @NonNull GhtkTextView fragmentOrderListTxtEmptyList,
      @NonNull SuperRecyclerView mRv, @NonNull CustomSpinner spinnerFilter,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView textViewFilter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.fragmentOrderListTxtEmptyList = fragmentOrderListTxtEmptyList;
    this.mRv = mRv;
    this.spinnerFilter = spinnerFilter;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller receives a detached root that it
    // must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own LinearLayout and
    // never the parent; parent, when given, still supplies layout params. Attaching happens by
    // hand below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_vat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first lookup that
    // failed; the order of the steps decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_txt_empty_list;
      GhtkTextView fragmentOrderListTxtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListTxtEmptyList == null) {
        break missingId;
      }

      id = R.id.mRv;
      SuperRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      CustomSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      GhtkTextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; binding a view of another
      // type throws ClassCastException here, after every lookup has already succeeded.
      return new ListVatFragmentBinding((LinearLayout) rootView, btnClose, btnFilter,
          fragmentOrderListTxtEmptyList, mRv, spinnerFilter, textContent, textTitle,
          textViewFilter);
    }
    // getResourceName gives the full package:type/name form, so a missing list yields a message
    // such as "Missing required view with ID: <package>:id/mRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
