/*
 * Gives typed access to the fragment_config_answer layout: its root LinearLayout and eight child
 * views. A binding comes from one of two paths. The inflate overloads create the view tree and
 * then call bind on its root. Callers can also call bind directly on a view that was already
 * inflated from this layout. bind looks up every required child by id and builds the object only
 * when all of them are present, so a returned binding never holds a null field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * One final field is kept per required child. getRoot hands back the same LinearLayout that bind
 * received.
 */
public final class FragmentConfigAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionAddNewAnswer;

  @NonNull
  public final ImageButton actionCancelLl;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final RelativeLayout layoutSelectCOD;

  @NonNull
  public final RecyclerView listAnswers;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView titleTv;

  /**
   * This constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentConfigAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAddNewAnswer, @NonNull ImageButton actionCancelLl,
      @NonNull ImageButton imageButtonClose, @NonNull RelativeLayout layoutSelectCOD,
      @NonNull RecyclerView listAnswers, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llConfirm, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionAddNewAnswer = actionAddNewAnswer;
    this.actionCancelLl = actionCancelLl;
    this.imageButtonClose = imageButtonClose;
    this.layoutSelectCOD = layoutSelectCOD;
    this.listAnswers = listAnswers;
    this.llClose = llClose;
    this.llConfirm = llConfirm;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can build the root's layout params
    // without adding the view. Adding happens below only when requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_config_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.action_add_new_answer;
      LinearLayout actionAddNewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (actionAddNewAnswer == null) {
        break missingId;
      }

      id = R.id.action_cancel_ll;
      ImageButton actionCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelLl == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.layoutSelectCOD;
      RelativeLayout layoutSelectCOD = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCOD == null) {
        break missingId;
      }

      id = R.id.list_answers;
      RecyclerView listAnswers = ViewBindings.findChildViewById(rootView, id);
      if (listAnswers == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child lookup succeeded.
      return new FragmentConfigAnswerBinding((LinearLayout) rootView, actionAddNewAnswer,
          actionCancelLl, imageButtonClose, layoutSelectCOD, listAnswers, llClose, llConfirm,
          titleTv);
    }
    // getResourceName gives the package-qualified name of the id. For example, if list_answers is
    // absent, the message names that id instead of its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
