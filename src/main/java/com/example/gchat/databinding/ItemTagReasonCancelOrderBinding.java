/*
 * View binding for item_tag_reason_cancel_order, holding a RelativeLayout root, two text views and
 * two LinearLayout containers. It also holds parentViewCl, which is the root itself rather than a
 * child. The inflate overloads inflate unattached, attach to the parent on request and then call
 * bind. bind looks up the four child ids in order and throws with the first missing view's
 * resource name, otherwise it builds the binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagReasonCancelOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as parentViewCl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView contentSelectTv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout llUnselected;

  @NonNull
  public final RelativeLayout parentViewCl;

  @NonNull
  public final LinearLayout rlSelected;

  private ItemTagReasonCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView contentSelectTv, @NonNull GhtkTextView contentTv,
      @NonNull LinearLayout llUnselected, @NonNull RelativeLayout parentViewCl,
      @NonNull LinearLayout rlSelected) {
    this.rootView = rootView;
    this.contentSelectTv = contentSelectTv;
    this.contentTv = contentTv;
    this.llUnselected = llUnselected;
    this.parentViewCl = parentViewCl;
    this.rlSelected = rlSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-based layout params while keeping the
    // inflated view as the root to bind.
    View root = inflater.inflate(R.layout.item_tag_reason_cancel_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagReasonCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the missing view, leading
    // to the single throw below.
    missingId: {
      id = R.id.content_select_tv;
      // findChildViewById searches below rootView and returns null if no view carries the id.
      GhtkTextView contentSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.llUnselected;
      LinearLayout llUnselected = ViewBindings.findChildViewById(rootView, id);
      if (llUnselected == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id, so parentViewCl can never be the
      // missing view; the cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout parentViewCl = (RelativeLayout) rootView;

      id = R.id.rlSelected;
      LinearLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed; rootView is passed twice, once as root
      // and once as parentViewCl.
      return new ItemTagReasonCancelOrderBinding((RelativeLayout) rootView, contentSelectTv,
          contentTv, llUnselected, parentViewCl, rlSelected);
    }
    // getResourceName turns the numeric id into its resource name, e.g. a missing llUnselected
    // view is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
