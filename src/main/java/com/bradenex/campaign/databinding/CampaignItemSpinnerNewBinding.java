/*
 * View-binding holder for campaign_item_spinner_new, whose root is itself a single text view.
 * inflate inflates it detached, adds it to the parent when asked and passes it to bind. bind casts
 * the root and stores it twice, as rootView and as text1.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CampaignItemSpinnerNewBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView text1;

  private CampaignItemSpinnerNewBinding(@NonNull GhtkTextView rootView,
      @NonNull GhtkTextView text1) {
    this.rootView = rootView;
    // text1 and rootView are the same object, so a change through either affects one view.
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the inflated view rather than the parent. A
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.campaign_item_spinner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignItemSpinnerNewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GhtkTextView.
    GhtkTextView text1 = (GhtkTextView) rootView;
    return new CampaignItemSpinnerNewBinding((GhtkTextView) rootView, text1);
  }
}
