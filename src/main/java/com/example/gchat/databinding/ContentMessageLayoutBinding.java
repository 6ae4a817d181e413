/*
 * Binds the content_message_layout layout to a CardView, an ImageView, the root LinearLayout and a
 * GhtkTextView. inflate inflates without attaching, adds the root to parent itself when asked,
 * then calls bind. bind looks up the three child ids in order and throws NullPointerException
 * naming the first one missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ContentMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView msgContentCv;

  @NonNull
  public final ImageView msgContentIv;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final GhtkTextView msgTimeLeftTv;

  private ContentMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView msgContentCv, @NonNull ImageView msgContentIv,
      @NonNull LinearLayout msgContentLl, @NonNull GhtkTextView msgTimeLeftTv) {
    this.rootView = rootView;
    this.msgContentCv = msgContentCv;
    this.msgContentIv = msgContentIv;
    this.msgContentLl = msgContentLl;
    this.msgTimeLeftTv = msgTimeLeftTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the value handed to bind. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.msg_content_cv;
      // Matches descendants of rootView only; rootView itself is never returned here.
      CardView msgContentCv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentCv == null) {
        break missingId;
      }

      id = R.id.msg_content_iv;
      ImageView msgContentIv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentIv == null) {
        break missingId;
      }

      // msgContentLl is the root itself, so it needs no lookup and can't be missing. A root that
      // isn't a LinearLayout throws ClassCastException here.
      LinearLayout msgContentLl = (LinearLayout) rootView;

      id = R.id.msg_time_left_tv;
      GhtkTextView msgTimeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeLeftTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as msgContentLl, so both
      // refer to the same view.
      return new ContentMessageLayoutBinding((LinearLayout) rootView, msgContentCv, msgContentIv,
          msgContentLl, msgTimeLeftTv);
    }
    // id is the last one tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
