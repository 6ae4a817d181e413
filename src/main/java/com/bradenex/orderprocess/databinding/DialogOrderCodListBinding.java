/*
 * Wraps the dialog_order_cod_list layout with typed references to its root and three child views,
 * using view binding rather than data binding. Both inflate overloads end in bind. bind looks up
 * each required child by id and builds the instance only when all three are found; otherwise it
 * throws an exception naming the first missing id.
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
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class DialogOrderCodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final SuperRecyclerView superRecycler;

  @NonNull
  public final GhtkTextView textTitle;

  private DialogOrderCodListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsFragmentContainer, @NonNull ImageView iconClose,
      @NonNull SuperRecyclerView superRecycler, @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.iconClose = iconClose;
    this.superRecycler = superRecycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the returned view is the layout root rather than the
    // parent, then adds it by hand. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_order_cod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCodListBinding bind(@NonNull View rootView) {
    // The root view itself carries the detailsFragmentContainer id, so it is cast rather than
    // searched for. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id holding the
    // missing view. For example, if superRecycler is absent, id is R.id.superRecycler and
    // iconClose has already been found.
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.superRecycler;
      SuperRecyclerView superRecycler = ViewBindings.findChildViewById(rootView, id);
      if (superRecycler == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogOrderCodListBinding((LinearLayout) rootView, detailsFragmentContainer,
          iconClose, superRecycler, textTitle);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
