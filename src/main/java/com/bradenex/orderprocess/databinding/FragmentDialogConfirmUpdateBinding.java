/*
 * Binds the fragment_dialog_confirm_update layout, whose root is a LinearLayout, to final fields:
 * two Buttons, three GhtkEditTexts, two LinearLayout containers and seven GhtkTextViews. inflate
 * creates the view tree from the layout resource and passes it to bind; bind walks fourteen IDs in
 * a fixed order and builds the binding only when every view is found. The private constructor
 * stores the found references once, so the fields point at the same view objects that live in the
 * inflated tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogConfirmUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout moneyLayput;

  @NonNull
  public final GhtkEditText moneyTxt;

  @NonNull
  public final GhtkTextView noteTxt;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final GhtkEditText otpTxt;

  @NonNull
  public final GhtkEditText passTxt;

  @NonNull
  public final GhtkTextView resendOtpTxt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final GhtkTextView textView11;

  @NonNull
  public final GhtkTextView textView12;

  @NonNull
  public final GhtkTextView textView13;

  @NonNull
  public final GhtkTextView textView14;

  @NonNull
  public final GhtkTextView textView8;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded; several neighbouring
   * parameters share a type, so the argument order must match the field list exactly, because a
   * swapped pair would still compile and silently bind the wrong view.
   */
  private FragmentDialogConfirmUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout moneyLayput,
      @NonNull GhtkEditText moneyTxt, @NonNull GhtkTextView noteTxt, @NonNull LinearLayout otpLayout,
      @NonNull GhtkEditText otpTxt, @NonNull GhtkEditText passTxt,
      @NonNull GhtkTextView resendOtpTxt, @NonNull Button saveBtn, @NonNull GhtkTextView textView11,
      @NonNull GhtkTextView textView12, @NonNull GhtkTextView textView13,
      @NonNull GhtkTextView textView14, @NonNull GhtkTextView textView8) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.moneyLayput = moneyLayput;
    this.moneyTxt = moneyTxt;
    this.noteTxt = noteTxt;
    this.otpLayout = otpLayout;
    this.otpTxt = otpTxt;
    this.passTxt = passTxt;
    this.resendOtpTxt = resendOtpTxt;
    this.saveBtn = saveBtn;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit addView
    // below, so the value given to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up so the code after the labeled block can report
    // it; a null from any of the fourteen lookups jumps straight there and the remaining lookups
    // are skipped.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.moneyLayput;
      LinearLayout moneyLayput = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayput == null) {
        break missingId;
      }

      id = R.id.moneyTxt;
      GhtkEditText moneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      GhtkTextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpTxt;
      GhtkEditText otpTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpTxt == null) {
        break missingId;
      }

      id = R.id.passTxt;
      GhtkEditText passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.resendOtpTxt;
      GhtkTextView resendOtpTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The numbered text views are checked in the order 11, 12, 13, 14 and then 8, not by number.
      id = R.id.textView11;
      GhtkTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      GhtkTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      GhtkTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      GhtkTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Because textView8 comes last, a layout missing both textView11 and textView8 reports
      // textView11, the first failure, and never reaches this lookup.
      id = R.id.textView8;
      GhtkTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree with any other root type throws
      // ClassCastException at this point even though every child was found.
      return new FragmentDialogConfirmUpdateBinding((LinearLayout) rootView, cancelBtn, moneyLayput,
          moneyTxt, noteTxt, otpLayout, otpTxt, passTxt, resendOtpTxt, saveBtn, textView11,
          textView12, textView13, textView14, textView8);
    }
    // The numeric ID is resolved to its resource name for the message, so the exception names the
    // first absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
