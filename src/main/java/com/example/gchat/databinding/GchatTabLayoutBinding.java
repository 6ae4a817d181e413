/*
 * Gives typed access to the gchat_tab_layout layout: two TagViewV2 views, one selected and one
 * unselected, plus a label, under a ConstraintLayout root. inflate creates the hierarchy and
 * passes it to bind. bind finds each child by id and builds the binding only when all three are
 * present.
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
import com.example.gchat.widgets.TagViewV2;
import com.bradenex.ui.views.GhtkTextView;

public final class GchatTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagViewV2 tagSelected;

  @NonNull
  public final TagViewV2 tagUnSelected;

  @NonNull
  public final GhtkTextView tvTagLabel;

  private GchatTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagViewV2 tagSelected, @NonNull TagViewV2 tagUnSelected,
      @NonNull GhtkTextView tvTagLabel) {
    this.rootView = rootView;
    this.tagSelected = tagSelected;
    this.tagUnSelected = tagUnSelected;
    this.tvTagLabel = tvTagLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GchatTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GchatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and the explicit addView attaches the view only on
    // request; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.gchat_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GchatTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With tagUnSelected and tvTagLabel both missing,
      // the message names tagUnSelected.
      id = R.id.tagSelected;
      TagViewV2 tagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagSelected == null) {
        break missingId;
      }

      id = R.id.tagUnSelected;
      TagViewV2 tagUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagUnSelected == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      GhtkTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new GchatTabLayoutBinding((ConstraintLayout) rootView, tagSelected, tagUnSelected,
          tvTagLabel);
    }
    // Only reached through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
