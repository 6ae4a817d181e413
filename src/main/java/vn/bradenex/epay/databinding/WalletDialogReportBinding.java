/*
 * Binds the report dialog layout by finding each required child view and keeping it in a final
 * field. bind looks up the ids in a fixed order and stores each id before its lookup. The first
 * missing view breaks out of the labeled block, and the stored id becomes the resource name in the
 * NullPointerException message. The root must itself be a LinearLayout, because it is cast and
 * also exposed as dialogLayout. inflate never lets the inflater attach; it adds the root to the
 * parent itself when asked, then calls bind.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.gui.views.GButton;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.reportbutton.ReportButton;

import vn.bradenex.epay.R;

public final class WalletDialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportButton btnReport;

  @NonNull
  public final LinearLayout btnsPanel;

  @NonNull
  public final GButton cancelBtn;

  @NonNull
  public final GButton confirmBtn;

  /**
   * The root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final GTextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final GTextView title;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalTwo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WalletDialogReportBinding(@NonNull LinearLayout rootView, @NonNull ReportButton btnReport,
      @NonNull LinearLayout btnsPanel, @NonNull GButton cancelBtn, @NonNull GButton confirmBtn,
      @NonNull LinearLayout dialogLayout, @NonNull View horizontalLine,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull GTextView message,
      @NonNull LinearLayout messageLayout, @NonNull GTextView title, @NonNull View verticalLine,
      @NonNull View verticalTwo) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnsPanel = btnsPanel;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogLayout = dialogLayout;
    this.horizontalLine = horizontalLine;
    this.ivCloseDialog = ivCloseDialog;
    this.message = message;
    this.messageLayout = messageLayout;
    this.title = title;
    this.verticalLine = verticalLine;
    this.verticalTwo = verticalTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.wallet_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each break skips the return and continues after the block, where id still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.btnReport;
      // Searches the root's descendants for the id. Example: if cancel_btn is absent, the
      // btnReport and btns_panel lookups succeed, id is set to R.id.cancel_btn, cancelBtn is null,
      // and the exception names cancel_btn.
      ReportButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btns_panel;
      LinearLayout btnsPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnsPanel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      GButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      GButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This step does no lookup. A root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.message;
      GTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      GTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_two;
      View verticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalTwo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new WalletDialogReportBinding((LinearLayout) rootView, btnReport, btnsPanel, cancelBtn,
          confirmBtn, dialogLayout, horizontalLine, ivCloseDialog, message, messageLayout, title,
          verticalLine, verticalTwo);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
