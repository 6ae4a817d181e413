/*
 * Binds the p_item_customer_suggestion layout, a LinearLayout root with three GhtkTextView
 * children that bind finds by id and stores as final fields. Both inflate overloads funnel into
 * bind, which raises an exception naming the first id it cannot find. Because of that check, a
 * built binding never holds a null view.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemCustomerSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView infoCustomerTv;

  @NonNull
  public final GhtkTextView infoCustomerTvDefault;

  @NonNull
  public final GhtkTextView infoCustomerTvTitle;

  /**
   * Private so that only bind can build an instance, after all three lookups succeed.
   */
  private PItemCustomerSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView infoCustomerTv, @NonNull GhtkTextView infoCustomerTvDefault,
      @NonNull GhtkTextView infoCustomerTvTitle) {
    this.rootView = rootView;
    this.infoCustomerTv = infoCustomerTv;
    this.infoCustomerTvDefault = infoCustomerTvDefault;
    this.infoCustomerTvTitle = infoCustomerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params here; attaching to it is done by
    // the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_customer_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemCustomerSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: info_customer_tv, then info_customer_tv_default, then
    // info_customer_tv_title. If the first two exist but the title does not, id holds
    // R.id.info_customer_tv_title when the block breaks, and that name goes into the message.
    missingId: {
      id = R.id.info_customer_tv;
      GhtkTextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTv == null) {
        break missingId;
      }

      id = R.id.info_customer_tv_default;
      GhtkTextView infoCustomerTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTvDefault == null) {
        break missingId;
      }

      id = R.id.info_customer_tv_title;
      GhtkTextView infoCustomerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all three views are found, so a root of another
      // type fails here with a ClassCastException.
      return new PItemCustomerSuggestionBinding((LinearLayout) rootView, infoCustomerTv,
          infoCustomerTvDefault, infoCustomerTvTitle);
    }
    // Converts the saved int into its resource name so the exception text names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
