/*
 * Holds direct references to the views of the quick-reply edit layout, found by id without any
 * data-binding machinery. inflate builds the view tree and hands it to bind. bind looks up the
 * four child views one at a time and either returns a binding or throws for the first id it cannot
 * find. getRoot returns the LinearLayout that bind requires the root to be.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentEditOrAddQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText contentEdt;

  @NonNull
  public final GhtkTextView saveQuickReplyBtn;

  @NonNull
  public final GhtkTextView titleTv;

  private FragmentEditOrAddQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull GhtkEditText contentEdt,
      @NonNull GhtkTextView saveQuickReplyBtn, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentEdt = contentEdt;
    this.saveQuickReplyBtn = saveQuickReplyBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOrAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOrAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent, and the attaching
    // is done by hand below. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_edit_or_add_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditOrAddQuickReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // id still set to the missing view's id. For example, if content_edt is absent, id equals
    // R.id.content_edt when the block exits.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_edt;
      GhtkEditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.save_quick_reply_btn;
      GhtkTextView saveQuickReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveQuickReplyBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentEditOrAddQuickReplyBinding((LinearLayout) rootView, closeIv, contentEdt,
          saveQuickReplyBtn, titleTv);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
