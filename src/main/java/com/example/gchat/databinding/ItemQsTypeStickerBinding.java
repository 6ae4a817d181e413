/*
 * Binds the item_qs_type_sticker layout, a LinearLayout root holding a single RecyclerView.
 * Inflation never attaches during inflate; it optionally adds the root to parent afterwards and
 * then calls bind. bind either finds the RecyclerView and builds the binding or throws naming its
 * id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemQsTypeStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcStickerImage;

  private ItemQsTypeStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcStickerImage) {
    this.rootView = rootView;
    this.rcStickerImage = rcStickerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsTypeStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsTypeStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.item_qs_type_sticker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsTypeStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, the only id that can ever be reported from this block is
    // R.id.rcStickerImage.
    missingId: {
      id = R.id.rcStickerImage;
      RecyclerView rcStickerImage = ViewBindings.findChildViewById(rootView, id);
      if (rcStickerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the FrameLayout roots of the sibling item
      // bindings; any other root type throws ClassCastException.
      return new ItemQsTypeStickerBinding((LinearLayout) rootView, rcStickerImage);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
