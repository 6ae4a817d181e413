/*
 * Binds the g_popup_url layout, whose root is a RelativeLayout, to thirteen typed children: two
 * GhtkEditText fields, six GhtkTextViews, three RelativeLayouts, one LinearLayout and one
 * ImageView. The static inflate methods produce the root view and funnel into bind, which resolves
 * every child by id in turn and stops at the first one it cannot find. A caller that already has
 * an inflated view can call bind directly; the root it passes must be a RelativeLayout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class GPopupUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as GhtkTextView, not GhtkEditText, so only text-view members are available on it.
   */
  @NonNull
  public final GhtkTextView countEdt;

  @NonNull
  public final GhtkTextView deleteTv;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final LinearLayout inputInfoUrlLl;

  @NonNull
  public final GhtkEditText labelEdt;

  @NonNull
  public final GhtkTextView note;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkEditText urlEdt;

  @NonNull
  public final GhtkTextView urlInvalidTv;

  private GPopupUrlBinding(@NonNull RelativeLayout rootView, @NonNull GhtkTextView countEdt,
      @NonNull GhtkTextView deleteTv, @NonNull ImageView icBackIv,
      @NonNull LinearLayout inputInfoUrlLl, @NonNull GhtkEditText labelEdt,
      @NonNull GhtkTextView note, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlSubmit, @NonNull GhtkTextView submitTv,
      @NonNull RelativeLayout titleRl, @NonNull GhtkTextView titleTv, @NonNull GhtkEditText urlEdt,
      @NonNull GhtkTextView urlInvalidTv) {
    this.rootView = rootView;
    this.countEdt = countEdt;
    this.deleteTv = deleteTv;
    this.icBackIv = icBackIv;
    this.inputInfoUrlLl = inputInfoUrlLl;
    this.labelEdt = labelEdt;
    this.note = note;
    this.rlDelete = rlDelete;
    this.rlSubmit = rlSubmit;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.urlEdt = urlEdt;
    this.urlInvalidTv = urlInvalidTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopupUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root pick up layout params for that parent
    // without being added twice; the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.g_popup_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with count_edt present and deleteTv
      // absent, the exception names deleteTv even if url_edt is also absent.
      id = R.id.count_edt;
      GhtkTextView countEdt = ViewBindings.findChildViewById(rootView, id);
      if (countEdt == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      GhtkTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.input_info_url_ll;
      LinearLayout inputInfoUrlLl = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoUrlLl == null) {
        break missingId;
      }

      id = R.id.label_edt;
      GhtkEditText labelEdt = ViewBindings.findChildViewById(rootView, id);
      if (labelEdt == null) {
        break missingId;
      }

      id = R.id.note;
      GhtkTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.submitTv;
      GhtkTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.url_edt;
      GhtkEditText urlEdt = ViewBindings.findChildViewById(rootView, id);
      if (urlEdt == null) {
        break missingId;
      }

      id = R.id.url_invalid_tv;
      GhtkTextView urlInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (urlInvalidTv == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all thirteen fields are non-null as their
      // annotations state; the type of rootView is not checked until this cast.
      return new GPopupUrlBinding((RelativeLayout) rootView, countEdt, deleteTv, icBackIv,
          inputInfoUrlLl, labelEdt, note, rlDelete, rlSubmit, submitTv, titleRl, titleTv, urlEdt,
          urlInvalidTv);
    }
    // Converts the numeric id into its resource name so the message is readable, for example one
    // ending in id/deleteTv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
