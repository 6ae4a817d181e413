/*
 * View-binding holder for the add-report item layout, whose root is a ConstraintLayout holding six
 * required views. inflate always inflates unattached and, only when asked, adds the root to the
 * parent itself before handing the root to bind. bind looks each view up by id in a fixed order.
 * It either builds the holder from all six views or throws an exception that names the first id it
 * could not find. The private constructor means bind is the only way to obtain an instance.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class InternalItemAddReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearTag;

  @NonNull
  public final GhtkEditText etAddTag;

  @NonNull
  public final LoadingSpinView loadingViewLv;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  private InternalItemAddReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearTag, @NonNull GhtkEditText etAddTag,
      @NonNull LoadingSpinView loadingViewLv, @NonNull RelativeLayout rlEditText,
      @NonNull RelativeLayout rlSave, @NonNull GhtkTextView tvSave) {
    this.rootView = rootView;
    this.clearTag = clearTag;
    this.etAddTag = etAddTag;
    this.loadingViewLv = loadingViewLv;
    this.rlEditText = rlEditText;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still not attaching lets the inflater build layout params from it.
    // Attaching happens below only on request, and with attachToParent true a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.internal_item_add_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemAddReportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the error path with id still holding the id
    // that failed, so only a complete set reaches the return.
    missingId: {
      id = R.id.clearTag;
      // findChildViewById searches below the root view rather than the root itself.
      ImageView clearTag = ViewBindings.findChildViewById(rootView, id);
      if (clearTag == null) {
        break missingId;
      }

      id = R.id.etAddTag;
      GhtkEditText etAddTag = ViewBindings.findChildViewById(rootView, id);
      if (etAddTag == null) {
        break missingId;
      }

      id = R.id.loading_view_lv;
      LoadingSpinView loadingViewLv = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewLv == null) {
        break missingId;
      }

      id = R.id.rlEditText;
      RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.tvSave;
      GhtkTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new InternalItemAddReportBinding((ConstraintLayout) rootView, clearTag, etAddTag,
          loadingViewLv, rlEditText, rlSave, tvSave);
    }
    // Example: if etAddTag is absent, id is R.id.etAddTag here and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
