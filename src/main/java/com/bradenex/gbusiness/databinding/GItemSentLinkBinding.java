/*
 * Plain view binding for the sent-link chat item, holding the root LinearLayout and six child
 * views looked up by ID. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and hands the tree to bind. bind looks up each required child in turn and
 * either builds the holder or throws, naming the first ID it could not find.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public final class GItemSentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final ImageView topThumbnail;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final LinearLayout vewAnimationMsg;

  private GItemSentLinkBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull View line, @NonNull RecyclerView rvActions, @NonNull ImageView topThumbnail,
      @NonNull GHTKSuperTextView tvMessage, @NonNull LinearLayout vewAnimationMsg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.rvActions = rvActions;
    this.topThumbnail = topThumbnail;
    this.tvMessage = tvMessage;
    this.vewAnimationMsg = vewAnimationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemSentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemSentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater derive layout parameters
    // from it without adding the view; a true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.g_item_sent_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemSentLinkBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on null. For example, if cardView is found but line is
    // not, id is still R.id.line and the exception message carries that resource's name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.topThumbnail;
      ImageView topThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (topThumbnail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GHTKSuperTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vewAnimationMsg;
      LinearLayout vewAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (vewAnimationMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new GItemSentLinkBinding((LinearLayout) rootView, cardView, line, rvActions,
          topThumbnail, tvMessage, vewAnimationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
