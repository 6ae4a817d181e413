/*
 * Wraps one inflated item_tag_selected layout so callers reach its ConstraintLayout root, its text
 * view and its close image through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves the children once and fails fast if any is missing. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final ImageView ivClose;

  private ItemTagSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GhtkTextView contentTv,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.container = container;
    this.contentTv = contentTv;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand below. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tag_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ItemTagSelectedBinding((ConstraintLayout) rootView, container, contentTv, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
