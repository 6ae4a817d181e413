/*
 * Binds the p_select_time_dialog layout, a LinearLayout root holding a dismiss area, a
 * RecyclerView for the list, and three GhtkTextView labels for title, message and positive action.
 * inflate builds the tree and passes it to bind, which looks up all five views by id and either
 * returns a binding with every field set or throws when one is absent.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PSelectTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dismissLayout;

  @NonNull
  public final RecyclerView listSelectTimes;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Only bind calls this, once all five views are found.
   */
  private PSelectTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dismissLayout, @NonNull RecyclerView listSelectTimes,
      @NonNull GhtkTextView messageTv, @NonNull GhtkTextView positiveTv,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
    this.listSelectTimes = listSelectTimes;
    this.messageTv = messageTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs as its starting
    // point.
    View root = inflater.inflate(R.layout.p_select_time_dialog, parent, false);
    // Only a true flag touches parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSelectTimeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single error exit: id is updated before each lookup, so at a
    // break it names the view that was not found, checking from dismissLayout through to titleTv.
    missingId: {
      id = R.id.dismissLayout;
      RelativeLayout dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.listSelectTimes;
      RecyclerView listSelectTimes = ViewBindings.findChildViewById(rootView, id);
      if (listSelectTimes == null) {
        break missingId;
      }

      id = R.id.messageTv;
      GhtkTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveTv;
      GhtkTextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new PSelectTimeDialogBinding((LinearLayout) rootView, dismissLayout, listSelectTimes,
          messageTv, positiveTv, titleTv);
    }
    // For example, a layout without positiveTv passes the first three lookups, breaks with id
    // equal to R.id.positiveTv, and the exception text ends with that id's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
