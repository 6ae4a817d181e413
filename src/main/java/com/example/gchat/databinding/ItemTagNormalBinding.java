/*
 * View binding for item_tag_normal, with a LinearLayout root and seven child views, including an
 * edit field and two selected-state containers. Both inflate overloads inflate unattached, add the
 * root to the parent only when asked, and pass it to bind. bind resolves each id in field order
 * and stops at the first missing one, throwing with that view's resource name. A binding is
 * constructed only when all seven lookups succeed.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainTag;

  /**
   * Typed ConstraintLayout while rlSelectedNoEdit is a LinearLayout; the types here must match the
   * layout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlSelected;

  @NonNull
  public final LinearLayout rlSelectedNoEdit;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkEditText tvSelected;

  private ItemTagNormalBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView contentTv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMainTag,
      @NonNull ConstraintLayout rlSelected, @NonNull LinearLayout rlSelectedNoEdit,
      @NonNull GhtkTextView tvContent, @NonNull GhtkEditText tvSelected) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivClose = ivClose;
    this.llMainTag = llMainTag;
    this.rlSelected = rlSelected;
    this.rlSelectedNoEdit = rlSelectedNoEdit;
    this.tvContent = tvContent;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the returned root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.item_tag_normal, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the missing view's id, so all seven
    // checks share one throw.
    missingId: {
      id = R.id.content_tv;
      // findChildViewById searches below rootView and returns null when the id is absent.
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main_tag;
      LinearLayout llMainTag = ViewBindings.findChildViewById(rootView, id);
      if (llMainTag == null) {
        break missingId;
      }

      id = R.id.rlSelected;
      ConstraintLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rlSelectedNoEdit;
      LinearLayout rlSelectedNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedNoEdit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      // The generic result is cast to GhtkEditText on assignment, so a different view type under
      // this id throws ClassCastException, not the missing-view error.
      GhtkEditText tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a LinearLayout or this cast
      // throws.
      return new ItemTagNormalBinding((LinearLayout) rootView, contentTv, ivClose, llMainTag,
          rlSelected, rlSelectedNoEdit, tvContent, tvSelected);
    }
    // Converts the numeric id to its resource name, e.g. a missing tvSelected view is reported by
    // that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
