/*
 * Binds the orderprocess_address_item layout, whose root is a LinearLayout, to five typed child
 * views: two text views, an image and two plain Views. inflate builds the layout, optionally adds
 * it to a parent and then calls bind. bind looks up the children by id and throws a
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * field.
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

public final class OrderprocessAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView addressNameTv;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final GhtkTextView title;

  private OrderprocessAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView addressNameTv, @NonNull ImageView iconTick, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull GhtkTextView title) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
    this.iconTick = iconTick;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderprocessAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderprocessAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself; when attaching is
    // requested the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.orderprocess_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderprocessAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // execution reaches the exception below.
    missingId: {
      // The resource id is address_name_tv while the field is addressNameTv; only the id has to
      // match the layout.
      id = R.id.address_name_tv;
      GhtkTextView addressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.iconTick;
      ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.title;
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException even after every child was found.
      return new OrderprocessAddressItemBinding((LinearLayout) rootView, addressNameTv, iconTick,
          lineBottom, lineTop, title);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
