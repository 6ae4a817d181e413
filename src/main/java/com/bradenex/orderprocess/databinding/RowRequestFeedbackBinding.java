/*
 * Turns the row_request_feedback layout into one object holding its LinearLayout root and seven
 * required children: two LinearLayouts, a plain View and four GhtkTextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and either
 * returns a binding with every field filled or throws, so a caller never receives a binding with a
 * null field. The fields are final and set once in the private constructor, and the object keeps
 * no other state.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowRequestFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowRequestFeedbackLlRate;

  @NonNull
  public final LinearLayout rowRequestFeedbackLlReply;

  @NonNull
  public final View rowRequestFeedbackSeperateLine;

  @NonNull
  public final GhtkTextView rowRequestFeedbackTxtContent;

  @NonNull
  public final GhtkTextView rowRequestFeedbackTxtFeedbacktype;

  @NonNull
  public final GhtkTextView rowRequestFeedbackTxtstate;

  @NonNull
  public final GhtkTextView rowRequestFeedbackTxttime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowRequestFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowRequestFeedbackLlRate, @NonNull LinearLayout rowRequestFeedbackLlReply,
      @NonNull View rowRequestFeedbackSeperateLine,
      @NonNull GhtkTextView rowRequestFeedbackTxtContent,
      @NonNull GhtkTextView rowRequestFeedbackTxtFeedbacktype,
      @NonNull GhtkTextView rowRequestFeedbackTxtstate,
      @NonNull GhtkTextView rowRequestFeedbackTxttime) {
    this.rootView = rootView;
    this.rowRequestFeedbackLlRate = rowRequestFeedbackLlRate;
    this.rowRequestFeedbackLlReply = rowRequestFeedbackLlReply;
    this.rowRequestFeedbackSeperateLine = rowRequestFeedbackSeperateLine;
    this.rowRequestFeedbackTxtContent = rowRequestFeedbackTxtContent;
    this.rowRequestFeedbackTxtFeedbacktype = rowRequestFeedbackTxtFeedbacktype;
    this.rowRequestFeedbackTxtstate = rowRequestFeedbackTxtstate;
    this.rowRequestFeedbackTxttime = rowRequestFeedbackTxttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.row_request_feedback, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_request_feedback_ll_rate;
      // findChildViewById returns null when the id is absent, which sends control to the exception
      // below instead of storing a null field.
      LinearLayout rowRequestFeedbackLlRate = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackLlRate == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_ll_reply;
      LinearLayout rowRequestFeedbackLlReply = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackLlReply == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_seperate_line;
      View rowRequestFeedbackSeperateLine = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackSeperateLine == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_txt_content;
      GhtkTextView rowRequestFeedbackTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackTxtContent == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_txt_feedbacktype;
      // Each assignment narrows the found view to the declared field type, so a layout element of
      // another class under this id fails with ClassCastException rather than a null.
      GhtkTextView rowRequestFeedbackTxtFeedbacktype = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackTxtFeedbacktype == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_txtstate;
      GhtkTextView rowRequestFeedbackTxtstate = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackTxtstate == null) {
        break missingId;
      }

      id = R.id.row_request_feedback_txttime;
      GhtkTextView rowRequestFeedbackTxttime = ViewBindings.findChildViewById(rootView, id);
      if (rowRequestFeedbackTxttime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new RowRequestFeedbackBinding((LinearLayout) rootView, rowRequestFeedbackLlRate,
          rowRequestFeedbackLlReply, rowRequestFeedbackSeperateLine, rowRequestFeedbackTxtContent,
          rowRequestFeedbackTxtFeedbacktype, rowRequestFeedbackTxtstate, rowRequestFeedbackTxttime);
    }
    // id still holds the last id assigned before the break. With both ll_reply and txttime
    // missing, the message names ll_reply, because it is checked second and the scan stops there.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name rather than the raw integer, so a mismatch between layout and
    // binding is readable in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
