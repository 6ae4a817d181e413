/*
 * Declares the data-binding class for the edit_bank_fragment_v2 layout: its fields hold the
 * layout's views, and its static factories inflate or bind the layout through the data binding
 * library. Each inflate overload passes R.layout.edit_bank_fragment_v2 to
 * ViewDataBinding.inflateInternal, and each bind overload passes the same id to
 * ViewDataBinding.bind, so the object returned is the binding the library maps to that layout,
 * typed as this class. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which take the
 * component as Object. This class does not check views for null; building the instance is left to
 * the library.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract, so it cannot be created with new; callers get an instance only from the static
 * factories below.
 */
public abstract class EditBankFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkButton bankSaveBtn;

  @NonNull
  public final GhtkTextView btnActiveWallet;

  @NonNull
  public final GhtkButton btnSaveAll;

  @NonNull
  public final GhtkButton btnSaveVAT;

  @NonNull
  public final GhtkButton btnVAT;

  @NonNull
  public final CheckBox cbExportOrderVAT;

  @NonNull
  public final FrameLayout flLinkedBank;

  @NonNull
  public final LinearLayout grEditBank;

  @NonNull
  public final RelativeLayout grPostOffice;

  @NonNull
  public final RelativeLayout grPostOfficeInfo;

  @NonNull
  public final RelativeLayout grReceiveMoneyAddress;

  @NonNull
  public final RelativeLayout grSelectBankAccount;

  @NonNull
  public final RelativeLayout grSelectReceiveMoneyAddress;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final TextView icCollapseBank;

  @NonNull
  public final TextView icCollapsePost;

  @NonNull
  public final TextView icCollapseReceiveMoneyAddress;

  @NonNull
  public final TextView icSelectBank;

  @NonNull
  public final ImageView icSelectPostOffice;

  @NonNull
  public final ImageView icSelectReceiveMoneyAddress;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvArrow1;

  @NonNull
  public final AppCompatImageView imvArrowBankAccount;

  @NonNull
  public final AppCompatImageView imvArrowBankAccountName;

  @NonNull
  public final RecyclerView listControls;

  @NonNull
  public final LinearLayoutCompat llBankInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View llOverlayBank;

  @NonNull
  public final View llOverlayVat;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llVATShow;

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
  public final GhtkTextView textAdd;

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
  public final GhtkTextView tvPolicy;

  @NonNull
  public final GhtkEditText tvPostName;

  @NonNull
  public final GhtkEditText tvReceiveMoneyAddress;

  @NonNull
  public final GhtkTextView tvSelectPostOffice;

  @NonNull
  public final GhtkTextView tvSelectReceiveMoneyAddress;

  @NonNull
  public final GhtkTextView tvTypeVat;

  @NonNull
  public final GhtkTextView tvWarring;

  @NonNull
  public final GhtkEditText userEdt;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  @NonNull
  public final LinearLayout viewHeaderMoneyV1;

  @NonNull
  public final LinearLayout viewHistory;

  @NonNull
  public final View viewOverlayBankAccount;

  @NonNull
  public final View viewOverlayBankAccountName;

  /**
   * Protected, so it is reached only from a subclass; it stores each view argument unchanged after
   * the superclass call.
   */
  protected EditBankFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton bankSaveBtn, GhtkTextView btnActiveWallet, GhtkButton btnSaveAll,
      GhtkButton btnSaveVAT, GhtkButton btnVAT, CheckBox cbExportOrderVAT,
      FrameLayout flLinkedBank, LinearLayout grEditBank, RelativeLayout grPostOffice,
      RelativeLayout grPostOfficeInfo, RelativeLayout grReceiveMoneyAddress,
      RelativeLayout grSelectBankAccount, RelativeLayout grSelectReceiveMoneyAddress,
      SimpleHeaderBackView header, TextView icCollapseBank, TextView icCollapsePost,
      TextView icCollapseReceiveMoneyAddress, TextView icSelectBank, ImageView icSelectPostOffice,
      ImageView icSelectReceiveMoneyAddress, ImageView imvArrow, ImageView imvArrow1,
      AppCompatImageView imvArrowBankAccount, AppCompatImageView imvArrowBankAccountName,
      RecyclerView listControls, LinearLayoutCompat llBankInfo, LinearLayout llBottom,
      View llOverlayBank, View llOverlayVat, LinearLayout llSelectType, LinearLayout llVATShow,
      GhtkEditText numberAccountEdt, GhtkButton paymentSaveBtn, NestedScrollView scrollView,
      RelativeLayout selectBankLayout, GhtkTextView selectBankTv,
      RelativeLayout selectBranchBankLayout, GhtkTextView selectBranchBankTv, GhtkTextView textAdd,
      GhtkEditText textAddressCompany, GhtkEditText textCodeVAT, GhtkEditText textEmailCompany,
      GhtkEditText textNameCompany, GhtkEditText textPhoneCompany, GhtkTextView tvPolicy,
      GhtkEditText tvPostName, GhtkEditText tvReceiveMoneyAddress,
      GhtkTextView tvSelectPostOffice, GhtkTextView tvSelectReceiveMoneyAddress,
      GhtkTextView tvTypeVat, GhtkTextView tvWarring, GhtkEditText userEdt,
      FrameLayout viewConditionConfirmCard, LinearLayout viewHeaderMoneyV1, LinearLayout viewHistory,
      View viewOverlayBankAccount, View viewOverlayBankAccountName) {
    // Must come first in the constructor; it hands the binding component, root view and local
    // field count to ViewDataBinding, which keeps the root for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankSaveBtn = bankSaveBtn;
    this.btnActiveWallet = btnActiveWallet;
    this.btnSaveAll = btnSaveAll;
    this.btnSaveVAT = btnSaveVAT;
    this.btnVAT = btnVAT;
    this.cbExportOrderVAT = cbExportOrderVAT;
    this.flLinkedBank = flLinkedBank;
    this.grEditBank = grEditBank;
    this.grPostOffice = grPostOffice;
    this.grPostOfficeInfo = grPostOfficeInfo;
    this.grReceiveMoneyAddress = grReceiveMoneyAddress;
    this.grSelectBankAccount = grSelectBankAccount;
    this.grSelectReceiveMoneyAddress = grSelectReceiveMoneyAddress;
    this.header = header;
    this.icCollapseBank = icCollapseBank;
    this.icCollapsePost = icCollapsePost;
    this.icCollapseReceiveMoneyAddress = icCollapseReceiveMoneyAddress;
    this.icSelectBank = icSelectBank;
    this.icSelectPostOffice = icSelectPostOffice;
    this.icSelectReceiveMoneyAddress = icSelectReceiveMoneyAddress;
    this.imvArrow = imvArrow;
    this.imvArrow1 = imvArrow1;
    this.imvArrowBankAccount = imvArrowBankAccount;
    this.imvArrowBankAccountName = imvArrowBankAccountName;
    this.listControls = listControls;
    this.llBankInfo = llBankInfo;
    this.llBottom = llBottom;
    this.llOverlayBank = llOverlayBank;
    this.llOverlayVat = llOverlayVat;
    this.llSelectType = llSelectType;
    this.llVATShow = llVATShow;
    this.numberAccountEdt = numberAccountEdt;
    this.paymentSaveBtn = paymentSaveBtn;
    this.scrollView = scrollView;
    this.selectBankLayout = selectBankLayout;
    this.selectBankTv = selectBankTv;
    this.selectBranchBankLayout = selectBranchBankLayout;
    this.selectBranchBankTv = selectBranchBankTv;
    this.textAdd = textAdd;
    this.textAddressCompany = textAddressCompany;
    this.textCodeVAT = textCodeVAT;
    this.textEmailCompany = textEmailCompany;
    this.textNameCompany = textNameCompany;
    this.textPhoneCompany = textPhoneCompany;
    this.tvPolicy = tvPolicy;
    this.tvPostName = tvPostName;
    this.tvReceiveMoneyAddress = tvReceiveMoneyAddress;
    this.tvSelectPostOffice = tvSelectPostOffice;
    this.tvSelectReceiveMoneyAddress = tvSelectReceiveMoneyAddress;
    this.tvTypeVat = tvTypeVat;
    this.tvWarring = tvWarring;
    this.userEdt = userEdt;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
    this.viewHeaderMoneyV1 = viewHeaderMoneyV1;
    this.viewHistory = viewHistory;
    this.viewOverlayBankAccount = viewOverlayBankAccount;
    this.viewOverlayBankAccountName = viewOverlayBankAccountName;
  }

  @NonNull
  public static EditBankFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless it was set through
    // DataBindingUtil.setDefaultComponent; the component parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditBankFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the inflated view; root may be null only when attachToRoot is false.
    return ViewDataBinding.<EditBankFragmentV2Binding>inflateInternal(inflater, R.layout.edit_bank_fragment_v2, root, attachToRoot, component);
  }

  /**
   * Short form with no parent: it ends in inflateInternal with a null root and attachToRoot false,
   * using the default component.
   */
  @NonNull
  public static EditBankFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditBankFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached and without layout parameters derived from
    // a parent.
    return ViewDataBinding.<EditBankFragmentV2Binding>inflateInternal(inflater, R.layout.edit_bank_fragment_v2, null, false, component);
  }

  @NonNull
  public static EditBankFragmentV2Binding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component in the same way as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditBankFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view under the given layout id; the cast
    // to this type relies on that id being edit_bank_fragment_v2, so the view passed in should
    // come from that layout.
    return (EditBankFragmentV2Binding)bind(component, view, R.layout.edit_bank_fragment_v2);
  }
}
