/*
 * Gives typed access to a message-preview layout rooted at a RelativeLayout containing a CardView,
 * a message text view and an inner RelativeLayout. inflate hands the new tree to bind, which
 * resolves these three children by id and returns the wrapper. If an id does not resolve, bind
 * throws a NullPointerException naming the first one.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public final class ItemGPreviewMessPopularQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  private ItemGPreviewMessPopularQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull GHTKSuperTextView tvMessage,
      @NonNull RelativeLayout vewAnimationMsg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvMessage = tvMessage;
    this.vewAnimationMsg = vewAnimationMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGPreviewMessPopularQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGPreviewMessPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets layout params be built for it even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_g_preview_mess_popular_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGPreviewMessPopularQuestionBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // For example, if cardView and tvMessage resolve but vewAnimationMsg does not, the block exits
    // with id equal to R.id.vewAnimationMsg.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GHTKSuperTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vewAnimationMsg;
      RelativeLayout vewAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (vewAnimationMsg == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the inflated root to be one; the three children are
      // stored as found.
      return new ItemGPreviewMessPopularQuestionBinding((RelativeLayout) rootView, cardView,
          tvMessage, vewAnimationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
