/*
 * Binds the config_answers_dialog_fragment layout to typed fields: the root LinearLayout, an
 * add-answer row, two image buttons, a RelativeLayout, the answers RecyclerView, a close row and a
 * title. inflate inflates without attaching, adds the root to parent itself when attachToParent is
 * true, then calls bind. bind checks all seven ids in a fixed order and stops at the first one it
 * can't find.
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

public final class ConfigAnswersDialogFragmentBinding implements ViewBinding {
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
  public final TextView titleTv;

  private ConfigAnswersDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAddNewAnswer, @NonNull ImageButton actionCancelLl,
      @NonNull ImageButton imageButtonClose, @NonNull RelativeLayout layoutSelectCOD,
      @NonNull RecyclerView listAnswers, @NonNull LinearLayout llClose, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionAddNewAnswer = actionAddNewAnswer;
    this.actionCancelLl = actionCancelLl;
    this.imageButtonClose = imageButtonClose;
    this.layoutSelectCOD = layoutSelectCOD;
    this.listAnswers = listAnswers;
    this.llClose = llClose;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigAnswersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigAnswersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result for bind; parent is only used for layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.config_answers_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigAnswersDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so with both action_add_new_answer and
      // title_tv absent, the exception names action_add_new_answer.
      id = R.id.action_add_new_answer;
      // findChildViewById searches descendants of rootView, not rootView itself.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups pass. A root that isn't a LinearLayout fails
      // with ClassCastException, not with the missing-view exception.
      return new ConfigAnswersDialogFragmentBinding((LinearLayout) rootView, actionAddNewAnswer,
          actionCancelLl, imageButtonClose, layoutSelectCOD, listAnswers, llClose, titleTv);
    }
    // id holds the id whose lookup failed; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
