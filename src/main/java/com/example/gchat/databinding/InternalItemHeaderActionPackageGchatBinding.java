/*
 * Gives typed access to the header action row layout: a LinearLayout root holding a back
 * ImageView, a plain View named line and a GhtkTextView. inflate creates the tree detached,
 * optionally appends it to the parent and then calls bind. bind resolves the three children by id
 * and throws on the first one not found, naming its resource.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemHeaderActionPackageGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backItem;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView txtContent;

  private InternalItemHeaderActionPackageGchatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backItem, @NonNull View line, @NonNull GhtkTextView txtContent) {
    this.rootView = rootView;
    this.backItem = backItem;
    this.line = line;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemHeaderActionPackageGchatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemHeaderActionPackageGchatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach false keeps
    // the return value the root view itself.
    View root = inflater.inflate(R.layout.internal_item_header_action_package_gchat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemHeaderActionPackageGchatBinding bind(@NonNull View rootView) {
    int id;
    // The checks run back_item, then line, then txt_content; id always holds the id being
    // searched, so the message names the first absent view.
    missingId: {
      id = R.id.back_item;
      ImageView backItem = ViewBindings.findChildViewById(rootView, id);
      if (backItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new InternalItemHeaderActionPackageGchatBinding((LinearLayout) rootView, backItem,
          line, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
