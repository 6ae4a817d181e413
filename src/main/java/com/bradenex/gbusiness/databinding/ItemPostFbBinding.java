/*
 * Holds the views of the item_post_fb layout using view binding, with no data binding involved.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id and builds the instance only when all six are found. Afterwards getRoot returns the
 * ConstraintLayout root.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPostFbBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconAvatar;

  @NonNull
  public final GhtkTextView textMore;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final RelativeLayout uncountReadRl;

  private ItemPostFbBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iconAvatar, @NonNull GhtkTextView textMore,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textTime,
      @NonNull RelativeLayout uncountReadRl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconAvatar = iconAvatar;
    this.textMore = textMore;
    this.textName = textName;
    this.textTime = textTime;
    this.uncountReadRl = uncountReadRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout parameters while this
    // method decides whether to attach. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_post_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFbBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the first child
    // that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if textName is absent,
    // the three earlier lookups succeed, id is R.id.textName, and control jumps past the return to
    // the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconAvatar;
      ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.textMore;
      GhtkTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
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

      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ItemPostFbBinding((ConstraintLayout) rootView, cardView, iconAvatar, textMore,
          textName, textTime, uncountReadRl);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
