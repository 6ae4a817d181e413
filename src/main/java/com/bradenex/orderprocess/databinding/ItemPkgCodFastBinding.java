/*
 * Wraps the item_pkg_cod_fast row, a LinearLayout root that holds a transport ImageView and five
 * GhtkTextViews for address, alias, money, name and status. bind checks the six ids in a fixed
 * order and stops at the first one that is absent, so a holder is only created when all six views
 * are present. Both inflate overloads end in bind, so their results pass through the same check.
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
import com.bradenex.ui.views.GhtkTextView;

/**
 * Final and backed by plain lookups, so every field is set exactly once in the private
 * constructor.
 */
public final class ItemPkgCodFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowPackageImgTransport;

  @NonNull
  public final GhtkTextView textAddress;

  @NonNull
  public final GhtkTextView textAlias;

  @NonNull
  public final GhtkTextView textMoney;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textStatus;

  private ItemPkgCodFastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowPackageImgTransport, @NonNull GhtkTextView textAddress,
      @NonNull GhtkTextView textAlias, @NonNull GhtkTextView textMoney,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textStatus) {
    this.rootView = rootView;
    this.rowPackageImgTransport = rowPackageImgTransport;
    this.textAddress = textAddress;
    this.textAlias = textAlias;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgCodFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgCodFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attachToParent true then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pkg_cod_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgCodFastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the failed view. For example, if
    // textMoney is absent, the three lookups before it succeeded and the exception names
    // textMoney.
    missingId: {
      // The field rowPackageImgTransport comes from the underscored id row_package_img_transport.
      id = R.id.row_package_img_transport;
      ImageView rowPackageImgTransport = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageImgTransport == null) {
        break missingId;
      }

      id = R.id.textAddress;
      GhtkTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAlias;
      GhtkTextView textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.textMoney;
      GhtkTextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemPkgCodFastBinding((LinearLayout) rootView, rowPackageImgTransport,
          textAddress, textAlias, textMoney, textName, textStatus);
    }
    // Builds the error from the resource name of the last id tried, which is the first view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
