/*
 * Binds the fix_answer_dialog layout to typed view references so callers reach its eleven child
 * views through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * searches the inflated root for each required ID in a fixed order and builds the object only when
 * all of them are found. The first absent view stops the search and raises an exception naming
 * that view's resource ID. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor, and only bind
 * calls that constructor.
 */
public final class FixAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionSaveAnswerLl;

  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imgArrowComplete;

  @NonNull
  public final ImageView imgSuceess;

  @NonNull
  public final RelativeLayout layoutSelectCOD;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtTitle;

  private FixAnswerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionSaveAnswerLl, @NonNull EditText contentEdt,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonClose,
      @NonNull ImageView imgArrowComplete, @NonNull ImageView imgSuceess,
      @NonNull RelativeLayout layoutSelectCOD, @NonNull LinearLayout llConfirm,
      @NonNull TextView titleTv, @NonNull TextView txtComplete, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionSaveAnswerLl = actionSaveAnswerLl;
    this.contentEdt = contentEdt;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonClose = imageButtonClose;
    this.imgArrowComplete = imgArrowComplete;
    this.imgSuceess = imgSuceess;
    this.layoutSelectCOD = layoutSelectCOD;
    this.llConfirm = llConfirm;
    this.titleTv = titleTv;
    this.txtComplete = txtComplete;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FixAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attachment, when wanted, happens separately below.
    View root = inflater.inflate(R.layout.fix_answer_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixAnswerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below.
    missingId: {
      id = R.id.action_save_answer_ll;
      LinearLayout actionSaveAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveAnswerLl == null) {
        break missingId;
      }

      id = R.id.content_edt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.img_arrow_complete;
      ImageView imgArrowComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowComplete == null) {
        break missingId;
      }

      id = R.id.img_suceess;
      ImageView imgSuceess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuceess == null) {
        break missingId;
      }

      id = R.id.layoutSelectCOD;
      RelativeLayout layoutSelectCOD = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCOD == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FixAnswerDialogBinding((LinearLayout) rootView, actionSaveAnswerLl, contentEdt,
          imageButtonBack, imageButtonClose, imgArrowComplete, imgSuceess, layoutSelectCOD,
          llConfirm, titleTv, txtComplete, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form; for example, if
    // content_edt is absent, id still holds R.id.content_edt and the message ends with that view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
