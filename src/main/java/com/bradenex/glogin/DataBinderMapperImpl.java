/*
 * Builds Android data binding objects for this module's layouts, and answers the reverse lookups
 * the binding runtime asks for. A layout resource id is first narrowed to a local number from 1 to
 * 38 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the view's tag must
 * equal that layout's "layout/<name>_0" string before the generated binding class is built.
 * getLayoutId goes the other way, from such a tag string back to the resource id through
 * InnerLayoutIdLookup, while convertBrIdToString turns a binding variable number into its name
 * through InnerBrLookup. All three tables are static and filled once in static initializers, and
 * collectDependencies returns twelve mappers from other packages for use alongside this one.
 */
package com.bradenex.glogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.databinding.ActivityEcomLoginBindingImpl;
import com.bradenex.glogin.databinding.ActivityEkycBindingImpl;
import com.bradenex.glogin.databinding.BankItemBindingImpl;
import com.bradenex.glogin.databinding.DialogExplainBiometricBindingImpl;
import com.bradenex.glogin.databinding.FragmentCardVerifyBindingImpl;
import com.bradenex.glogin.databinding.FragmentChangeInfoOtpBindingImpl;
import com.bradenex.glogin.databinding.FragmentCompleteBankInformationBindingImpl;
import com.bradenex.glogin.databinding.FragmentCompleteCardVerifyBindingImpl;
import com.bradenex.glogin.databinding.FragmentCompleteInformationBindingImpl;
import com.bradenex.glogin.databinding.FragmentDialogCompleteBankInformationBindingImpl;
import com.bradenex.glogin.databinding.FragmentEkycBindingImpl;
import com.bradenex.glogin.databinding.FragmentEkycInfoBindingImpl;
import com.bradenex.glogin.databinding.FragmentEkycVerifyBindingImpl;
import com.bradenex.glogin.databinding.FragmentGchangePasswordBindingImpl;
import com.bradenex.glogin.databinding.FragmentGchangeStaffPasswordBindingImpl;
import com.bradenex.glogin.databinding.FragmentGloginBindingImpl;
import com.bradenex.glogin.databinding.FragmentOtpLayoutBindingImpl;
import com.bradenex.glogin.databinding.FragmentResetPasswordBindingImpl;
import com.bradenex.glogin.databinding.FragmentShopForgetBindingImpl;
import com.bradenex.glogin.databinding.FragmentShopForgetOtpBindingImpl;
import com.bradenex.glogin.databinding.FragmentShopLoginBindingImpl;
import com.bradenex.glogin.databinding.FragmentShopRegisterBindingImpl;
import com.bradenex.glogin.databinding.FragmentSupportWithPhoneBindingImpl;
import com.bradenex.glogin.databinding.FragmentVerifyInfomationBindingImpl;
import com.bradenex.glogin.databinding.FragmentWalletActiveLayoutBindingImpl;
import com.bradenex.glogin.databinding.ItemAppMkpBindingImpl;
import com.bradenex.glogin.databinding.ItemSelectBankBindingImpl;
import com.bradenex.glogin.databinding.LayoutEkycDataBindingImpl;
import com.bradenex.glogin.databinding.LinkedBankItemBindingImpl;
import com.bradenex.glogin.databinding.LoginHeaderLayoutBindingImpl;
import com.bradenex.glogin.databinding.LoginMkpFragmentBindingImpl;
import com.bradenex.glogin.databinding.LoginPopupCallBindingImpl;
import com.bradenex.glogin.databinding.PopupBankDetailBindingImpl;
import com.bradenex.glogin.databinding.PopupConfirmOtpBindingImpl;
import com.bradenex.glogin.databinding.PopupEditVerifyBindingImpl;
import com.bradenex.glogin.databinding.ViewEditTextBindingImpl;
import com.bradenex.glogin.databinding.ViewImageYkycBindingImpl;
import com.bradenex.glogin.databinding.WalletBankItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods for the layouts of this
 * package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout run from 1 through 38 with no gaps. None is 0 because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats 0 as an unknown
   * layout. Each value must stay equal to the case label that builds its binding.
   */
  private static final int LAYOUT_ACTIVITYECOMLOGIN = 1;

  private static final int LAYOUT_ACTIVITYEKYC = 2;

  private static final int LAYOUT_BANKITEM = 3;

  private static final int LAYOUT_DIALOGEXPLAINBIOMETRIC = 4;

  private static final int LAYOUT_FRAGMENTCARDVERIFY = 5;

  private static final int LAYOUT_FRAGMENTCHANGEINFOOTP = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETEBANKINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTCOMPLETECARDVERIFY = 8;

  private static final int LAYOUT_FRAGMENTCOMPLETEINFORMATION = 9;

  private static final int LAYOUT_FRAGMENTDIALOGCOMPLETEBANKINFORMATION = 10;

  private static final int LAYOUT_FRAGMENTEKYC = 11;

  private static final int LAYOUT_FRAGMENTEKYCINFO = 12;

  private static final int LAYOUT_FRAGMENTEKYCVERIFY = 13;

  private static final int LAYOUT_FRAGMENTGCHANGEPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTGCHANGESTAFFPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTGLOGIN = 16;

  private static final int LAYOUT_FRAGMENTOTPLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTSHOPFORGET = 19;

  private static final int LAYOUT_FRAGMENTSHOPFORGETOTP = 20;

  private static final int LAYOUT_FRAGMENTSHOPLOGIN = 21;

  private static final int LAYOUT_FRAGMENTSHOPREGISTER = 22;

  private static final int LAYOUT_FRAGMENTSUPPORTWITHPHONE = 23;

  private static final int LAYOUT_FRAGMENTVERIFYINFOMATION = 24;

  private static final int LAYOUT_FRAGMENTWALLETACTIVELAYOUT = 25;

  private static final int LAYOUT_ITEMAPPMKP = 26;

  private static final int LAYOUT_ITEMSELECTBANK = 27;

  private static final int LAYOUT_LAYOUTEKYCDATA = 28;

  private static final int LAYOUT_LINKEDBANKITEM = 29;

  private static final int LAYOUT_LOGINHEADERLAYOUT = 30;

  private static final int LAYOUT_LOGINMKPFRAGMENT = 31;

  private static final int LAYOUT_LOGINPOPUPCALL = 32;

  private static final int LAYOUT_POPUPBANKDETAIL = 33;

  private static final int LAYOUT_POPUPCONFIRMOTP = 34;

  private static final int LAYOUT_POPUPEDITVERIFY = 35;

  private static final int LAYOUT_VIEWEDITTEXT = 36;

  private static final int LAYOUT_VIEWIMAGEYKYC = 37;

  private static final int LAYOUT_WALLETBANKITEM = 38;

  /**
   * Maps an R.layout resource id to one of the local numbers above, and is sized for the 38
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Adding a
    // layout needs a new constant, an entry here, a switch case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. If the entry here is missing, getDataBinder returns null for that
    // layout even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_login, LAYOUT_ACTIVITYECOMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ekyc, LAYOUT_ACTIVITYEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_item, LAYOUT_BANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain_biometric, LAYOUT_DIALOGEXPLAINBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_verify, LAYOUT_FRAGMENTCARDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_info_otp, LAYOUT_FRAGMENTCHANGEINFOOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_bank_information, LAYOUT_FRAGMENTCOMPLETEBANKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_card_verify, LAYOUT_FRAGMENTCOMPLETECARDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_information, LAYOUT_FRAGMENTCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_complete_bank_information, LAYOUT_FRAGMENTDIALOGCOMPLETEBANKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc, LAYOUT_FRAGMENTEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_info, LAYOUT_FRAGMENTEKYCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_verify, LAYOUT_FRAGMENTEKYCVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gchange_password, LAYOUT_FRAGMENTGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gchange_staff_password, LAYOUT_FRAGMENTGCHANGESTAFFPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glogin, LAYOUT_FRAGMENTGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_layout, LAYOUT_FRAGMENTOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_forget, LAYOUT_FRAGMENTSHOPFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_forget_otp, LAYOUT_FRAGMENTSHOPFORGETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_login, LAYOUT_FRAGMENTSHOPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_register, LAYOUT_FRAGMENTSHOPREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_with_phone, LAYOUT_FRAGMENTSUPPORTWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_infomation, LAYOUT_FRAGMENTVERIFYINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_active_layout, LAYOUT_FRAGMENTWALLETACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_mkp, LAYOUT_ITEMAPPMKP);
    // The resource is glogin_item_select_bank, while the constant and the binding class use the
    // shorter ItemSelectBank form. The tag checked for it in getDataBinder follows the resource
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.glogin_item_select_bank, LAYOUT_ITEMSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ekyc_data, LAYOUT_LAYOUTEKYCDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_bank_item, LAYOUT_LINKEDBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_header_layout, LAYOUT_LOGINHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_mkp_fragment, LAYOUT_LOGINMKPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_popup_call, LAYOUT_LOGINPOPUPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bank_detail, LAYOUT_POPUPBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_otp, LAYOUT_POPUPCONFIRMOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_verify, LAYOUT_POPUPEDITVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_text, LAYOUT_VIEWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_ykyc, LAYOUT_VIEWIMAGEYKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bank_item, LAYOUT_WALLETBANKITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. For R.layout.bank_item the lookup
   * yields 3, and case LAYOUT_BANKITEM compares the tag with "layout/bank_item_0". On a match it
   * returns a new BankItemBindingImpl built from component and view. A layout id that is not in
   * the table returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that are not in the table come back as 0, the SparseIntArray default, which the next
    // test filters out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values 1 to 38 are this module's layouts, and the switch below has a case for each, so every
    // one of them either returns a binding or throws.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. A view with no tag that is passed with
      // another module's layout id therefore gets null rather than an exception.
      Object tag = view.getTag();
      // A null tag for a known layout is a hard failure. The switch would have nothing to compare
      // against, so a RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag received. A known layout id with a different tag, such as
      // "layout/bank_item_1", never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYECOMLOGIN: {
          // Calling equals on the string literal lets a tag that is not a String simply fail to
          // match, with no ClassCastException. Such a tag reaches the throw below, and its
          // toString text appears in the message.
          if ("layout/activity_ecom_login_0".equals(tag)) {
            return new ActivityEcomLoginBindingImpl(component, view);
          }
          // The message quotes the received tag. A view inflated from one layout but passed with
          // another layout's id, for instance a bank_item root passed as activity_ecom_login, is
          // reported here with its actual tag.
          throw new IllegalArgumentException("The tag for activity_ecom_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEKYC: {
          if ("layout/activity_ekyc_0".equals(tag)) {
            return new ActivityEkycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ekyc is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKITEM: {
          if ("layout/bank_item_0".equals(tag)) {
            return new BankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAINBIOMETRIC: {
          if ("layout/dialog_explain_biometric_0".equals(tag)) {
            return new DialogExplainBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDVERIFY: {
          if ("layout/fragment_card_verify_0".equals(tag)) {
            return new FragmentCardVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEINFOOTP: {
          if ("layout/fragment_change_info_otp_0".equals(tag)) {
            return new FragmentChangeInfoOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_info_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEBANKINFORMATION: {
          if ("layout/fragment_complete_bank_information_0".equals(tag)) {
            return new FragmentCompleteBankInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_bank_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETECARDVERIFY: {
          if ("layout/fragment_complete_card_verify_0".equals(tag)) {
            return new FragmentCompleteCardVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_card_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEINFORMATION: {
          if ("layout/fragment_complete_information_0".equals(tag)) {
            return new FragmentCompleteInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCOMPLETEBANKINFORMATION: {
          if ("layout/fragment_dialog_complete_bank_information_0".equals(tag)) {
            return new FragmentDialogCompleteBankInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_complete_bank_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEKYC: {
          if ("layout/fragment_ekyc_0".equals(tag)) {
            return new FragmentEkycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ekyc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEKYCINFO: {
          if ("layout/fragment_ekyc_info_0".equals(tag)) {
            return new FragmentEkycInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ekyc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEKYCVERIFY: {
          if ("layout/fragment_ekyc_verify_0".equals(tag)) {
            return new FragmentEkycVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ekyc_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCHANGEPASSWORD: {
          if ("layout/fragment_gchange_password_0".equals(tag)) {
            return new FragmentGchangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gchange_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCHANGESTAFFPASSWORD: {
          if ("layout/fragment_gchange_staff_password_0".equals(tag)) {
            return new FragmentGchangeStaffPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gchange_staff_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOGIN: {
          if ("layout/fragment_glogin_0".equals(tag)) {
            return new FragmentGloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPLAYOUT: {
          if ("layout/fragment_otp_layout_0".equals(tag)) {
            return new FragmentOtpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPFORGET: {
          if ("layout/fragment_shop_forget_0".equals(tag)) {
            return new FragmentShopForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPFORGETOTP: {
          if ("layout/fragment_shop_forget_otp_0".equals(tag)) {
            return new FragmentShopForgetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_forget_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLOGIN: {
          if ("layout/fragment_shop_login_0".equals(tag)) {
            return new FragmentShopLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPREGISTER: {
          if ("layout/fragment_shop_register_0".equals(tag)) {
            return new FragmentShopRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTWITHPHONE: {
          if ("layout/fragment_support_with_phone_0".equals(tag)) {
            return new FragmentSupportWithPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_with_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYINFOMATION: {
          if ("layout/fragment_verify_infomation_0".equals(tag)) {
            return new FragmentVerifyInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETACTIVELAYOUT: {
          if ("layout/fragment_wallet_active_layout_0".equals(tag)) {
            return new FragmentWalletActiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_active_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPMKP: {
          if ("layout/item_app_mkp_0".equals(tag)) {
            return new ItemAppMkpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_mkp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBANK: {
          // The comparison uses the resource-named tag, not the shorter name carried by the
          // constant and the binding class.
          if ("layout/glogin_item_select_bank_0".equals(tag)) {
            return new ItemSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for glogin_item_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEKYCDATA: {
          if ("layout/layout_ekyc_data_0".equals(tag)) {
            return new LayoutEkycDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ekyc_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEDBANKITEM: {
          if ("layout/linked_bank_item_0".equals(tag)) {
            return new LinkedBankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linked_bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINHEADERLAYOUT: {
          if ("layout/login_header_layout_0".equals(tag)) {
            return new LoginHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINMKPFRAGMENT: {
          if ("layout/login_mkp_fragment_0".equals(tag)) {
            return new LoginMkpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_mkp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPOPUPCALL: {
          if ("layout/login_popup_call_0".equals(tag)) {
            return new LoginPopupCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_popup_call is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBANKDETAIL: {
          if ("layout/popup_bank_detail_0".equals(tag)) {
            return new PopupBankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_bank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRMOTP: {
          if ("layout/popup_confirm_otp_0".equals(tag)) {
            return new PopupConfirmOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITVERIFY: {
          if ("layout/popup_edit_verify_0".equals(tag)) {
            return new PopupEditVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXT: {
          if ("layout/view_edit_text_0".equals(tag)) {
            return new ViewEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEYKYC: {
          if ("layout/view_image_ykyc_0".equals(tag)) {
            return new ViewImageYkycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_ykyc is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBANKITEM: {
          if ("layout/wallet_bank_item_0".equals(tag)) {
            return new WalletBankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bank_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // number returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. For a known layout it only requires
   * that the first view carries a tag. Every path through it that does not throw returns null,
   * because no layout here has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays are checked before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same narrowing as the single-view method, where 0 means the id is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the other views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, it maps the tag
   * "layout/popup_confirm_otp_0" to R.layout.popup_confirm_otp.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once. This also means InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for any string that is not among the 38 keys, including a tag with
    // a suffix other than "_0". That case maps to 0, the same value used for null input, so
    // callers cannot tell the two apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name using InnerBrLookup. The known numbers are 0, 1
   * and 2. Any other number, negative ones included, yields null because SparseArray.get returns
   * null for a missing key, and localId is not checked first.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The null result for an unknown number is passed back unchanged rather than replaced with a
    // default string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of twelve mappers on every call, each created as a new instance, so the
   * caller gets its own list and objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of add calls below, so the list does not grow
    // while being filled. Adding a dependency without raising the number only costs one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The androidx base adapters mapper comes first, followed by the project's own modules and a
    // gchat service mapper. The returned list keeps this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradenex.addresscommon.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.configservice.DataBinderMapperImpl());
    result.add(new com.bradenex.internal.gekyc.DataBinderMapperImpl());
    result.add(new com.bradenex.ktxlibrary.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by number. As a nested class, its static block
   * runs only when sKeys is first used, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 is named "_all", while errorBank and viewModel take 1 and 2. convertBrIdToString
      // returns exactly these strings for those keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "errorBank");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Table from tag string to resource id, read by getLayoutId. Like InnerBrLookup it is
   * initialized lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 38, HashMap rounds its table up to 64 slots. At the default load
     * factor of 0.75 that gives a resize threshold of 48, so the 38 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must be the exact string that getDataBinder compares in its case for the same
      // layout. If the two drift apart, a tag resolved here is rejected there with
      // IllegalArgumentException.
      sKeys.put("layout/activity_ecom_login_0", com.bradenex.glogin.R.layout.activity_ecom_login);
      sKeys.put("layout/activity_ekyc_0", com.bradenex.glogin.R.layout.activity_ekyc);
      sKeys.put("layout/bank_item_0", com.bradenex.glogin.R.layout.bank_item);
      sKeys.put("layout/dialog_explain_biometric_0", com.bradenex.glogin.R.layout.dialog_explain_biometric);
      sKeys.put("layout/fragment_card_verify_0", com.bradenex.glogin.R.layout.fragment_card_verify);
      sKeys.put("layout/fragment_change_info_otp_0", com.bradenex.glogin.R.layout.fragment_change_info_otp);
      sKeys.put("layout/fragment_complete_bank_information_0", com.bradenex.glogin.R.layout.fragment_complete_bank_information);
      sKeys.put("layout/fragment_complete_card_verify_0", com.bradenex.glogin.R.layout.fragment_complete_card_verify);
      sKeys.put("layout/fragment_complete_information_0", com.bradenex.glogin.R.layout.fragment_complete_information);
      sKeys.put("layout/fragment_dialog_complete_bank_information_0", com.bradenex.glogin.R.layout.fragment_dialog_complete_bank_information);
      sKeys.put("layout/fragment_ekyc_0", com.bradenex.glogin.R.layout.fragment_ekyc);
      sKeys.put("layout/fragment_ekyc_info_0", com.bradenex.glogin.R.layout.fragment_ekyc_info);
      sKeys.put("layout/fragment_ekyc_verify_0", com.bradenex.glogin.R.layout.fragment_ekyc_verify);
      sKeys.put("layout/fragment_gchange_password_0", com.bradenex.glogin.R.layout.fragment_gchange_password);
      sKeys.put("layout/fragment_gchange_staff_password_0", com.bradenex.glogin.R.layout.fragment_gchange_staff_password);
      sKeys.put("layout/fragment_glogin_0", com.bradenex.glogin.R.layout.fragment_glogin);
      sKeys.put("layout/fragment_otp_layout_0", com.bradenex.glogin.R.layout.fragment_otp_layout);
      sKeys.put("layout/fragment_reset_password_0", com.bradenex.glogin.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_shop_forget_0", com.bradenex.glogin.R.layout.fragment_shop_forget);
      sKeys.put("layout/fragment_shop_forget_otp_0", com.bradenex.glogin.R.layout.fragment_shop_forget_otp);
      sKeys.put("layout/fragment_shop_login_0", com.bradenex.glogin.R.layout.fragment_shop_login);
      sKeys.put("layout/fragment_shop_register_0", com.bradenex.glogin.R.layout.fragment_shop_register);
      sKeys.put("layout/fragment_support_with_phone_0", com.bradenex.glogin.R.layout.fragment_support_with_phone);
      sKeys.put("layout/fragment_verify_infomation_0", com.bradenex.glogin.R.layout.fragment_verify_infomation);
      sKeys.put("layout/fragment_wallet_active_layout_0", com.bradenex.glogin.R.layout.fragment_wallet_active_layout);
      sKeys.put("layout/item_app_mkp_0", com.bradenex.glogin.R.layout.item_app_mkp);
      sKeys.put("layout/glogin_item_select_bank_0", com.bradenex.glogin.R.layout.glogin_item_select_bank);
      sKeys.put("layout/layout_ekyc_data_0", com.bradenex.glogin.R.layout.layout_ekyc_data);
      sKeys.put("layout/linked_bank_item_0", com.bradenex.glogin.R.layout.linked_bank_item);
      sKeys.put("layout/login_header_layout_0", com.bradenex.glogin.R.layout.login_header_layout);
      sKeys.put("layout/login_mkp_fragment_0", com.bradenex.glogin.R.layout.login_mkp_fragment);
      sKeys.put("layout/login_popup_call_0", com.bradenex.glogin.R.layout.login_popup_call);
      sKeys.put("layout/popup_bank_detail_0", com.bradenex.glogin.R.layout.popup_bank_detail);
      sKeys.put("layout/popup_confirm_otp_0", com.bradenex.glogin.R.layout.popup_confirm_otp);
      sKeys.put("layout/popup_edit_verify_0", com.bradenex.glogin.R.layout.popup_edit_verify);
      sKeys.put("layout/view_edit_text_0", com.bradenex.glogin.R.layout.view_edit_text);
      sKeys.put("layout/view_image_ykyc_0", com.bradenex.glogin.R.layout.view_image_ykyc);
      sKeys.put("layout/wallet_bank_item_0", com.bradenex.glogin.R.layout.wallet_bank_item);
    }
  }
}
