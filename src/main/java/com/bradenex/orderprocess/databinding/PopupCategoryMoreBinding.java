/*
 * Gives typed access to the views of the popup_category_more layout: a search field with a clear
 * icon, a tag list, a title, a confirm button and the containers around the search field and the
 * tags. Both inflate overloads end in bind, and callers may also pass an already inflated view to
 * bind directly. bind looks up every child by resource ID before it builds the object, so no
 * instance exists unless all seven views were found and every public field is non-null. The layout
 * root must be a RelativeLayout because bind casts it to one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewTags;

  private PopupCategoryMoreBinding(@NonNull RelativeLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull GhtkEditText edtSearch, @NonNull ImageView imageClearTextSearch,
      @NonNull RecyclerView tags, @NonNull GhtkTextView titleTv,
      @NonNull LinearLayout viewSearch, @NonNull ConstraintLayout viewTags) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.tags = tags;
    this.titleTv = titleTv;
    this.viewSearch = viewSearch;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent is involved, so the root's own layout_* attributes
    // get no parent to resolve against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent, and that root is what bind receives; the parent still lets the inflater
    // build layout params for the root. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The lookups run in a fixed order, so if several views are missing, only the first
    // one is reported; btnConfirm is checked first.
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTags;
      ConstraintLayout viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout,
      // even when every child was found.
      return new PopupCategoryMoreBinding((RelativeLayout) rootView, btnConfirm, edtSearch,
          imageClearTextSearch, tags, titleTv, viewSearch, viewTags);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
