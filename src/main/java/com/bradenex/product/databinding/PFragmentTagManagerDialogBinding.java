/*
 * Gives typed access to the five required views of the tag-manager dialog layout, under a
 * LinearLayout root. inflate builds the tree from R.layout.p_fragment_tag_manager_dialog and
 * passes the root to bind. bind looks each child up in order and either returns an instance with
 * final fields or throws, naming the first ID it could not find.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

public final class PFragmentTagManagerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView confirmChangesTv;

  @NonNull
  public final LinearLayout layoutContentPickInfo;

  @NonNull
  public final RelativeLayout layoutHeaderRl;

  @NonNull
  public final GhtkTagView tagsProuductGtv;

  /**
   * Only bind calls this, once all five lookups are non-null.
   */
  private PFragmentTagManagerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull GhtkTextView confirmChangesTv,
      @NonNull LinearLayout layoutContentPickInfo, @NonNull RelativeLayout layoutHeaderRl,
      @NonNull GhtkTagView tagsProuductGtv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmChangesTv = confirmChangesTv;
    this.layoutContentPickInfo = layoutContentPickInfo;
    this.layoutHeaderRl = layoutHeaderRl;
    this.tagsProuductGtv = tagsProuductGtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentTagManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentTagManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind works on the detached root. parent, when present, only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.p_fragment_tag_manager_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The cast to LinearLayout runs only
   * after every lookup succeeds.
   */
  @NonNull
  public static PFragmentTagManagerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if only
    // layout_header_rl is absent, the exception names it and tags_prouduct_gtv is never checked.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_changes_tv;
      GhtkTextView confirmChangesTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangesTv == null) {
        break missingId;
      }

      id = R.id.layout_content_pick_info;
      LinearLayout layoutContentPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPickInfo == null) {
        break missingId;
      }

      id = R.id.layout_header_rl;
      RelativeLayout layoutHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRl == null) {
        break missingId;
      }

      id = R.id.tags_prouduct_gtv;
      GhtkTagView tagsProuductGtv = ViewBindings.findChildViewById(rootView, id);
      if (tagsProuductGtv == null) {
        break missingId;
      }

      return new PFragmentTagManagerDialogBinding((LinearLayout) rootView, closeIv,
          confirmChangesTv, layoutContentPickInfo, layoutHeaderRl, tagsProuductGtv);
    }
    // Resolves the numeric ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
