/*
 * Binds the image-log dialog layout to typed fields: a ViewPager, four ImageView controls, a
 * GhtkTextView for the page text and the RelativeLayout root. inflate creates the tree from
 * R.layout.fragment_dialog_show_image_log and hands it to bind. bind can also take an existing
 * root directly. It looks up the six children in a fixed order and constructs the binding only
 * when each one is found, so all fields are final and non-null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogShowImageLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ViewPager fragmentDialogShowImageLogViewpager;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final GhtkTextView pageTv;

  @NonNull
  public final ImageView shareIv;

  /**
   * Private, so bind is the only way an instance is made, after all six views pass the null check.
   */
  private FragmentDialogShowImageLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView closeIv,
      @NonNull ViewPager fragmentDialogShowImageLogViewpager, @NonNull ImageView nextIv,
      @NonNull GhtkTextView pageTv, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.fragmentDialogShowImageLogViewpager = fragmentDialogShowImageLogViewpager;
    this.nextIv = nextIv;
    this.pageTv = pageTv;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers can use the root's
    // layout type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDialogShowImageLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is free-standing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShowImageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params only; attaching is done below by addView on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_show_image_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShowImageLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is back, close, pager, next, page text, share. For example, if pageTv is absent, the
    // four lookups before it succeed, id is set to R.id.pageTv, the break skips the share lookup,
    // and the message names pageTv even if share is also missing.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_image_log_viewpager;
      ViewPager fragmentDialogShowImageLogViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowImageLogViewpager == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.pageTv;
      GhtkTextView pageTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentDialogShowImageLogBinding((RelativeLayout) rootView, backIv, closeIv,
          fragmentDialogShowImageLogViewpager, nextIv, pageTv, shareIv);
    }
    // The message carries the full resource name of the missing id, for example
    // "com.bradenex.orderprocess:id/pageTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
