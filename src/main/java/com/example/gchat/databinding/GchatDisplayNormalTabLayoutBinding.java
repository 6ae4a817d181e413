/*
 * Gives typed access to the two tag text views of the gchat_display_normal_tab_layout layout under
 * a ConstraintLayout root. inflate builds the view hierarchy and passes it to bind, which looks up
 * each required child by id. bind returns the binding only when every child is found, and
 * otherwise throws naming the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GchatDisplayNormalTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvTagCount;

  @NonNull
  public final GhtkTextView tvTagLabel;

  private GchatDisplayNormalTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvTagCount, @NonNull GhtkTextView tvTagLabel) {
    this.rootView = rootView;
    this.tvTagCount = tvTagCount;
    this.tvTagLabel = tvTagLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GchatDisplayNormalTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GchatDisplayNormalTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding is done separately. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gchat_display_normal_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GchatDisplayNormalTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvTagCount;
      GhtkTextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      GhtkTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new GchatDisplayNormalTabLayoutBinding((ConstraintLayout) rootView, tvTagCount,
          tvTagLabel);
    }
    // id holds the first lookup that failed; for example, if both views are absent it names
    // tvTagCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
