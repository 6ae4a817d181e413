/*
 * Holds typed references to the child views of the fragment_add_account_mp_v2 layout, so callers
 * reach them as fields instead of repeating id lookups. Control runs from either inflate overload
 * into bind, which finds each required view under the root and then passes all of them to the
 * private constructor in one call. bind can also be called directly on a view already inflated
 * from this layout. Every field is final and set once, so an instance never points at a different
 * view tree than the one it was built from. A missing view stops construction with an exception
 * rather than leaving a null field.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentAddAccountMpV2Binding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final ImageView clearUsernameIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView confirmNumberTv;

  @NonNull
  public final LinearLayout editPhoneView;

  @NonNull
  public final GhtkTextView fragmentAddAccBtnLogin;

  @NonNull
  public final GhtkEditText fragmentAddAccEdtPassword;

  @NonNull
  public final GhtkEditText fragmentAddAccEdtUsername;

  @NonNull
  public final LinearLayout fragmentAddAccLlPassword;

  @NonNull
  public final GhtkTextView headerTitleTv;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * Only the RecyclerView widget itself is held here; nothing in this class sets an adapter or
   * layout manager, so the owner has to attach them before items can show.
   */
  @NonNull
  public final RecyclerView listShopTypeRv;

  @NonNull
  public final RelativeLayout loginByEmailView;

  @NonNull
  public final RelativeLayout loginByOtpView;

  @NonNull
  public final GhtkButton loginMarketPlaceView;

  @NonNull
  public final LinearLayout marketPlaceLoginView;

  @NonNull
  public final GhtkEditText marketPlaceOtpEdt;

  @NonNull
  public final GhtkEditText marketPlacePhoneEdt;

  @NonNull
  public final GhtkTextView messageServerOtpTv;

  @NonNull
  public final LinearLayout normalLoginView;

  @NonNull
  public final LinearLayout otpEditView;

  @NonNull
  public final GhtkTextView pressToBack;

  @NonNull
  public final GhtkTextView pressToNext;

  @NonNull
  public final GhtkTextView resendOtpTv;

  @NonNull
  public final RelativeLayout selectShopTypeTitleView;

  @NonNull
  public final RelativeLayout selectedShopTypeView;

  @NonNull
  public final CircleImageView shopTypeSelectedIv;

  @NonNull
  public final GhtkTextView titleSelectView;

  @NonNull
  public final GhtkTextView titleShopTv;

  private FragmentAddAccountMpV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearPhoneIv, @NonNull ImageView clearUsernameIv,
      @NonNull ImageView closeIv, @NonNull GhtkTextView confirmNumberTv,
      @NonNull LinearLayout editPhoneView, @NonNull GhtkTextView fragmentAddAccBtnLogin,
      @NonNull GhtkEditText fragmentAddAccEdtPassword,
      @NonNull GhtkEditText fragmentAddAccEdtUsername,
      @NonNull LinearLayout fragmentAddAccLlPassword, @NonNull GhtkTextView headerTitleTv,
      @NonNull RelativeLayout headerView, @NonNull RecyclerView listShopTypeRv,
      @NonNull RelativeLayout loginByEmailView, @NonNull RelativeLayout loginByOtpView,
      @NonNull GhtkButton loginMarketPlaceView, @NonNull LinearLayout marketPlaceLoginView,
      @NonNull GhtkEditText marketPlaceOtpEdt, @NonNull GhtkEditText marketPlacePhoneEdt,
      @NonNull GhtkTextView messageServerOtpTv, @NonNull LinearLayout normalLoginView,
      @NonNull LinearLayout otpEditView, @NonNull GhtkTextView pressToBack,
      @NonNull GhtkTextView pressToNext, @NonNull GhtkTextView resendOtpTv,
      @NonNull RelativeLayout selectShopTypeTitleView, @NonNull RelativeLayout selectedShopTypeView,
      @NonNull CircleImageView shopTypeSelectedIv, @NonNull GhtkTextView titleSelectView,
      @NonNull GhtkTextView titleShopTv) {
    this.rootView = rootView;
    this.clearPhoneIv = clearPhoneIv;
    this.clearUsernameIv = clearUsernameIv;
    this.closeIv = closeIv;
    this.confirmNumberTv = confirmNumberTv;
    this.editPhoneView = editPhoneView;
    this.fragmentAddAccBtnLogin = fragmentAddAccBtnLogin;
    this.fragmentAddAccEdtPassword = fragmentAddAccEdtPassword;
    this.fragmentAddAccEdtUsername = fragmentAddAccEdtUsername;
    this.fragmentAddAccLlPassword = fragmentAddAccLlPassword;
    this.headerTitleTv = headerTitleTv;
    this.headerView = headerView;
    this.listShopTypeRv = listShopTypeRv;
    this.loginByEmailView = loginByEmailView;
    this.loginByOtpView = loginByOtpView;
    this.loginMarketPlaceView = loginMarketPlaceView;
    this.marketPlaceLoginView = marketPlaceLoginView;
    this.marketPlaceOtpEdt = marketPlaceOtpEdt;
    this.marketPlacePhoneEdt = marketPlacePhoneEdt;
    this.messageServerOtpTv = messageServerOtpTv;
    this.normalLoginView = normalLoginView;
    this.otpEditView = otpEditView;
    this.pressToBack = pressToBack;
    this.pressToNext = pressToNext;
    this.resendOtpTv = resendOtpTv;
    this.selectShopTypeTitleView = selectShopTypeTitleView;
    this.selectedShopTypeView = selectedShopTypeView;
    this.shopTypeSelectedIv = shopTypeSelectedIv;
    this.titleSelectView = titleSelectView;
    this.titleShopTv = titleShopTv;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding requires, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent the inflater has nothing to build LayoutParams
   * from, so the root's layout_width and layout_height are not applied until the view is added to
   * some container.
   */
  @NonNull
  public static FragmentAddAccountMpV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountMpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build matching LayoutParams for the root, and attaching by hand below means
    // bind always receives the layout's own root rather than the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_add_account_mp_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding for a view already inflated from this layout without inflating again; the
   * inflate overloads end here too.
   */
  @NonNull
  public static FragmentAddAccountMpV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the alphabetical order of the ids' resource names, so when several views
    // are missing the message names the first of them: if both close_iv and title_shop_tv are
    // absent, the block is left at close_iv and title_shop_tv is never searched.
    missingId: {
      id = R.id.clear_phone_iv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent, which each null check here relies on.
      ImageView clearPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIv == null) {
        break missingId;
      }

      id = R.id.clear_username_iv;
      ImageView clearUsernameIv = ViewBindings.findChildViewById(rootView, id);
      if (clearUsernameIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_number_tv;
      GhtkTextView confirmNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmNumberTv == null) {
        break missingId;
      }

      id = R.id.edit_phone_view;
      LinearLayout editPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneView == null) {
        break missingId;
      }

      id = R.id.fragment_add_acc_btn_login;
      GhtkTextView fragmentAddAccBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddAccBtnLogin == null) {
        break missingId;
      }

      id = R.id.fragment_add_acc_edt_password;
      GhtkEditText fragmentAddAccEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddAccEdtPassword == null) {
        break missingId;
      }

      id = R.id.fragment_add_acc_edt_username;
      GhtkEditText fragmentAddAccEdtUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddAccEdtUsername == null) {
        break missingId;
      }

      id = R.id.fragment_add_acc_ll_password;
      LinearLayout fragmentAddAccLlPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddAccLlPassword == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      GhtkTextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.list_shop_type_rv;
      RecyclerView listShopTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (listShopTypeRv == null) {
        break missingId;
      }

      id = R.id.login_by_email_view;
      RelativeLayout loginByEmailView = ViewBindings.findChildViewById(rootView, id);
      if (loginByEmailView == null) {
        break missingId;
      }

      id = R.id.login_by_otp_view;
      RelativeLayout loginByOtpView = ViewBindings.findChildViewById(rootView, id);
      if (loginByOtpView == null) {
        break missingId;
      }

      id = R.id.login_market_place_view;
      GhtkButton loginMarketPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (loginMarketPlaceView == null) {
        break missingId;
      }

      id = R.id.market_place_login_view;
      LinearLayout marketPlaceLoginView = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceLoginView == null) {
        break missingId;
      }

      id = R.id.market_place_otp_edt;
      GhtkEditText marketPlaceOtpEdt = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceOtpEdt == null) {
        break missingId;
      }

      id = R.id.market_place_phone_edt;
      GhtkEditText marketPlacePhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (marketPlacePhoneEdt == null) {
        break missingId;
      }

      id = R.id.message_server_otp_tv;
      GhtkTextView messageServerOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (messageServerOtpTv == null) {
        break missingId;
      }

      id = R.id.normal_login_view;
      LinearLayout normalLoginView = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginView == null) {
        break missingId;
      }

      id = R.id.otp_edit_view;
      LinearLayout otpEditView = ViewBindings.findChildViewById(rootView, id);
      if (otpEditView == null) {
        break missingId;
      }

      id = R.id.press_to_back;
      GhtkTextView pressToBack = ViewBindings.findChildViewById(rootView, id);
      if (pressToBack == null) {
        break missingId;
      }

      id = R.id.press_to_next;
      GhtkTextView pressToNext = ViewBindings.findChildViewById(rootView, id);
      if (pressToNext == null) {
        break missingId;
      }

      id = R.id.resend_otp_tv;
      GhtkTextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.select_shop_type_title_view;
      RelativeLayout selectShopTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectShopTypeTitleView == null) {
        break missingId;
      }

      id = R.id.selected_shop_type_view;
      RelativeLayout selectedShopTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectedShopTypeView == null) {
        break missingId;
      }

      id = R.id.shop_type_selected_iv;
      CircleImageView shopTypeSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeSelectedIv == null) {
        break missingId;
      }

      id = R.id.title_select_view;
      GhtkTextView titleSelectView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectView == null) {
        break missingId;
      }

      id = R.id.title_shop_tv;
      GhtkTextView titleShopTv = ViewBindings.findChildViewById(rootView, id);
      if (titleShopTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the one check on the root's own
      // type.
      return new FragmentAddAccountMpV2Binding((LinearLayout) rootView, clearPhoneIv,
          clearUsernameIv, closeIv, confirmNumberTv, editPhoneView, fragmentAddAccBtnLogin,
          fragmentAddAccEdtPassword, fragmentAddAccEdtUsername, fragmentAddAccLlPassword,
          headerTitleTv, headerView, listShopTypeRv, loginByEmailView, loginByOtpView,
          loginMarketPlaceView, marketPlaceLoginView, marketPlaceOtpEdt, marketPlacePhoneEdt,
          messageServerOtpTv, normalLoginView, otpEditView, pressToBack, pressToNext, resendOtpTv,
          selectShopTypeTitleView, selectedShopTypeView, shopTypeSelectedIv, titleSelectView,
          titleShopTv);
    }
    // Runs only after a break, when id still holds the id that failed; getResourceName turns it
    // into package:type/entry form, so the message ends in something like id/close_iv instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never gets a binding with some
    // views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
