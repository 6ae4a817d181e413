/*
 * Inflates the header_package_list layout, or takes a view the caller already has, and gathers
 * typed references to 25 of its descendant views plus the ConstraintLayout root into one immutable
 * holder. Both inflate overloads lead to bind, and bind is the only caller of the private
 * constructor, so every instance comes from a completed lookup pass. That pass looks up each view
 * by resource id in a fixed order and stops at the first id it cannot find. The missing id is then
 * turned into its resource name and thrown in a NullPointerException, so a layout that lacks any
 * view fails at binding time rather than later when the field is used.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views it was built with even if the hierarchy is later changed.
 */
public final class HeaderPackageListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the passed root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView accountNameTv;

  @NonNull
  public final RelativeLayout btnGchat;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final ImageView fragmentListNotificationManageAccountBtn;

  @NonNull
  public final LinearLayout headerExportExcel;

  @NonNull
  public final ImageView headerPackageListExportExcelIcon;

  @NonNull
  public final ImageView headerPackageListImgSearch;

  @NonNull
  public final ImageButton headerPackageListImgbtnMoreOptions;

  @NonNull
  public final LinearLayout headerPackageListLlCreateNewPackage;

  @NonNull
  public final RelativeLayout headerPackageListLlFilter;

  @NonNull
  public final LinearLayout headerPackageListLlOptions;

  @NonNull
  public final LinearLayout headerPackageListLlSearch;

  @NonNull
  public final GhtkTextView headerPackageListTxtExportExcel;

  @NonNull
  public final GhtkTextView headerPackageListTxtFilterConditions;

  @NonNull
  public final GhtkTextView headerPackageListTxtPackageResult;

  @NonNull
  public final GhtkTextView headerPackageListTxtPkgNumber;

  @NonNull
  public final GhtkTextView headerPackageListTxtTitle;

  @NonNull
  public final GhtkTextView headerPackageListTxtTitleSearch;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final LinearLayout switchAccountView;

  @NonNull
  public final GhtkTextView textCreateOrder;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final GhtkTextView uncountReadChat;

  @NonNull
  public final RelativeLayout uncountReadRl;

  @NonNull
  public final LinearLayout viewListXfast;

  /**
   * Performs no checks of its own, because bind only calls it after every lookup has returned a
   * non-null view.
   */
  private HeaderPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView accountNameTv, @NonNull RelativeLayout btnGchat,
      @NonNull RelativeLayout chat, @NonNull ImageView fragmentListNotificationManageAccountBtn,
      @NonNull LinearLayout headerExportExcel, @NonNull ImageView headerPackageListExportExcelIcon,
      @NonNull ImageView headerPackageListImgSearch,
      @NonNull ImageButton headerPackageListImgbtnMoreOptions,
      @NonNull LinearLayout headerPackageListLlCreateNewPackage,
      @NonNull RelativeLayout headerPackageListLlFilter,
      @NonNull LinearLayout headerPackageListLlOptions, @NonNull LinearLayout headerPackageListLlSearch,
      @NonNull GhtkTextView headerPackageListTxtExportExcel,
      @NonNull GhtkTextView headerPackageListTxtFilterConditions,
      @NonNull GhtkTextView headerPackageListTxtPackageResult,
      @NonNull GhtkTextView headerPackageListTxtPkgNumber,
      @NonNull GhtkTextView headerPackageListTxtTitle,
      @NonNull GhtkTextView headerPackageListTxtTitleSearch, @NonNull ImageView imgChat,
      @NonNull LinearLayout switchAccountView, @NonNull GhtkTextView textCreateOrder,
      @NonNull RelativeLayout titleView, @NonNull GhtkTextView uncountReadChat,
      @NonNull RelativeLayout uncountReadRl, @NonNull LinearLayout viewListXfast) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.btnGchat = btnGchat;
    this.chat = chat;
    this.fragmentListNotificationManageAccountBtn = fragmentListNotificationManageAccountBtn;
    this.headerExportExcel = headerExportExcel;
    this.headerPackageListExportExcelIcon = headerPackageListExportExcelIcon;
    this.headerPackageListImgSearch = headerPackageListImgSearch;
    this.headerPackageListImgbtnMoreOptions = headerPackageListImgbtnMoreOptions;
    this.headerPackageListLlCreateNewPackage = headerPackageListLlCreateNewPackage;
    this.headerPackageListLlFilter = headerPackageListLlFilter;
    this.headerPackageListLlOptions = headerPackageListLlOptions;
    this.headerPackageListLlSearch = headerPackageListLlSearch;
    this.headerPackageListTxtExportExcel = headerPackageListTxtExportExcel;
    this.headerPackageListTxtFilterConditions = headerPackageListTxtFilterConditions;
    this.headerPackageListTxtPackageResult = headerPackageListTxtPackageResult;
    this.headerPackageListTxtPkgNumber = headerPackageListTxtPkgNumber;
    this.headerPackageListTxtTitle = headerPackageListTxtTitle;
    this.headerPackageListTxtTitleSearch = headerPackageListTxtTitleSearch;
    this.imgChat = imgChat;
    this.switchAccountView = switchAccountView;
    this.textCreateOrder = textCreateOrder;
    this.titleView = titleView;
    this.uncountReadChat = uncountReadChat;
    this.uncountReadRl = uncountReadRl;
    this.viewListXfast = viewListXfast;
  }

  /**
   * Returns the exact view given to bind, which after inflate is the inflated layout root that the
   * caller places on screen or in a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to generate layout params for the root, so its
   * layout_ attributes are not applied until the caller adds it somewhere with params of its own.
   */
  @NonNull
  public static HeaderPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only allowed when attachToParent is false, since the true branch calls
   * addView on it.
   */
  @NonNull
  public static HeaderPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build matching
    // LayoutParams for the root, while keeping the returned view the layout root instead of the
    // parent that attaching inflation would return.
    View root = inflater.inflate(R.layout.header_package_list, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown with the root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, stopping at the first miss. For example, if
   * account_name_tv is found but btn_gchat is not, id still holds R.id.btn_gchat when the loop
   * breaks out, and the exception names btn_gchat. The cast to ConstraintLayout happens only after
   * all 25 lookups succeed, so a root of another class fails with a ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public static HeaderPackageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps out of this labeled block to the error code below. The block ends in a
    // return, so the code after it runs only when some lookup returned null.
    missingId: {
      id = R.id.account_name_tv;
      GhtkTextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.btn_gchat;
      RelativeLayout btnGchat = ViewBindings.findChildViewById(rootView, id);
      if (btnGchat == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_manage_account_btn;
      ImageView fragmentListNotificationManageAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationManageAccountBtn == null) {
        break missingId;
      }

      id = R.id.header_export_excel;
      LinearLayout headerExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (headerExportExcel == null) {
        break missingId;
      }

      id = R.id.header_package_list_export_excel_icon;
      ImageView headerPackageListExportExcelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListExportExcelIcon == null) {
        break missingId;
      }

      id = R.id.header_package_list_img_search;
      ImageView headerPackageListImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListImgSearch == null) {
        break missingId;
      }

      id = R.id.header_package_list_imgbtn_more_options;
      ImageButton headerPackageListImgbtnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListImgbtnMoreOptions == null) {
        break missingId;
      }

      id = R.id.header_package_list_ll_create_new_package;
      LinearLayout headerPackageListLlCreateNewPackage = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListLlCreateNewPackage == null) {
        break missingId;
      }

      id = R.id.header_package_list_ll_filter;
      RelativeLayout headerPackageListLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListLlFilter == null) {
        break missingId;
      }

      id = R.id.header_package_list_ll_options;
      LinearLayout headerPackageListLlOptions = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListLlOptions == null) {
        break missingId;
      }

      id = R.id.header_package_list_ll_search;
      LinearLayout headerPackageListLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListLlSearch == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_export_excel;
      GhtkTextView headerPackageListTxtExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtExportExcel == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_filter_conditions;
      GhtkTextView headerPackageListTxtFilterConditions = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtFilterConditions == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_package_result;
      GhtkTextView headerPackageListTxtPackageResult = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtPackageResult == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_pkg_number;
      GhtkTextView headerPackageListTxtPkgNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtPkgNumber == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_title;
      GhtkTextView headerPackageListTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_title_search;
      GhtkTextView headerPackageListTxtTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtTitleSearch == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.switch_account_view;
      LinearLayout switchAccountView = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountView == null) {
        break missingId;
      }

      id = R.id.textCreateOrder;
      GhtkTextView textCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrder == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.uncount_read_chat;
      GhtkTextView uncountReadChat = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadChat == null) {
        break missingId;
      }

      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      id = R.id.viewListXfast;
      LinearLayout viewListXfast = ViewBindings.findChildViewById(rootView, id);
      if (viewListXfast == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several parameters
      // share a type, so a swapped pair would still compile but would wire the wrong views to the
      // fields.
      return new HeaderPackageListBinding((ConstraintLayout) rootView, accountNameTv, btnGchat,
          chat, fragmentListNotificationManageAccountBtn, headerExportExcel,
          headerPackageListExportExcelIcon, headerPackageListImgSearch,
          headerPackageListImgbtnMoreOptions, headerPackageListLlCreateNewPackage,
          headerPackageListLlFilter, headerPackageListLlOptions, headerPackageListLlSearch,
          headerPackageListTxtExportExcel, headerPackageListTxtFilterConditions,
          headerPackageListTxtPackageResult, headerPackageListTxtPkgNumber,
          headerPackageListTxtTitle, headerPackageListTxtTitleSearch, imgChat, switchAccountView,
          textCreateOrder, titleView, uncountReadChat, uncountReadRl, viewListXfast);
    }
    // getResourceName gives the full package:type/entry form of the id, which is more useful in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
