/*
 * Wraps the item_popup_campaign layout with view binding rather than data binding, keeping the
 * root RelativeLayout and two child views found by ID. inflate never lets the inflater attach the
 * view. It adds the root to the parent itself only when asked, so bind always receives the
 * inflated root. bind checks each required child in turn. On the first missing one, it throws a
 * NullPointerException naming that ID's resource.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPopupCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final GhtkTextView tvValue;

  private ItemPopupCampaignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull GhtkTextView tvValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_popup_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCampaignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvValue;
      GhtkTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, or this cast fails.
      return new ItemPopupCampaignBinding((RelativeLayout) rootView, ivCheck, tvValue);
    }
    // This line is reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
