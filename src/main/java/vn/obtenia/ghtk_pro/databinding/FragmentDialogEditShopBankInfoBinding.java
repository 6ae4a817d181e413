/*
 * Binds the views of the fragment_dialog_edit_shop_bank_info layout: a LinearLayout root holding a
 * button, two edit texts, two text views and a header, with no data binding variables. Both
 * inflate overloads build the hierarchy and hand its root to bind. bind finds each child by id and
 * returns a binding only when all six are present, and throws otherwise. Callers then read the
 * public final fields and getRoot.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogEditShopBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentDialogEditShopBankInfoBtnSave;

  @NonNull
  public final GhtkEditText fragmentDialogEditShopBankInfoEdtBanknumber;

  @NonNull
  public final GhtkEditText fragmentDialogEditShopBankInfoEdtBankowner;

  @NonNull
  public final GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBank;

  @NonNull
  public final GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBankBranch;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentDialogEditShopBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentDialogEditShopBankInfoBtnSave,
      @NonNull GhtkEditText fragmentDialogEditShopBankInfoEdtBanknumber,
      @NonNull GhtkEditText fragmentDialogEditShopBankInfoEdtBankowner,
      @NonNull GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBank,
      @NonNull GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBankBranch,
      @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentDialogEditShopBankInfoBtnSave = fragmentDialogEditShopBankInfoBtnSave;
    this.fragmentDialogEditShopBankInfoEdtBanknumber = fragmentDialogEditShopBankInfoEdtBanknumber;
    this.fragmentDialogEditShopBankInfoEdtBankowner = fragmentDialogEditShopBankInfoEdtBankowner;
    this.fragmentDialogEditShopBankInfoTxtSelectBank = fragmentDialogEditShopBankInfoTxtSelectBank;
    this.fragmentDialogEditShopBankInfoTxtSelectBankBranch = fragmentDialogEditShopBankInfoTxtSelectBankBranch;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditShopBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditShopBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is done separately below. With attachToRoot true, inflate would return the parent, and the
    // parent would then reach bind instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_shop_bank_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because a null parent makes
      // this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditShopBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps past the return to the exception code below, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.fragment_dialog_edit_shop_bank_info_btn_save;
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      GhtkButton fragmentDialogEditShopBankInfoBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditShopBankInfoBtnSave == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_shop_bank_info_edt_banknumber;
      GhtkEditText fragmentDialogEditShopBankInfoEdtBanknumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditShopBankInfoEdtBanknumber == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_shop_bank_info_edt_bankowner;
      GhtkEditText fragmentDialogEditShopBankInfoEdtBankowner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditShopBankInfoEdtBankowner == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_shop_bank_info_txt_select_bank;
      GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditShopBankInfoTxtSelectBank == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_edit_shop_bank_info_txt_select_bank_branch;
      GhtkTextView fragmentDialogEditShopBankInfoTxtSelectBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogEditShopBankInfoTxtSelectBankBranch == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast assumes the layout's root element is a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentDialogEditShopBankInfoBinding((LinearLayout) rootView,
          fragmentDialogEditShopBankInfoBtnSave, fragmentDialogEditShopBankInfoEdtBanknumber,
          fragmentDialogEditShopBankInfoEdtBankowner, fragmentDialogEditShopBankInfoTxtSelectBank,
          fragmentDialogEditShopBankInfoTxtSelectBankBranch, header);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException for an unknown id. For example, if the first five views are
    // found but the header is not, id is R.id.header and the message ends with the package name
    // followed by :id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
