/*
 * Wraps the item_category_sticker layout, whose whole content is one SimpleDraweeView. That view
 * is both the root and the single public field ivCategoryStickerItm, and both inflate overloads
 * end in bind.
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

public final class ItemCategoryStickerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivCategoryStickerItm;

  private ItemCategoryStickerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivCategoryStickerItm) {
    this.rootView = rootView;
    this.ivCategoryStickerItm = ivCategoryStickerItm;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryStickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the sticker view. The same object fills both
    // fields, and a root of another type fails this cast.
    SimpleDraweeView ivCategoryStickerItm = (SimpleDraweeView) rootView;

    return new ItemCategoryStickerBinding((SimpleDraweeView) rootView, ivCategoryStickerItm);
  }
}
