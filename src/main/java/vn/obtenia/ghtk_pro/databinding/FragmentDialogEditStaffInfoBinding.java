/*
 * Holds the seven views of the R.layout.fragment_dialog_edit_staff_info layout, found by id under
 * a LinearLayout root. Both inflate methods inflate that layout and always pass the result to
 * bind. bind looks up each id in turn and either builds the holder or throws, naming the first id
 * it could not find. The constructor is private, so bind is the only way to get an instance, and
 * every stored field is non-null once bind returns.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogEditStaffInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept apart from the public view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentDialogEditStaffInfoBtnEdit;

  @NonNull
  public final GhtkEditText fragmentDialogEditStaffInfoEdtName;

  @NonNull
  public final GhtkEditText fragmentDialogEditStaffInfoEdtNewPassword;

  @NonNull
  public final GhtkEditText fragmentDialogEditStaffInfoEdtTel;

  @NonNull
  public final Spinner fragmentDialogEditStaffInfoSpRole;

  @NonNull
  public final GhtkTextView fragmentDialogEditStaffInfoTxtRole;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private FragmentDialogEditStaffInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentDialogEditStaffInfoBtnEdit,
      @NonNull GhtkEditText fragmentDialogEditStaffInfoEdtName,
      @NonNull GhtkEditText fragmentDialogEditStaffInfoEdtNewPassword,
      @NonNull GhtkEditText fragmentDialogEditStaffInfoEdtTel,
      @NonNull Spinner fragmentDialogEditStaffInfoSpRole,
      @NonNull GhtkTextView fragmentDialogEditStaffInfoTxtRole,
      @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentDialogEditStaffInfoBtnEdit = fragmentDialogEditStaffInfoBtnEdit;
    this.fragmentDialogEditStaffInfoEdtName = fragmentDialogEditStaffInfoEdtName;
    this.fragmentDialogEditStaffInfoEdtNewPassword = fragmentDialogEditStaffInfoEdtNewPassword;
    this.fragmentDialogEditStaffInfoEdtTel = fragmentDialogEditStaffInfoEdtTel;
    this.fragmentDialogEditStaffInfoSpRole = fragmentDialogEditStaffInfoSpRole;
    this.fragmentDialogEditStaffInfoTxtRole = fragmentDialogEditStaffInfoTxtRole;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching is deferred
    // because inflating with attach true would return parent, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_staff_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditStaffInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.fragment_dialog_edit_staff_info_btn_edit;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id.
      GhtkButton fragmentDialogEditStaffInfoBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoBtnEdit == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_staff_info_edt_name;
      GhtkEditText fragmentDialogEditStaffInfoEdtName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoEdtName == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_staff_info_edt_new_password;
      GhtkEditText fragmentDialogEditStaffInfoEdtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoEdtNewPassword == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_staff_info_edt_tel;
      GhtkEditText fragmentDialogEditStaffInfoEdtTel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoEdtTel == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_staff_info_sp_role;
      Spinner fragmentDialogEditStaffInfoSpRole = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoSpRole == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_staff_info_txt_role;
      GhtkTextView fragmentDialogEditStaffInfoTxtRole = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditStaffInfoTxtRole == null) {
        break missingId;
      }

      // The header id also appears in other layouts, so searching only under rootView keeps the
      // match inside this layout.
      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentDialogEditStaffInfoBinding((LinearLayout) rootView,
          fragmentDialogEditStaffInfoBtnEdit, fragmentDialogEditStaffInfoEdtName,
          fragmentDialogEditStaffInfoEdtNewPassword, fragmentDialogEditStaffInfoEdtTel,
          fragmentDialogEditStaffInfoSpRole, fragmentDialogEditStaffInfoTxtRole, header);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/header when the header view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing view is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
