/*
 * Binds the item_medal_selected layout: a LinearLayout root holding a CircleImageView and three
 * GhtkTextViews for content, name and time. inflate always inflates without attaching, adds the
 * root to parent only when asked, and then calls bind. bind resolves the four children in a fixed
 * order and returns the holder. Otherwise it throws a NullPointerException naming the first id
 * that is missing. All fields are final and set once by the private constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMedalSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textTime;

  private ItemMedalSelectedBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textName,
      @NonNull GhtkTextView textTime) {
    this.rootView = rootView;
    this.image = image;
    this.textContent = textContent;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the attaching, if any, is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.item_medal_selected, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // For example, with image and textContent present but textName absent, id ends as
      // R.id.textName and textTime is never looked up.
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here even when all
      // four children were found.
      return new ItemMedalSelectedBinding((LinearLayout) rootView, image, textContent, textName,
          textTime);
    }
    // The id left in place by the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
