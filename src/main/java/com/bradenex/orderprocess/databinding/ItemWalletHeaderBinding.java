/*
 * Holds typed references to the views of the item_wallet_header layout under a LinearLayoutCompat
 * root: the search field, filter buttons, tag and money lists, and balance and money-in/out texts.
 * The inflate overloads create the tree detached, optionally add it to the parent, and always end
 * in bind. bind looks up twenty-seven children by id, one after another, and returns the holder
 * only when every one is found. The first missing id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemWalletHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayoutCompat without a check, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout btnExcel;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final RelativeLayout btnFilterDate;

  @NonNull
  public final RelativeLayout btnFilterPickAddress;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkTextView headerManageMoneyTxtFilterTime;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvArrowAddress;

  @NonNull
  public final ImageView imvArrowDate;

  @NonNull
  public final ImageView imvCalendar;

  @NonNull
  public final ImageView imvExcel;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The four RecyclerView fields are only located here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final RecyclerView listTagsFilter1;

  @NonNull
  public final RecyclerView listTagsFilter2;

  @NonNull
  public final RecyclerView listViewMoney;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvFilterDate;

  /**
   * Typed ImageView, unlike the GhtkTextView fields beside it, so the view under
   * R.id.tvFilterPickAddress must be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvFilterPickAddress;

  @NonNull
  public final GhtkTextView tvMoneyIn;

  @NonNull
  public final GhtkTextView tvMoneyOut;

  @NonNull
  public final LinearLayout viewFilterType;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Private, so bind is the only way to build a holder; the constructor receives every view
   * already located and only stores it.
   */
  private ItemWalletHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout btnExcel, @NonNull LinearLayout btnFilter,
      @NonNull RelativeLayout btnFilterDate, @NonNull RelativeLayout btnFilterPickAddress,
      @NonNull GhtkEditText edtSearch, @NonNull GhtkTextView headerManageMoneyTxtFilterTime,
      @NonNull ImageView icSearch, @NonNull ImageView imageClearTextSearch,
      @NonNull ImageView imvArrowAddress, @NonNull ImageView imvArrowDate,
      @NonNull ImageView imvCalendar, @NonNull ImageView imvExcel, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView listTags, @NonNull RecyclerView listTagsFilter1,
      @NonNull RecyclerView listTagsFilter2, @NonNull RecyclerView listViewMoney,
      @NonNull LinearLayout llAdvance, @NonNull GhtkTextView tvBalance,
      @NonNull GhtkTextView tvFilterDate, @NonNull ImageView tvFilterPickAddress,
      @NonNull GhtkTextView tvMoneyIn, @NonNull GhtkTextView tvMoneyOut,
      @NonNull LinearLayout viewFilterType, @NonNull LinearLayout viewHeader,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnFilter = btnFilter;
    this.btnFilterDate = btnFilterDate;
    this.btnFilterPickAddress = btnFilterPickAddress;
    this.edtSearch = edtSearch;
    this.headerManageMoneyTxtFilterTime = headerManageMoneyTxtFilterTime;
    this.icSearch = icSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvArrowAddress = imvArrowAddress;
    this.imvArrowDate = imvArrowDate;
    this.imvCalendar = imvCalendar;
    this.imvExcel = imvExcel;
    this.line1 = line1;
    this.line2 = line2;
    this.listTags = listTags;
    this.listTagsFilter1 = listTagsFilter1;
    this.listTagsFilter2 = listTagsFilter2;
    this.listViewMoney = listViewMoney;
    this.llAdvance = llAdvance;
    this.tvBalance = tvBalance;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterPickAddress = tvFilterPickAddress;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.viewFilterType = viewFilterType;
    this.viewHeader = viewHeader;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the parent only supplies layout params. Attaching happens
    // through addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required id fails here rather than
    // yielding a partial holder.
    return bind(root);
  }

  @NonNull
  public static ItemWalletHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing only the
    // first in that order is reported. With both btnFilter and viewSearch absent, the block exits
    // at btnFilter and the message names that id.
    missingId: {
      id = R.id.btnExcel;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // A view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      RelativeLayout btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterDate;
      RelativeLayout btnFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDate == null) {
        break missingId;
      }

      id = R.id.btnFilterPickAddress;
      RelativeLayout btnFilterPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPickAddress == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The lookup goes by the R.id name, which here differs in form from the field name.
      // ic_search, the imv_ ids and ll_advance follow the same pattern.
      id = R.id.header_manage_money_txt_filter_time;
      GhtkTextView headerManageMoneyTxtFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyTxtFilterTime == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.imv_arrow_address;
      ImageView imvArrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowAddress == null) {
        break missingId;
      }

      id = R.id.imv_arrow_date;
      ImageView imvArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowDate == null) {
        break missingId;
      }

      id = R.id.imv_calendar;
      ImageView imvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imvCalendar == null) {
        break missingId;
      }

      id = R.id.imv_excel;
      ImageView imvExcel = ViewBindings.findChildViewById(rootView, id);
      if (imvExcel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.listTags;
      RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.listTagsFilter1;
      RecyclerView listTagsFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (listTagsFilter1 == null) {
        break missingId;
      }

      id = R.id.listTagsFilter2;
      RecyclerView listTagsFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (listTagsFilter2 == null) {
        break missingId;
      }

      id = R.id.listViewMoney;
      RecyclerView listViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (listViewMoney == null) {
        break missingId;
      }

      id = R.id.ll_advance;
      LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      GhtkTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      GhtkTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tvFilterPickAddress;
      // Declared as ImageView, matching the field; a text view under this id would fail the cast
      // rather than report a missing id.
      ImageView tvFilterPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPickAddress == null) {
        break missingId;
      }

      id = R.id.tvMoneyIn;
      GhtkTextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tvMoneyOut;
      GhtkTextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.viewFilterType;
      LinearLayout viewFilterType = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterType == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the three RelativeLayout buttons and the ImageView icons, so a swap would still
      // compile but store the wrong view.
      return new ItemWalletHeaderBinding((LinearLayoutCompat) rootView, btnExcel, btnFilter,
          btnFilterDate, btnFilterPickAddress, edtSearch, headerManageMoneyTxtFilterTime, icSearch,
          imageClearTextSearch, imvArrowAddress, imvArrowDate, imvCalendar, imvExcel, line1, line2,
          listTags, listTagsFilter1, listTagsFilter2, listViewMoney, llAdvance, tvBalance,
          tvFilterDate, tvFilterPickAddress, tvMoneyIn, tvMoneyOut, viewFilterType, viewHeader,
          viewSearch);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
