/*
 * Wraps a layout whose root view is itself a Fresco SimpleDraweeView. inflate builds
 * item_sticker_child without attaching it, adds it to the parent if asked, and passes it to bind.
 * bind wraps that root, so getRoot() and ivStickerItm return the same object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemStickerChildBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivStickerItm;

  private ItemStickerChildBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivStickerItm) {
    this.rootView = rootView;
    this.ivStickerItm = ivStickerItm;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while the attach is done separately below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so a layout whose top element is
    // any other view type fails with ClassCastException.
    SimpleDraweeView ivStickerItm = (SimpleDraweeView) rootView;

    return new ItemStickerChildBinding((SimpleDraweeView) rootView, ivStickerItm);
  }
}
