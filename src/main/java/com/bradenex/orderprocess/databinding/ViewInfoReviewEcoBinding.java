/*
 * Binds the view_info_review_eco layout, a LinearLayout root with two required children. Inflate
 * produces the root and optionally attaches it, then bind finds both children by id and builds the
 * binding. If either child is missing, bind throws a NullPointerException whose message names the
 * missing view.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ViewInfoReviewEcoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDowload;

  @NonNull
  public final GhtkTextView buttonLeft;

  private ViewInfoReviewEcoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDowload, @NonNull GhtkTextView buttonLeft) {
    // Only assigns references; bind has already confirmed that both views exist.
    this.rootView = rootView;
    this.btnDowload = btnDowload;
    this.buttonLeft = buttonLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoReviewEcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoReviewEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false here. Any attaching is done
    // on the next lines, so bind gets the root in both cases.
    View root = inflater.inflate(R.layout.view_info_review_eco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoReviewEcoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The btn_dowload lookup runs first, so if both children are absent the message names
    // btn_dowload.
    missingId: {
      id = R.id.btn_dowload;
      LinearLayout btnDowload = ViewBindings.findChildViewById(rootView, id);
      if (btnDowload == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      GhtkTextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this throws ClassCastException if the layout root has
      // another type.
      return new ViewInfoReviewEcoBinding((LinearLayout) rootView, btnDowload, buttonLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
