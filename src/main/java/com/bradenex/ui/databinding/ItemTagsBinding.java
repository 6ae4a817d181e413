/*
 * Binds the item_tags layout, a LinearLayout root with one required child, content_tv. Both
 * inflate overloads create the tree and end in bind, which resolves that child once and stores it
 * in a final field. bind throws NullPointerException when the child is absent and otherwise
 * returns a fully populated holder.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  private ItemTagsBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is left detached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params; it must be non-null whenever attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // There is only one lookup, so any failure in this method names content_tv.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ItemTagsBinding((LinearLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
