/*
 * Binds the item_note_data_shop layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and a GhtkTextView, all with custom_ghtk_checkbox ids, plus a View, line_end.
 * inflate builds the view tree and passes its root to bind. bind resolves the four children in
 * order and returns a binding holding them. If any child is absent, bind throws
 * NullPointerException with its resource name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemNoteDataShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customGhtkCheckboxIcon;

  /**
   * A child LinearLayout found by id, distinct from the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final GhtkTextView customGhtkCheckboxText;

  @NonNull
  public final View lineEnd;

  private ItemNoteDataShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customGhtkCheckboxIcon,
      @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull GhtkTextView customGhtkCheckboxText, @NonNull View lineEnd) {
    this.rootView = rootView;
    this.customGhtkCheckboxIcon = customGhtkCheckboxIcon;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.customGhtkCheckboxText = customGhtkCheckboxText;
    this.lineEnd = lineEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDataShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDataShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is created detached but with the parent's layout params.
    // The explicit addView adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_data_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDataShopBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is icon, ll_root, text, then line_end. The first null ends the sequence, so
    // for example a layout lacking only line_end gets past three lookups before throwing for
    // line_end.
    missingId: {
      id = R.id.custom_ghtk_checkbox_icon;
      // findChildViewById searches below rootView, so the nested custom_ghtk_checkbox_ll_root
      // container is found here as a child, not as the root.
      ImageView customGhtkCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.custom_ghtk_checkbox_ll_root;
      LinearLayout customGhtkCheckboxLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxLlRoot == null) {
        break missingId;
      }

      id = R.id.custom_ghtk_checkbox_text;
      GhtkTextView customGhtkCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxText == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a LinearLayout for the
      // cast.
      return new ItemNoteDataShopBinding((LinearLayout) rootView, customGhtkCheckboxIcon,
          customGhtkCheckboxLlRoot, customGhtkCheckboxText, lineEnd);
    }
    // id still holds the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
