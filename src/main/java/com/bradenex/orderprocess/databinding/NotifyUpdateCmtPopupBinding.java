/*
 * Binds the notify_update_cmt_popup layout to typed fields, using the same view ids and view types
 * as NotifyUpdateAvatarPopupBinding. inflate() builds the tree from that layout resource and
 * passes its root to bind(). bind() fetches thirteen children by id, treats the root itself as
 * llMain, and hands them all to the private constructor. Calling bind() directly on a tree
 * inflated elsewhere works only if that tree's root is a LinearLayout containing every listed id.
 * The first id that is absent aborts binding with an exception that names it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class NotifyUpdateCmtPopupBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot(); bind() stores the same view again in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final, set once by the constructor, and were each checked for null
   * in bind() before construction.
   */
  @NonNull
  public final ImageView addImageAvatar;

  @NonNull
  public final LinearLayout addImageAvatarAfterview;

  @NonNull
  public final ImageView addImagePersonal;

  @NonNull
  public final LinearLayout addImagePersonalAfterView;

  @NonNull
  public final ImageView btnCameraAvatar;

  @NonNull
  public final ImageView btnCameraPersonal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView btnStepConfirmAvatar;

  /**
   * Holds the root view itself rather than a looked-up child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final CardView viewImageAvatar;

  @NonNull
  public final CardView viewImagePersonal;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Called only from bind() once every required view has been found; the argument order at that
   * call must line up with these parameters, since several share a type.
   */
  private NotifyUpdateCmtPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageAvatar, @NonNull LinearLayout addImageAvatarAfterview,
      @NonNull ImageView addImagePersonal, @NonNull LinearLayout addImagePersonalAfterView,
      @NonNull ImageView btnCameraAvatar, @NonNull ImageView btnCameraPersonal,
      @NonNull ImageView btnClose, @NonNull GhtkTextView btnStepConfirmAvatar,
      @NonNull LinearLayout llMain, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textTitle, @NonNull CardView viewImageAvatar,
      @NonNull CardView viewImagePersonal, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.addImageAvatar = addImageAvatar;
    this.addImageAvatarAfterview = addImageAvatarAfterview;
    this.addImagePersonal = addImagePersonal;
    this.addImagePersonalAfterView = addImagePersonalAfterView;
    this.btnCameraAvatar = btnCameraAvatar;
    this.btnCameraPersonal = btnCameraPersonal;
    this.btnClose = btnClose;
    this.btnStepConfirmAvatar = btnStepConfirmAvatar;
    this.llMain = llMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.viewImageAvatar = viewImageAvatar;
    this.viewImagePersonal = viewImagePersonal;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root of the bound tree for the caller to display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no parent-derived layout params until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static NotifyUpdateCmtPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation, so parent only shapes the root's layout params, and
   * addView performs the attach. A true attachToParent with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static NotifyUpdateCmtPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_update_cmt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws after the root has
    // already been attached.
    return bind(root);
  }

  /**
   * Checks each required child in a set order, and the first null lookup breaks out of the labeled
   * block to the single throw below.
   */
  @NonNull
  public static NotifyUpdateCmtPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.addImageAvatar;
      // The search covers only descendants of rootView; a view whose own id matches is not
      // returned, and an absent id yields null.
      ImageView addImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (addImageAvatar == null) {
        break missingId;
      }

      id = R.id.addImageAvatarAfterview;
      LinearLayout addImageAvatarAfterview = ViewBindings.findChildViewById(rootView, id);
      if (addImageAvatarAfterview == null) {
        break missingId;
      }

      id = R.id.addImagePersonal;
      ImageView addImagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (addImagePersonal == null) {
        break missingId;
      }

      id = R.id.addImagePersonalAfterView;
      LinearLayout addImagePersonalAfterView = ViewBindings.findChildViewById(rootView, id);
      if (addImagePersonalAfterView == null) {
        break missingId;
      }

      id = R.id.btnCameraAvatar;
      ImageView btnCameraAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraAvatar == null) {
        break missingId;
      }

      id = R.id.btnCameraPersonal;
      ImageView btnCameraPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPersonal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStepConfirmAvatar;
      GhtkTextView btnStepConfirmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnStepConfirmAvatar == null) {
        break missingId;
      }

      // Assigned by cast instead of by lookup, since the child search cannot return the root. The
      // last recorded id is left unchanged, and a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewImageAvatar;
      CardView viewImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewImageAvatar == null) {
        break missingId;
      }

      id = R.id.viewImagePersonal;
      CardView viewImagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePersonal == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached after all thirteen id lookups succeeded; the cast root appears twice, as
      // rootView and as llMain.
      return new NotifyUpdateCmtPopupBinding((LinearLayout) rootView, addImageAvatar,
          addImageAvatarAfterview, addImagePersonal, addImagePersonalAfterView, btnCameraAvatar,
          btnCameraPersonal, btnClose, btnStepConfirmAvatar, llMain, textContent, textTitle,
          viewImageAvatar, viewImagePersonal, viewTitle);
    }
    // id holds the last id assigned before the failing check. For example, a missing
    // viewImagePersonal gives a resource name ending in id/viewImagePersonal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with an unbound field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
