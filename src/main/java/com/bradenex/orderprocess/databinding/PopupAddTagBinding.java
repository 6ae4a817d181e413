/*
 * Wraps popup_add_tag, a RelativeLayout root with seven required children: a back ImageView, a
 * NestedScrollView, two RelativeLayouts, two GhtkTextViews and a GhtkTagView. The inflate
 * overloads create the view unattached, optionally add it to the parent, and hand it to bind. bind
 * resolves every child by id in a fixed order and returns the wrapper only when all seven are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

public final class PopupAddTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final NestedScrollView nessTag;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final GhtkTagView tagView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Receives only views that bind has already found, so all seven fields are non-null once
   * construction ends.
   */
  private PopupAddTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBackIv,
      @NonNull NestedScrollView nessTag, @NonNull RelativeLayout rlSubmit,
      @NonNull GhtkTextView submitTv, @NonNull GhtkTagView tagView,
      @NonNull RelativeLayout titleRl, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.icBackIv = icBackIv;
    this.nessTag = nessTag;
    this.rlSubmit = rlSubmit;
    this.submitTv = submitTv;
    this.tagView = tagView;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the order decides which id is reported when several views are
    // missing. For example, if both rlSubmit and tagView are absent, the message names rlSubmit,
    // because the lookup breaks out there first.
    missingId: {
      // Several resource ids here use underscores (ic_back_iv, ness_tag, title_tv) while the
      // fields do not, so error messages show the resource spelling.
      id = R.id.ic_back_iv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.ness_tag;
      NestedScrollView nessTag = ViewBindings.findChildViewById(rootView, id);
      if (nessTag == null) {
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

      id = R.id.tagView;
      GhtkTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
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

      // The root must be a RelativeLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new PopupAddTagBinding((RelativeLayout) rootView, icBackIv, nessTag, rlSubmit,
          submitTv, tagView, titleRl, titleTv);
    }
    // getResourceName maps the id that failed to its resource name, which appears after the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
