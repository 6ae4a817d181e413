/*
 * View binding for layout_autocompele, whose root is a RelativeLayout holding a search field of
 * type InstantAutoCompleteTextView and a clear icon. inflate always inflates without attaching and
 * then adds the view to the parent itself if asked. It then calls bind, which looks up each
 * required child by id and throws if any is absent. The resulting object only holds references; it
 * has no update cycle or state of its own.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.ListBC.InstantAutoCompleteTextView;
import com.bradenex.orderprocess.R;

public final class LayoutAutocompeleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InstantAutoCompleteTextView editTextSearchStation;

  @NonNull
  public final ImageView textViewClearStation;

  /**
   * Private so that instances only come from bind, which has already checked that neither child is
   * null.
   */
  private LayoutAutocompeleBinding(@NonNull RelativeLayout rootView,
      @NonNull InstantAutoCompleteTextView editTextSearchStation,
      @NonNull ImageView textViewClearStation) {
    this.rootView = rootView;
    this.editTextSearchStation = editTextSearchStation;
    this.textViewClearStation = textViewClearStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutocompeleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutocompeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach the view, while parent, if given, still
    // supplies layout parameters. Attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_autocompele, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutocompeleBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, so a missing view can be reported
    int id;
    // Each failed lookup breaks out of the block with id still set to the child that was not
    // found.
    missingId: {
      id = R.id.editTextSearchStation;
      InstantAutoCompleteTextView editTextSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchStation == null) {
        break missingId;
      }

      id = R.id.textViewClearStation;
      ImageView textViewClearStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewClearStation == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, as the layout's root is.
      return new LayoutAutocompeleBinding((RelativeLayout) rootView, editTextSearchStation,
          textViewClearStation);
    }
    // Converts the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
