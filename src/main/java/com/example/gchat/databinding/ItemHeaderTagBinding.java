/*
 * Holds direct references to the header tag row's RelativeLayout root and its tag_name_tv text
 * view. inflate builds the view from item_header_tag and hands it to bind, which looks up the
 * child by id and throws when it is missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemHeaderTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView tagNameTv;

  private ItemHeaderTagBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView tagNameTv) {
    this.rootView = rootView;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the parent's layout params still apply;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still set to the id that was not
    // found.
    missingId: {
      id = R.id.tag_name_tv;
      GhtkTextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemHeaderTagBinding((RelativeLayout) rootView, tagNameTv);
    }
    // The full resource name of the missing id, such as the one for tag_name_tv, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
