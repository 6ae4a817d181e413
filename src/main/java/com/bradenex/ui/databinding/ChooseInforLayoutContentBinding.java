/*
 * Binds the choose_infor_layout_content layout, whose root is a RelativeLayout, to a title text
 * view and an image view found beneath it. inflate creates the tree and delegates to bind. bind
 * checks both children in order and either builds the binding or throws, naming the first absent
 * ID.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ChooseInforLayoutContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root: bind stores the root view twice, once privately for getRoot and once in
   * this public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final ImageView upDowIv;

  private ChooseInforLayoutContentBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull GhtkTextView titleTv, @NonNull ImageView upDowIv) {
    this.root = root;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.upDowIv = upDowIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseInforLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInforLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_infor_layout_content, parent, false);
    // attachToParent true needs a non-null parent, because the view is added with addView after
    // inflating with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInforLayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upDowIv;
      ImageView upDowIv = ViewBindings.findChildViewById(rootView, id);
      if (upDowIv == null) {
        break missingId;
      }

      return new ChooseInforLayoutContentBinding((RelativeLayout) rootView, rootView_, titleTv,
          upDowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
