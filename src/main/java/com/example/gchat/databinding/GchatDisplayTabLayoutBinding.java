/*
 * Gives typed access to the six tag text views of the gchat_display_tab_layout layout under a
 * LinearLayout root. inflate creates the hierarchy and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only if all six exist. Any missing view ends the
 * lookup with a NullPointerException naming that id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GchatDisplayTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvColor;

  @NonNull
  public final GhtkTextView tvTagBad;

  @NonNull
  public final GhtkTextView tvTagCount;

  @NonNull
  public final GhtkTextView tvTagGood;

  @NonNull
  public final GhtkTextView tvTagLabel;

  @NonNull
  public final GhtkTextView tvTrusted;

  private GchatDisplayTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvColor, @NonNull GhtkTextView tvTagBad,
      @NonNull GhtkTextView tvTagCount, @NonNull GhtkTextView tvTagGood,
      @NonNull GhtkTextView tvTagLabel, @NonNull GhtkTextView tvTrusted) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvTagBad = tvTagBad;
    this.tvTagCount = tvTagCount;
    this.tvTagGood = tvTagGood;
    this.tvTagLabel = tvTagLabel;
    this.tvTrusted = tvTrusted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GchatDisplayTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GchatDisplayTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false applies its layout params without adding the
    // view. The explicit addView then attaches it, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gchat_display_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GchatDisplayTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the search. For example, with
      // tvTagCount and tvTrusted both missing, the error names tvTagCount.
      id = R.id.tvColor;
      GhtkTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvTagBad;
      GhtkTextView tvTagBad = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBad == null) {
        break missingId;
      }

      id = R.id.tvTagCount;
      GhtkTextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tvTagGood;
      GhtkTextView tvTagGood = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGood == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      GhtkTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      id = R.id.tvTrusted;
      GhtkTextView tvTrusted = ViewBindings.findChildViewById(rootView, id);
      if (tvTrusted == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GchatDisplayTabLayoutBinding((LinearLayout) rootView, tvColor, tvTagBad,
          tvTagCount, tvTagGood, tvTagLabel, tvTrusted);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
