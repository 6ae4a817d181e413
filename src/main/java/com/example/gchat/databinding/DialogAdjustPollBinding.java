/*
 * Binds the dialog_adjust_poll layout, a FrameLayout root holding one required RecyclerView. The
 * inflate methods lead to bind, which returns a binding only when rcAdjustPollDlg is found and
 * otherwise throws with its resource name.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class DialogAdjustPollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcAdjustPollDlg;

  private DialogAdjustPollBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcAdjustPollDlg) {
    this.rootView = rootView;
    this.rcAdjustPollDlg = rcAdjustPollDlg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, and a null parent
    // then throws at addView.
    View root = inflater.inflate(R.layout.dialog_adjust_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustPollBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports rcAdjustPollDlg.
    missingId: {
      id = R.id.rcAdjustPollDlg;
      RecyclerView rcAdjustPollDlg = ViewBindings.findChildViewById(rootView, id);
      if (rcAdjustPollDlg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogAdjustPollBinding((FrameLayout) rootView, rcAdjustPollDlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
