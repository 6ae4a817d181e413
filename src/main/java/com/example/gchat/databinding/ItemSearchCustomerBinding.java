/*
 * Holds direct references to the six named child views of the customer search row and its
 * ConstraintLayout root, with no rebind cycle. Both inflate overloads end in bind. bind looks up
 * each view by id inside the root, then either builds the holder through the private constructor
 * or throws, naming the first id it could not find. Callers reach the row through getRoot and the
 * public fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.DisplayTagView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.orderprocess.view.GHTKColor;

public final class ItemSearchCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avSearchPersonItmAvatar;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final DisplayTagView tvSearchNameTag;

  @NonNull
  public final FullNameView tvSearchPersonItmName;

  @NonNull
  public final View vSearchPersonItmAvatar;

  private ItemSearchCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avSearchPersonItmAvatar, @NonNull GHTKColor colorView,
      @NonNull ImageView ivChecked, @NonNull DisplayTagView tvSearchNameTag,
      @NonNull FullNameView tvSearchPersonItmName, @NonNull View vSearchPersonItmAvatar) {
    this.rootView = rootView;
    this.avSearchPersonItmAvatar = avSearchPersonItmAvatar;
    this.colorView = colorView;
    this.ivChecked = ivChecked;
    this.tvSearchNameTag = tvSearchNameTag;
    this.tvSearchPersonItmName = tvSearchPersonItmName;
    this.vSearchPersonItmAvatar = vSearchPersonItmAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCustomerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block gives every lookup one exit. A missing view breaks out to the throw below,
    // while reaching the end returns the holder.
    missingId: {
      id = R.id.avSearchPersonItmAvatar;
      AvatarView avSearchPersonItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avSearchPersonItmAvatar == null) {
        break missingId;
      }

      id = R.id.colorView;
      GHTKColor colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvSearchNameTag;
      DisplayTagView tvSearchNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNameTag == null) {
        break missingId;
      }

      id = R.id.tvSearchPersonItmName;
      FullNameView tvSearchPersonItmName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPersonItmName == null) {
        break missingId;
      }

      id = R.id.vSearchPersonItmAvatar;
      View vSearchPersonItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vSearchPersonItmAvatar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemSearchCustomerBinding((ConstraintLayout) rootView, avSearchPersonItmAvatar,
          colorView, ivChecked, tvSearchNameTag, tvSearchPersonItmName, vSearchPersonItmAvatar);
    }
    // If colorView was absent, id still equals R.id.colorView. The message then ends in that id's
    // full resource name, in package:id/colorView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
