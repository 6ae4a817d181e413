/*
 * Binds the views of the dialog_sos_list layout (a RelativeLayout root holding a height-capped
 * list, a title text view and a divider) into typed final fields. Callers either inflate the
 * layout here or pass a root that is already inflated to bind. Both paths end in bind, which looks
 * up each required child by id and throws before any binding exists if one is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class DialogSosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rcSosListDlg;

  @NonNull
  public final GhtkTextView tvSosListDlgTitle;

  @NonNull
  public final View vSosListDlgDivider;

  private DialogSosListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewMaxHeight rcSosListDlg, @NonNull GhtkTextView tvSosListDlgTitle,
      @NonNull View vSosListDlgDivider) {
    this.rootView = rootView;
    this.rcSosListDlg = rcSosListDlg;
    this.tvSosListDlgTitle = tvSosListDlgTitle;
    this.vSosListDlgDivider = vSosListDlgDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root rather than parent, which
    // is what bind casts; parent still supplies layout params. Attaching afterwards with addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, a root lacking the divider exits with R.id.vSosListDlgDivider.
    missingId: {
      id = R.id.rcSosListDlg;
      RecyclerViewMaxHeight rcSosListDlg = ViewBindings.findChildViewById(rootView, id);
      if (rcSosListDlg == null) {
        break missingId;
      }

      id = R.id.tvSosListDlgTitle;
      GhtkTextView tvSosListDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSosListDlgTitle == null) {
        break missingId;
      }

      id = R.id.vSosListDlgDivider;
      View vSosListDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSosListDlgDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogSosListBinding((RelativeLayout) rootView, rcSosListDlg, tvSosListDlgTitle,
          vSosListDlgDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
