/*
 * Binds the row_staff_role layout, whose ConstraintLayout root carries two images and two text
 * views. inflate inflates the layout and passes its root to bind. bind first takes the root itself
 * as rowStaffRoleConstRoot and then looks up the two images and the two texts, in that order.
 * getRoot and rowStaffRoleConstRoot return the same object. The binding is built only when every
 * looked-up view exists; otherwise a NullPointerException names the first id not found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowStaffRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same reference that rootView holds.
   */
  @NonNull
  public final ConstraintLayout rowStaffRoleConstRoot;

  @NonNull
  public final ImageView rowStaffRoleImgIcPickname;

  @NonNull
  public final ImageView rowStaffRoleImgOption;

  @NonNull
  public final GhtkTextView rowStaffRoleTxtSelect;

  @NonNull
  public final GhtkTextView rowStaffRoleTxtShopInfo;

  private RowStaffRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowStaffRoleConstRoot, @NonNull ImageView rowStaffRoleImgIcPickname,
      @NonNull ImageView rowStaffRoleImgOption, @NonNull GhtkTextView rowStaffRoleTxtSelect,
      @NonNull GhtkTextView rowStaffRoleTxtShopInfo) {
    this.rootView = rootView;
    this.rowStaffRoleConstRoot = rowStaffRoleConstRoot;
    this.rowStaffRoleImgIcPickname = rowStaffRoleImgIcPickname;
    this.rowStaffRoleImgOption = rowStaffRoleImgOption;
    this.rowStaffRoleTxtSelect = rowStaffRoleTxtSelect;
    this.rowStaffRoleTxtShopInfo = rowStaffRoleTxtShopInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_staff_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before id is assigned and needs no null check, because rootView is the
      // view being bound; a root of another type fails here with ClassCastException.
      ConstraintLayout rowStaffRoleConstRoot = (ConstraintLayout) rootView;

      // If this first image is absent, bind stops here and the message names
      // row_staff_role_img_ic_pickname.
      id = R.id.row_staff_role_img_ic_pickname;
      ImageView rowStaffRoleImgIcPickname = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffRoleImgIcPickname == null) {
        break missingId;
      }

      id = R.id.row_staff_role_img_option;
      ImageView rowStaffRoleImgOption = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffRoleImgOption == null) {
        break missingId;
      }

      id = R.id.row_staff_role_txt_select;
      GhtkTextView rowStaffRoleTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffRoleTxtSelect == null) {
        break missingId;
      }

      id = R.id.row_staff_role_txt_shop_info;
      GhtkTextView rowStaffRoleTxtShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffRoleTxtShopInfo == null) {
        break missingId;
      }

      return new RowStaffRoleBinding((ConstraintLayout) rootView, rowStaffRoleConstRoot,
          rowStaffRoleImgIcPickname, rowStaffRoleImgOption, rowStaffRoleTxtSelect,
          rowStaffRoleTxtShopInfo);
    }
    // id is definitely assigned here because each break follows an assignment to it, as Java
    // requires before this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
