/*
 * Holds the views of the edit_xfast_popup layout as final public fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id in a fixed order and builds the instance through the private
 * constructor, or throws NullPointerException naming the first id it cannot find. The LinearLayout
 * root also serves as llMain, so getRoot() and llMain are the same view. Nothing is reassigned
 * after construction.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each public field is filled once by bind and is non-null, because construction happens only
 * after every lookup has found its view.
 */
public final class EditXfastPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnCreateOrder;

  @NonNull
  public final GhtkTextView btnOk;

  @NonNull
  public final GhtkCheckBox cbCreateChat;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final CircleImageView ivAvatarCod;

  @NonNull
  public final ImageView ivProgressXFast;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCod;

  /**
   * Not looked up by id: bind assigns the cast root view here, so llMain always equals rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlChatCod;

  @NonNull
  public final RelativeLayout rlContainerTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tv1;

  @NonNull
  public final GhtkTextView tvChatCode;

  @NonNull
  public final GhtkTextView tvCodName;

  @NonNull
  public final GhtkTextView tvNoCod;

  @NonNull
  public final GhtkTextView tvPhoneCod;

  @NonNull
  public final GhtkTextView tvStateCod;

  @NonNull
  public final GhtkTextView tvStatusXfast;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final RelativeLayout viewCOD;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so bind is the only way to build an instance; it calls this only after all lookups
   * succeed.
   */
  private EditXfastPopupBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnCreateOrder,
      @NonNull GhtkTextView btnOk, @NonNull GhtkCheckBox cbCreateChat, @NonNull ImageView ivArrowPick1,
      @NonNull CircleImageView ivAvatarCod, @NonNull ImageView ivProgressXFast, @NonNull View line1,
      @NonNull LinearLayout llCod, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlChatCod,
      @NonNull RelativeLayout rlContainerTime, @NonNull RelativeLayout rlTime,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView tv1, @NonNull GhtkTextView tvChatCode,
      @NonNull GhtkTextView tvCodName, @NonNull GhtkTextView tvNoCod,
      @NonNull GhtkTextView tvPhoneCod, @NonNull GhtkTextView tvStateCod,
      @NonNull GhtkTextView tvStatusXfast, @NonNull GhtkTextView tvTime,
      @NonNull RelativeLayout viewCOD, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.btnOk = btnOk;
    this.cbCreateChat = cbCreateChat;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivAvatarCod = ivAvatarCod;
    this.ivProgressXFast = ivProgressXFast;
    this.line1 = line1;
    this.llCod = llCod;
    this.llMain = llMain;
    this.rlChatCod = rlChatCod;
    this.rlContainerTime = rlContainerTime;
    this.rlTime = rlTime;
    this.textTitle = textTitle;
    this.tv1 = tv1;
    this.tvChatCode = tvChatCode;
    this.tvCodName = tvCodName;
    this.tvNoCod = tvNoCod;
    this.tvPhoneCod = tvPhoneCod;
    this.tvStateCod = tvStateCod;
    this.tvStatusXfast = tvStatusXfast;
    this.tvTime = tvTime;
    this.viewCOD = viewCOD;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditXfastPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditXfastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; attachToRoot is false so the
    // call returns the layout root itself and not the parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.edit_xfast_popup, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditXfastPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out with id still set to the view that was not found, and success
    // returns from inside, so the code after the block runs only on failure; for example, if
    // btnCreateOrder is found but btnOk is not, id is R.id.btnOk and no later views are searched.
    missingId: {
      id = R.id.btnCreateOrder;
      GhtkButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnOk;
      GhtkTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbCreateChat;
      GhtkCheckBox cbCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (cbCreateChat == null) {
        break missingId;
      }

      id = R.id.ivArrowPick1;
      ImageView ivArrowPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarCod;
      CircleImageView ivAvatarCod = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCod == null) {
        break missingId;
      }

      id = R.id.ivProgressXFast;
      ImageView ivProgressXFast = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressXFast == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      // A cast rather than a lookup: it throws ClassCastException if rootView is not a
      // LinearLayout, before the remaining views are searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rlChatCod;
      RelativeLayout rlChatCod = ViewBindings.findChildViewById(rootView, id);
      if (rlChatCod == null) {
        break missingId;
      }

      id = R.id.rlContainerTime;
      RelativeLayout rlContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerTime == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      GhtkTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChatCode;
      GhtkTextView tvChatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCode == null) {
        break missingId;
      }

      id = R.id.tvCodName;
      GhtkTextView tvCodName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodName == null) {
        break missingId;
      }

      id = R.id.tvNoCod;
      GhtkTextView tvNoCod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCod == null) {
        break missingId;
      }

      id = R.id.tvPhoneCod;
      GhtkTextView tvPhoneCod = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCod == null) {
        break missingId;
      }

      id = R.id.tvStateCod;
      GhtkTextView tvStateCod = ViewBindings.findChildViewById(rootView, id);
      if (tvStateCod == null) {
        break missingId;
      }

      id = R.id.tvStatusXfast;
      GhtkTextView tvStatusXfast = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusXfast == null) {
        break missingId;
      }

      id = R.id.tvTime;
      GhtkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCOD;
      RelativeLayout viewCOD = ViewBindings.findChildViewById(rootView, id);
      if (viewCOD == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This cast of the root already succeeded at llMain, so it cannot fail here.
      return new EditXfastPopupBinding((LinearLayout) rootView, btnCreateOrder, btnOk, cbCreateChat,
          ivArrowPick1, ivAvatarCod, ivProgressXFast, line1, llCod, llMain, rlChatCod, rlContainerTime,
          rlTime, textTitle, tv1, tvChatCode, tvCodName, tvNoCod, tvPhoneCod, tvStateCod,
          tvStatusXfast, tvTime, viewCOD, viewTitle);
    }
    // Turns the numeric id into its resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
