/*
 * Wraps the fillter_image_product layout, a LinearLayout root around a single RecyclerView, as a
 * plain view binding with no rebind cycle. inflate creates the views and then calls bind. bind
 * looks up the list view and either builds the binding or throws with the resource name of the
 * missing id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class FillterImageProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filltrImage;

  private FillterImageProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filltrImage) {
    this.rootView = rootView;
    this.filltrImage = filltrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillterImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillterImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, because attaching inside inflate would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fillter_image_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillterImageProductBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.filltr_image;
      // Searches the views beneath rootView for the id; the root itself is not matched.
      RecyclerView filltrImage = ViewBindings.findChildViewById(rootView, id);
      if (filltrImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FillterImageProductBinding((LinearLayout) rootView, filltrImage);
    }
    // getResourceName turns the numeric id into a readable name such as the package, type and
    // entry of filltr_image, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
