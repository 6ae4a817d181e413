/*
 * View-binding holder for campaign_display_tab_layout, with a LinearLayout root and six text views
 * looked up by id. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind finds each child in a fixed order. It builds
 * the holder only when all six are present; otherwise it throws, naming the first id that is
 * missing.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CampaignDisplayTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvColor;

  @NonNull
  public final GhtkTextView tvTagBad;

  @NonNull
  public final GhtkTextView tvTagCount;

  @NonNull
  public final GhtkTextView tvTagGood;

  @NonNull
  public final GhtkTextView tvTagLabel;

  @NonNull
  public final GhtkTextView tvTrusted;

  private CampaignDisplayTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvColor, @NonNull GhtkTextView tvTagBad,
      @NonNull GhtkTextView tvTagCount, @NonNull GhtkTextView tvTagGood,
      @NonNull GhtkTextView tvTagLabel, @NonNull GhtkTextView tvTrusted) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvTagBad = tvTagBad;
    this.tvTagCount = tvTagCount;
    this.tvTagGood = tvTagGood;
    this.tvTagLabel = tvTagLabel;
    this.tvTrusted = tvTrusted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignDisplayTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignDisplayTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Attaching is done separately
    // below so that bind always receives the inflated root, not the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.campaign_display_tab_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignDisplayTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.tvColor;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when the id is absent.
      GhtkTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvTagBad;
      GhtkTextView tvTagBad = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBad == null) {
        break missingId;
      }

      id = R.id.tvTagCount;
      GhtkTextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tvTagGood;
      GhtkTextView tvTagGood = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGood == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      GhtkTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      id = R.id.tvTrusted;
      GhtkTextView tvTrusted = ViewBindings.findChildViewById(rootView, id);
      if (tvTrusted == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new CampaignDisplayTabLayoutBinding((LinearLayout) rootView, tvColor, tvTagBad,
          tvTagCount, tvTagGood, tvTagLabel, tvTrusted);
    }
    // If tvTagCount is missing, for example, id equals R.id.tvTagCount, and getResourceName gives
    // its full package:id/tvTagCount name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
