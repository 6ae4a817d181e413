/*
 * Binds item_image_more, whose content is inflated straight into a caller's parent, to its
 * RoundedImageView and text view. inflate always attaches and then binds the parent. As a result,
 * getRoot returns that parent rather than a view the layout owns.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemImageMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivImageMore;

  @NonNull
  public final GhtkTextView tvImageMore;

  private ItemImageMoreBinding(@NonNull View rootView, @NonNull RoundedImageView ivImageMore,
      @NonNull GhtkTextView tvImageMore) {
    this.rootView = rootView;
    this.ivImageMore = ivImageMore;
    this.tvImageMore = tvImageMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent" rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind searches the parent for the
    // ids.
    inflater.inflate(R.layout.item_image_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemImageMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageMore;
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      RoundedImageView ivImageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMore == null) {
        break missingId;
      }

      id = R.id.tvImageMore;
      GhtkTextView tvImageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvImageMore == null) {
        break missingId;
      }

      // rootView is stored without a cast, since it can be any caller-supplied view.
      return new ItemImageMoreBinding(rootView, ivImageMore, tvImageMore);
    }
    // The thrown message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
