/*
 * Gives typed access to the views of the popup_auto_example layout so callers skip repeated ID
 * lookups. Both inflate methods build the view tree and pass its root to bind, which finds each
 * required child by ID and builds one holder through the private constructor. getRoot then returns
 * the top-level LinearLayout, which is also exposed as llParent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupAutoExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * This is the root view itself, not a separate child: bind casts rootView for it instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout rlAutoUsed;

  @NonNull
  public final RecyclerView rvExampleItem;

  @NonNull
  public final GhtkTextView tvAutoUsed;

  /**
   * Private, so bind is the only way in; bind passes non-null views only, so every public field is
   * set once and never null.
   */
  private PopupAutoExampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowPick1,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llParent,
      @NonNull LinearLayout rlAutoUsed, @NonNull RecyclerView rvExampleItem,
      @NonNull GhtkTextView tvAutoUsed) {
    this.rootView = rootView;
    this.ivArrowPick1 = ivArrowPick1;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.rlAutoUsed = rlAutoUsed;
    this.rvExampleItem = rvExampleItem;
    this.tvAutoUsed = tvAutoUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached to
   * anything.
   */
  @NonNull
  public static PopupAutoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, yet the returned root stays the inflated layout. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popup_auto_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoExampleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the code after the block can report it; reaching the return means all five lookups
    // succeeded.
    missingId: {
      id = R.id.ivArrowPick1;
      ImageView ivArrowPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick1 == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rlAutoUsed;
      LinearLayout rlAutoUsed = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoUsed == null) {
        break missingId;
      }

      id = R.id.rvExampleItem;
      RecyclerView rvExampleItem = ViewBindings.findChildViewById(rootView, id);
      if (rvExampleItem == null) {
        break missingId;
      }

      id = R.id.tvAutoUsed;
      GhtkTextView tvAutoUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoUsed == null) {
        break missingId;
      }

      return new PopupAutoExampleBinding((LinearLayout) rootView, ivArrowPick1, llEmpty, llParent,
          rlAutoUsed, rvExampleItem, tvAutoUsed);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
