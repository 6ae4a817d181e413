/*
 * Binds the views of the update_avatar_popup layout to typed fields. Either inflate overload turns
 * the layout into a view tree and passes its root to bind, which looks up each required child by
 * id and hands them all to the private constructor. If any child is absent, bind throws before a
 * binding object exists, so a returned binding always has every field set. The binding only holds
 * references and keeps no other state; the views themselves stay owned by whatever hierarchy they
 * sit in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class UpdateAvatarPopupBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddPhoto;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkTextView buttonRight;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatar2;

  @NonNull
  public final View lineButton1;

  /**
   * Not found by id: bind fills this with the root view itself, so it and getRoot point at one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewAvatar;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Only stores references and checks nothing; bind is the only caller and has already confirmed
   * that none of them is null.
   */
  private UpdateAvatarPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddPhoto, @NonNull ImageView btnClose,
      @NonNull GhtkTextView buttonLeft, @NonNull GhtkTextView buttonRight,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageAvatar2, @NonNull View lineButton1,
      @NonNull LinearLayout llMain, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textTitle, @NonNull LinearLayout viewAction,
      @NonNull LinearLayout viewAvatar, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnClose = btnClose;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.lineButton1 = lineButton1;
    this.llMain = llMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.viewAction = viewAction;
    this.viewAvatar = viewAvatar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvatarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root gets none
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvatarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. Attaching
    // is then done by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.update_avatar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvatarPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup fails and the block is left early, id
    // still holds the id that was not found. For example, if buttonLeft is missing, the first two
    // lookups succeed and id is R.id.buttonLeft when the exception is built.
    missingId: {
      id = R.id.btnAddPhoto;
      LinearLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      GhtkTextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      GhtkTextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageAvatar2;
      ImageView imageAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar2 == null) {
        break missingId;
      }

      id = R.id.lineButton1;
      View lineButton1 = ViewBindings.findChildViewById(rootView, id);
      if (lineButton1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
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

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewAvatar;
      LinearLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new UpdateAvatarPopupBinding((LinearLayout) rootView, btnAddPhoto, btnClose,
          buttonLeft, buttonRight, imageAvatar, imageAvatar2, lineButton1, llMain, textContent,
          textTitle, viewAction, viewAvatar, viewTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
