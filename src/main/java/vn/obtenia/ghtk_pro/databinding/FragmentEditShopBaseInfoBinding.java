/*
 * Gives view-binding access to the shop base-info edit layout. It exposes a close image button, a
 * save button, email, name, password and phone edit fields, and a password-view image. inflate
 * builds the root from R.layout.fragment_edit_shop_base_info and hands it to bind. bind looks up
 * all seven views by id, then either constructs an instance or throws NullPointerException
 * carrying the resource name of the first id not found. The constructor is private and only stores
 * references, so every instance comes from bind and holds only non-null views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.R;

public final class FragmentEditShopBaseInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentEditShopBaseInfoBtnClose;

  @NonNull
  public final GhtkButton fragmentEditShopBaseInfoBtnSave;

  @NonNull
  public final GhtkEditText fragmentEditShopBaseInfoEdtEmail;

  @NonNull
  public final GhtkEditText fragmentEditShopBaseInfoEdtName;

  @NonNull
  public final GhtkEditText fragmentEditShopBaseInfoEdtPassword;

  @NonNull
  public final GhtkEditText fragmentEditShopBaseInfoEdtPhone;

  @NonNull
  public final ImageView fragmentEditShopBaseInfoImgViewpwd;

  private FragmentEditShopBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentEditShopBaseInfoBtnClose,
      @NonNull GhtkButton fragmentEditShopBaseInfoBtnSave,
      @NonNull GhtkEditText fragmentEditShopBaseInfoEdtEmail,
      @NonNull GhtkEditText fragmentEditShopBaseInfoEdtName,
      @NonNull GhtkEditText fragmentEditShopBaseInfoEdtPassword,
      @NonNull GhtkEditText fragmentEditShopBaseInfoEdtPhone,
      @NonNull ImageView fragmentEditShopBaseInfoImgViewpwd) {
    this.rootView = rootView;
    this.fragmentEditShopBaseInfoBtnClose = fragmentEditShopBaseInfoBtnClose;
    this.fragmentEditShopBaseInfoBtnSave = fragmentEditShopBaseInfoBtnSave;
    this.fragmentEditShopBaseInfoEdtEmail = fragmentEditShopBaseInfoEdtEmail;
    this.fragmentEditShopBaseInfoEdtName = fragmentEditShopBaseInfoEdtName;
    this.fragmentEditShopBaseInfoEdtPassword = fragmentEditShopBaseInfoEdtPassword;
    this.fragmentEditShopBaseInfoEdtPhone = fragmentEditShopBaseInfoEdtPhone;
    this.fragmentEditShopBaseInfoImgViewpwd = fragmentEditShopBaseInfoImgViewpwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_shop_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views are detected in bind, after any attach, so a failed bind can leave the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditShopBaseInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order. If both the email and phone views are missing, the message
    // names fragment_edit_shop_base_info_edt_email, because its break comes first.
    missingId: {
      id = R.id.fragment_edit_shop_base_info_btn_close;
      ImageButton fragmentEditShopBaseInfoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_btn_save;
      GhtkButton fragmentEditShopBaseInfoBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoBtnSave == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_edt_email;
      GhtkEditText fragmentEditShopBaseInfoEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoEdtEmail == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_edt_name;
      GhtkEditText fragmentEditShopBaseInfoEdtName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoEdtName == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_edt_password;
      GhtkEditText fragmentEditShopBaseInfoEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoEdtPassword == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_edt_phone;
      GhtkEditText fragmentEditShopBaseInfoEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoEdtPhone == null) {
        break missingId;
      }

      id = R.id.fragment_edit_shop_base_info_img_viewpwd;
      ImageView fragmentEditShopBaseInfoImgViewpwd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditShopBaseInfoImgViewpwd == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and every reference passed here was
      // checked for null above.
      return new FragmentEditShopBaseInfoBinding((LinearLayout) rootView,
          fragmentEditShopBaseInfoBtnClose, fragmentEditShopBaseInfoBtnSave,
          fragmentEditShopBaseInfoEdtEmail, fragmentEditShopBaseInfoEdtName,
          fragmentEditShopBaseInfoEdtPassword, fragmentEditShopBaseInfoEdtPhone,
          fragmentEditShopBaseInfoImgViewpwd);
    }
    // id keeps the value of the lookup that broke out of the block, since each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
