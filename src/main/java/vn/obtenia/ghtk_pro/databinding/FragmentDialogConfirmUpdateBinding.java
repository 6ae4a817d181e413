/*
 * Binds the confirm-update dialog layout without data binding. bind looks up seventeen child views
 * by id under a LinearLayout root and, once all of them are found, passes them to a private
 * constructor that keeps them in final fields. Both inflate overloads inflate
 * fragment_dialog_confirm_update and then delegate to bind, so every instance goes through the
 * same lookups. The fields are set once, and getRoot returns the root those lookups ran against.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogConfirmUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton cancelBtn;

  @NonNull
  public final ImageButton fragmentDialogConfirmUpdateBtnClose;

  @NonNull
  public final LinearLayout llPassword;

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
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView textView11;

  @NonNull
  public final GhtkTextView textView12;

  @NonNull
  public final GhtkTextView textView13;

  @NonNull
  public final GhtkTextView textView14;

  @NonNull
  public final GhtkTextView tvCountTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * to be a found, non-null view.
   */
  private FragmentDialogConfirmUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton cancelBtn, @NonNull ImageButton fragmentDialogConfirmUpdateBtnClose,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout moneyLayput,
      @NonNull GhtkEditText moneyTxt, @NonNull GhtkTextView noteTxt,
      @NonNull LinearLayout otpLayout, @NonNull GhtkEditText otpTxt,
      @NonNull GhtkEditText passTxt, @NonNull GhtkTextView resendOtpTxt,
      @NonNull GhtkButton saveBtn, @NonNull GhtkTextView textView11,
      @NonNull GhtkTextView textView12, @NonNull GhtkTextView textView13,
      @NonNull GhtkTextView textView14, @NonNull GhtkTextView tvCountTime,
      @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fragmentDialogConfirmUpdateBtnClose = fragmentDialogConfirmUpdateBtnClose;
    this.llPassword = llPassword;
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
    this.tvCountTime = tvCountTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout parameters from the
    // XML, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, reaching the throw
    // below with id still holding the missing view's id.
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById searches the views below rootView, so null means no descendant in the
      // inflated tree carries this id.
      GhtkButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_confirm_update_btn_close;
      ImageButton fragmentDialogConfirmUpdateBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogConfirmUpdateBtnClose == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in the sequence. For example, with both otpLayout and saveBtn missing, it
      // reports otpLayout.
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
      GhtkButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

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

      id = R.id.tvCountTime;
      GhtkTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDialogConfirmUpdateBinding((LinearLayout) rootView, cancelBtn,
          fragmentDialogConfirmUpdateBtnClose, llPassword, moneyLayput, moneyTxt, noteTxt,
          otpLayout, otpTxt, passTxt, resendOtpTxt, saveBtn, textView11, textView12, textView13,
          textView14, tvCountTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/saveBtn, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
