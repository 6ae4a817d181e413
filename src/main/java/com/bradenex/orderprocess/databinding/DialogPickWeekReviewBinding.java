/*
 * Binds the dialog_pick_week_review layout through view binding. The layout is a LinearLayout root
 * with a GhtkButton, a GHTKLoopView and a GhtkTextView, each looked up once and kept in a final
 * field. Both inflate overloads end in bind. bind checks the three ids in order and either returns
 * a new instance or throws for the first id it cannot find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class DialogPickWeekReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GHTKLoopView lvPickWeek;

  @NonNull
  public final GhtkTextView tvTitle;

  private DialogPickWeekReviewBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnConfirm, @NonNull GHTKLoopView lvPickWeek,
      @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lvPickWeek = lvPickWeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickWeekReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickWeekReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so root is always the layout's own top
    // view and parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_pick_week_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickWeekReviewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_confirm, lv_pick_week, tv_title. If btn_confirm is present but
    // lv_pick_week is not, id still holds R.id.lv_pick_week when the block is left, so that name
    // appears in the message.
    missingId: {
      id = R.id.btn_confirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lv_pick_week;
      GHTKLoopView lvPickWeek = ViewBindings.findChildViewById(rootView, id);
      if (lvPickWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new DialogPickWeekReviewBinding((LinearLayout) rootView, btnConfirm, lvPickWeek,
          tvTitle);
    }
    // The failure is reported as a NullPointerException that carries the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
