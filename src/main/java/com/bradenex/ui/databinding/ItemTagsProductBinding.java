/*
 * Binds the item_tags_product layout, a LinearLayout root that holds the content_tv text view and
 * the delete_iv image. Inflation and binding follow one path: inflate builds the tree, then bind
 * resolves both children. bind fails fast with a NullPointerException naming the first id it
 * cannot find, so a caller receives either a holder with both children set or no holder at all.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final ImageView deleteIv;

  private ItemTagsProductBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView contentTv,
      @NonNull ImageView deleteIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deleteIv = deleteIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tags_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // content_tv is checked before delete_iv, so when both are missing the error names content_tv.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is a different view type.
      return new ItemTagsProductBinding((LinearLayout) rootView, contentTv, deleteIv);
    }
    // getResourceName gives the full package:type/entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
