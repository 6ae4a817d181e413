/*
 * Binds the details_banner_popup layout and exposes its root LinearLayout, a WebView, two
 * EmojiTextViews, a GhtkButton and other children as typed fields. inflate passes the inflated
 * root to bind, which checks each required child in a fixed order and passes the results to the
 * private constructor. detailsFragmentContainer is not looked up: it is the root itself, so it can
 * never be reported missing. The first absent child makes bind throw a NullPointerException naming
 * it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class DetailsBannerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final GhtkButton btnCreateOrder;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final WebView simpleWebView;

  @NonNull
  public final EmojiTextView textContentCampaign;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final EmojiTextView textTitleCampaign;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private DetailsBannerPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionClose,
      @NonNull GhtkButton btnCreateOrder, @NonNull LinearLayout detailsFragmentContainer,
      @NonNull RelativeLayout header, @NonNull ImageView imageBanner, @NonNull WebView simpleWebView,
      @NonNull EmojiTextView textContentCampaign, @NonNull GhtkTextView textTitle,
      @NonNull EmojiTextView textTitleCampaign) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.btnCreateOrder = btnCreateOrder;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.header = header;
    this.imageBanner = imageBanner;
    this.simpleWebView = simpleWebView;
    this.textContentCampaign = textContentCampaign;
    this.textTitle = textTitle;
    this.textTitleCampaign = textTitleCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; if attachToParent is true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.details_banner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBannerPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if actionClose and header are both missing only
      // actionClose is named in the error.
      id = R.id.actionClose;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.btnCreateOrder;
      GhtkButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a LinearLayout
      // fails with ClassCastException before header and the later views are checked.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.simpleWebView;
      // The declared type forces a cast at this assignment; a view with this id that is not a
      // WebView throws ClassCastException, not a break.
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      id = R.id.textContentCampaign;
      // Both campaign text views must be EmojiTextView while textTitle is a GhtkTextView; mixing
      // them up in the layout makes the assignment throw.
      EmojiTextView textContentCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textContentCampaign == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleCampaign;
      EmojiTextView textTitleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCampaign == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as detailsFragmentContainer.
      return new DetailsBannerPopupBinding((LinearLayout) rootView, actionClose, btnCreateOrder,
          detailsFragmentContainer, header, imageBanner, simpleWebView, textContentCampaign,
          textTitle, textTitleCampaign);
    }
    // getResourceName turns the failing id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
