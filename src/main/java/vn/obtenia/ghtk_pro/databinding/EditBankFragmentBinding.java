/*
 * Binds the views of the edit_bank_fragment layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or through bind directly with a view that is
 * already inflated. bind looks up eighteen views by resource id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id it could not
 * find. The layout root must be a LinearLayout, and getRoot returns it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to one
 * inflated view tree; a new tree needs a new call to bind.
 */
public final class EditBankFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton bankSaveBtn;

  @NonNull
  public final GhtkButton btnSaveVAT;

  @NonNull
  public final CheckBox cbExportOrderVAT;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RecyclerView listControls;

  @NonNull
  public final GhtkEditText numberAccountEdt;

  @NonNull
  public final GhtkButton paymentSaveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selectBankLayout;

  @NonNull
  public final GhtkTextView selectBankTv;

  @NonNull
  public final RelativeLayout selectBranchBankLayout;

  @NonNull
  public final GhtkTextView selectBranchBankTv;

  @NonNull
  public final GhtkEditText textAddressCompany;

  @NonNull
  public final GhtkEditText textCodeVAT;

  @NonNull
  public final GhtkEditText textEmailCompany;

  @NonNull
  public final GhtkEditText textNameCompany;

  @NonNull
  public final GhtkEditText textPhoneCompany;

  @NonNull
  public final GhtkEditText userEdt;

  /**
   * Private, so instances only come from bind, which has already checked every view argument for
   * null before calling here.
   */
  private EditBankFragmentBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton bankSaveBtn,
      @NonNull GhtkButton btnSaveVAT, @NonNull CheckBox cbExportOrderVAT,
      @NonNull SimpleHeaderBackView header, @NonNull RecyclerView listControls,
      @NonNull GhtkEditText numberAccountEdt, @NonNull GhtkButton paymentSaveBtn,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout selectBankLayout,
      @NonNull GhtkTextView selectBankTv, @NonNull RelativeLayout selectBranchBankLayout,
      @NonNull GhtkTextView selectBranchBankTv, @NonNull GhtkEditText textAddressCompany,
      @NonNull GhtkEditText textCodeVAT, @NonNull GhtkEditText textEmailCompany,
      @NonNull GhtkEditText textNameCompany, @NonNull GhtkEditText textPhoneCompany,
      @NonNull GhtkEditText userEdt) {
    this.rootView = rootView;
    this.bankSaveBtn = bankSaveBtn;
    this.btnSaveVAT = btnSaveVAT;
    this.cbExportOrderVAT = cbExportOrderVAT;
    this.header = header;
    this.listControls = listControls;
    this.numberAccountEdt = numberAccountEdt;
    this.paymentSaveBtn = paymentSaveBtn;
    this.scrollView = scrollView;
    this.selectBankLayout = selectBankLayout;
    this.selectBankTv = selectBankTv;
    this.selectBranchBankLayout = selectBranchBankLayout;
    this.selectBranchBankTv = selectBranchBankTv;
    this.textAddressCompany = textAddressCompany;
    this.textCodeVAT = textCodeVAT;
    this.textEmailCompany = textEmailCompany;
    this.textNameCompany = textNameCompany;
    this.textPhoneCompany = textPhoneCompany;
    this.userEdt = userEdt;
  }

  /**
   * Meets the ViewBinding contract by returning the very view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, when given, still supplies layout
    // parameters, and attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.edit_bank_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // because checking that pairing is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBankFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // A full run returns from inside this labeled block, so the code after it runs only after a
    // break, with id still holding the id of the missing view.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both bankSaveBtn
      // and userEdt are missing, the loop breaks at bankSaveBtn and only that name appears in the
      // message.
      id = R.id.bankSaveBtn;
      GhtkButton bankSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankSaveBtn == null) {
        break missingId;
      }

      id = R.id.btnSaveVAT;
      GhtkButton btnSaveVAT = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVAT == null) {
        break missingId;
      }

      id = R.id.cbExportOrderVAT;
      CheckBox cbExportOrderVAT = ViewBindings.findChildViewById(rootView, id);
      if (cbExportOrderVAT == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listControls;
      RecyclerView listControls = ViewBindings.findChildViewById(rootView, id);
      if (listControls == null) {
        break missingId;
      }

      id = R.id.numberAccountEdt;
      GhtkEditText numberAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (numberAccountEdt == null) {
        break missingId;
      }

      id = R.id.paymentSaveBtn;
      GhtkButton paymentSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentSaveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectBankLayout;
      RelativeLayout selectBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBankLayout == null) {
        break missingId;
      }

      id = R.id.selectBankTv;
      GhtkTextView selectBankTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTv == null) {
        break missingId;
      }

      id = R.id.selectBranchBankLayout;
      RelativeLayout selectBranchBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBranchBankLayout == null) {
        break missingId;
      }

      id = R.id.selectBranchBankTv;
      GhtkTextView selectBranchBankTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBranchBankTv == null) {
        break missingId;
      }

      id = R.id.textAddressCompany;
      GhtkEditText textAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCompany == null) {
        break missingId;
      }

      id = R.id.textCodeVAT;
      GhtkEditText textCodeVAT = ViewBindings.findChildViewById(rootView, id);
      if (textCodeVAT == null) {
        break missingId;
      }

      id = R.id.textEmailCompany;
      GhtkEditText textEmailCompany = ViewBindings.findChildViewById(rootView, id);
      if (textEmailCompany == null) {
        break missingId;
      }

      id = R.id.textNameCompany;
      GhtkEditText textNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompany == null) {
        break missingId;
      }

      id = R.id.textPhoneCompany;
      GhtkEditText textPhoneCompany = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneCompany == null) {
        break missingId;
      }

      id = R.id.userEdt;
      GhtkEditText userEdt = ViewBindings.findChildViewById(rootView, id);
      if (userEdt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new EditBankFragmentBinding((LinearLayout) rootView, bankSaveBtn, btnSaveVAT,
          cbExportOrderVAT, header, listControls, numberAccountEdt, paymentSaveBtn, scrollView,
          selectBankLayout, selectBankTv, selectBranchBankLayout, selectBranchBankTv,
          textAddressCompany, textCodeVAT, textEmailCompany, textNameCompany, textPhoneCompany,
          userEdt);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails at once instead of at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
