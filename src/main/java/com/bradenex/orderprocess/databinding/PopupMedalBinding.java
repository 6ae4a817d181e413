/*
 * Binds the popup_medal layout, a LinearLayout with eleven required children: a confirm button, an
 * icon, a circular avatar, six text views and two LinearLayouts, viewBenifit and viewTitleBenifit.
 * inflate creates the tree from the layout and passes its root to bind. bind checks each ID in
 * declaration order and builds the holder only after all are found; otherwise it throws naming the
 * first ID that is not present. All references are final, so each inflated tree needs its own
 * binding instance.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final ImageView icNext;

  /**
   * Typed as CircleImageView, so the view under iconAvatar must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView iconAvatar;

  @NonNull
  public final GhtkTextView textContentBenifit;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView textTitleBenifit;

  @NonNull
  public final GhtkTextView textViewContent1;

  @NonNull
  public final GhtkTextView textViewContent2;

  @NonNull
  public final GhtkTextView textViewTitle;

  @NonNull
  public final LinearLayout viewBenifit;

  @NonNull
  public final LinearLayout viewTitleBenifit;

  /**
   * Private, so a holder exists only after bind has resolved all eleven views.
   */
  private PopupMedalBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull ImageView icNext, @NonNull CircleImageView iconAvatar,
      @NonNull GhtkTextView textContentBenifit, @NonNull GhtkTextView textTime,
      @NonNull GhtkTextView textTitleBenifit, @NonNull GhtkTextView textViewContent1,
      @NonNull GhtkTextView textViewContent2, @NonNull GhtkTextView textViewTitle,
      @NonNull LinearLayout viewBenifit, @NonNull LinearLayout viewTitleBenifit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.icNext = icNext;
    this.iconAvatar = iconAvatar;
    this.textContentBenifit = textContentBenifit;
    this.textTime = textTime;
    this.textTitleBenifit = textTitleBenifit;
    this.textViewContent1 = textViewContent1;
    this.textViewContent2 = textViewContent2;
    this.textViewTitle = textViewTitle;
    this.viewBenifit = viewBenifit;
    this.viewTitleBenifit = viewTitleBenifit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives the layout's root.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedalBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing ID can be reported.
    int id;
    // Lookups run in field order, so when several IDs are absent, the earliest one here is
    // reported.
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.iconAvatar;
      CircleImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      // The Benifit spelling is part of the resource IDs, so the layout must use it exactly as
      // written here.
      id = R.id.textContentBenifit;
      GhtkTextView textContentBenifit = ViewBindings.findChildViewById(rootView, id);
      if (textContentBenifit == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitleBenifit;
      GhtkTextView textTitleBenifit = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBenifit == null) {
        break missingId;
      }

      id = R.id.textViewContent1;
      GhtkTextView textViewContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent1 == null) {
        break missingId;
      }

      id = R.id.textViewContent2;
      GhtkTextView textViewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBenifit;
      LinearLayout viewBenifit = ViewBindings.findChildViewById(rootView, id);
      if (viewBenifit == null) {
        break missingId;
      }

      id = R.id.viewTitleBenifit;
      LinearLayout viewTitleBenifit = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBenifit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even after all
      // eleven lookups succeed.
      return new PopupMedalBinding((LinearLayout) rootView, btnConfirm, icNext, iconAvatar,
          textContentBenifit, textTime, textTitleBenifit, textViewContent1, textViewContent2,
          textViewTitle, viewBenifit, viewTitleBenifit);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
