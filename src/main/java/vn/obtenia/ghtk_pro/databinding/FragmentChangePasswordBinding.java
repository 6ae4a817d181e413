/*
 * Gives typed access to the change-password screen: a header with a title and close icon, three
 * password fields each paired with a show icon, an error text and a submit text view. inflate
 * builds the layout and hands its root to bind. bind looks up all eleven child views by id in a
 * fixed order. It then either returns a binding holding them or throws an error naming the first
 * view it could not find.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView changePasswordBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText currentPasswordEdt;

  @NonNull
  public final GhtkTextView headerTitleTv;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final GhtkTextView messageErrorTv;

  @NonNull
  public final GhtkEditText newPasswordEdt;

  @NonNull
  public final GhtkEditText retypeNewPasswordEdt;

  @NonNull
  public final ImageView showCurrentPassIv;

  @NonNull
  public final ImageView showNewPassIv;

  @NonNull
  public final ImageView showRetypePassIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView changePasswordBtn, @NonNull ImageView closeIv,
      @NonNull GhtkEditText currentPasswordEdt, @NonNull GhtkTextView headerTitleTv,
      @NonNull LinearLayout headerView, @NonNull GhtkTextView messageErrorTv,
      @NonNull GhtkEditText newPasswordEdt, @NonNull GhtkEditText retypeNewPasswordEdt,
      @NonNull ImageView showCurrentPassIv, @NonNull ImageView showNewPassIv,
      @NonNull ImageView showRetypePassIv) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.closeIv = closeIv;
    this.currentPasswordEdt = currentPasswordEdt;
    this.headerTitleTv = headerTitleTv;
    this.headerView = headerView;
    this.messageErrorTv = messageErrorTv;
    this.newPasswordEdt = newPasswordEdt;
    this.retypeNewPasswordEdt = retypeNewPasswordEdt;
    this.showCurrentPassIv = showCurrentPassIv;
    this.showNewPassIv = showNewPassIv;
    this.showRetypePassIv = showRetypePassIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the layout root itself; when
    // attaching, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a lookup returns null the break leaves id naming
    // that view. For example, if close_iv is absent, changePasswordBtn is found, id becomes
    // close_iv, and the exception names close_iv without trying the remaining views.
    missingId: {
      id = R.id.change_password_btn;
      GhtkTextView changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.current_password_edt;
      GhtkEditText currentPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEdt == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      GhtkTextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.message_error_tv;
      GhtkTextView messageErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorTv == null) {
        break missingId;
      }

      id = R.id.new_password_edt;
      GhtkEditText newPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdt == null) {
        break missingId;
      }

      id = R.id.retype_new_password_edt;
      GhtkEditText retypeNewPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (retypeNewPasswordEdt == null) {
        break missingId;
      }

      id = R.id.show_current_pass_iv;
      ImageView showCurrentPassIv = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentPassIv == null) {
        break missingId;
      }

      id = R.id.show_new_pass_iv;
      ImageView showNewPassIv = ViewBindings.findChildViewById(rootView, id);
      if (showNewPassIv == null) {
        break missingId;
      }

      id = R.id.show_retype_pass_iv;
      ImageView showRetypePassIv = ViewBindings.findChildViewById(rootView, id);
      if (showRetypePassIv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the inflated root is a
      // LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePasswordBtn, closeIv,
          currentPasswordEdt, headerTitleTv, headerView, messageErrorTv, newPasswordEdt,
          retypeNewPasswordEdt, showCurrentPassIv, showNewPassIv, showRetypePassIv);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
