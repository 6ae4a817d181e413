/*
 * Binds the three children of the sent_link_message layout (a RoundedImage, a plain View and a
 * GhtkTextView) to typed fields under a LinearLayout root. inflate builds the layout and hands it
 * to bind. bind returns a binding only when all three children exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.jackandphantom.circularimageview.RoundedImage;

public final class SentLinkMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImage ivMessage;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvTitle;

  private SentLinkMessageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImage ivMessage,
      @NonNull View line, @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentLinkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sent_link_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentLinkMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the first missing child. For example, with ivMessage and line present
    // but tvTitle absent, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.ivMessage;
      RoundedImage ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new SentLinkMessageBinding((LinearLayout) rootView, ivMessage, line, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
