/*
 * Binds save_tag_item, whose root is a ConstraintLayout holding a RelativeLayout named rlSave and
 * a text view named tvSave. Both inflate methods produce the tree and pass it to bind. bind
 * resolves rlSave and then tvSave, and throws NullPointerException naming the first of the two it
 * cannot find. A returned holder therefore always has both children set.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SaveTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  private SaveTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlSave, @NonNull GhtkTextView tvSave) {
    this.rootView = rootView;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that, and it throws NullPointerException
    // for a null parent.
    View root = inflater.inflate(R.layout.save_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveTagItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // rlSave is searched before tvSave, so when both are missing the error names rlSave.
    missingId: {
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

      // Unlike the LinearLayout and RelativeLayout roots elsewhere, this root is cast to
      // ConstraintLayout. Any other root type throws ClassCastException.
      return new SaveTagItemBinding((ConstraintLayout) rootView, rlSave, tvSave);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
