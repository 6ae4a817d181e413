/*
 * Wraps an inflated tag item whose root is a FrameLayout holding a remove icon and a name text
 * view. Both inflate overloads funnel into bind, which looks up the two children by id and throws
 * if one is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTagRemove;

  @NonNull
  public final GhtkTextView tvTagName;

  private InternalItemTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTagRemove,
      @NonNull GhtkTextView tvTagName) {
    this.rootView = rootView;
    this.ivTagRemove = ivTagRemove;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.internal_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTagBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view that was missing, so the
    // exception below reports the first absent child.
    missingId: {
      id = R.id.iv_tag_remove;
      ImageView ivTagRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRemove == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      GhtkTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new InternalItemTagBinding((FrameLayout) rootView, ivTagRemove, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
