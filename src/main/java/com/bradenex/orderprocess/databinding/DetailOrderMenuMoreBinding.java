/*
 * Binds the detail_order_menu_more layout and keeps typed references to its LinearLayout root and
 * 25 child views. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * each child by id in a fixed order, then passes them all to the private constructor, which only
 * stores them. A missing child stops the lookup and ends in a NullPointerException that names the
 * first missing id. No state is shared between instances, and each binding holds references to the
 * single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DetailOrderMenuMoreBinding implements ViewBinding {
  /**
   * The layout's root; the cast in bind fails with ClassCastException if the view passed in is not
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnShowMore;

  @NonNull
  public final GhtkTextView customerNew;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPickMoney;

  @NonNull
  public final ImageView imgShowMore;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout rlChat;

  @NonNull
  public final LinearLayout rlCustomerNew;

  @NonNull
  public final LinearLayout rlPickMoney;

  @NonNull
  public final LinearLayout rlPrintMoshop;

  @NonNull
  public final LinearLayout rlTag;

  @NonNull
  public final GhtkTextView txtChat;

  @NonNull
  public final GhtkTextView txtChooseBill;

  @NonNull
  public final GhtkTextView txtPickMoney;

  @NonNull
  public final GhtkTextView txtReturn;

  @NonNull
  public final GhtkTextView txtReturnShop;

  @NonNull
  public final GhtkTextView txtStar;

  @NonNull
  public final GhtkTextView txtTitleTag;

  @NonNull
  public final LinearLayout viewChooseBill;

  @NonNull
  public final LinearLayout viewMore2;

  @NonNull
  public final LinearLayout viewMoreMoshop;

  @NonNull
  public final LinearLayout viewReDeliver;

  @NonNull
  public final LinearLayout viewReturnShop;

  @NonNull
  public final LinearLayout viewStar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DetailOrderMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnShowMore, @NonNull GhtkTextView customerNew,
      @NonNull ImageView imgChat, @NonNull ImageView imgCheck, @NonNull ImageView imgPickMoney,
      @NonNull ImageView imgShowMore, @NonNull ImageView imgStart, @NonNull LinearLayout rlChat,
      @NonNull LinearLayout rlCustomerNew, @NonNull LinearLayout rlPickMoney,
      @NonNull LinearLayout rlPrintMoshop, @NonNull LinearLayout rlTag,
      @NonNull GhtkTextView txtChat, @NonNull GhtkTextView txtChooseBill,
      @NonNull GhtkTextView txtPickMoney, @NonNull GhtkTextView txtReturn,
      @NonNull GhtkTextView txtReturnShop, @NonNull GhtkTextView txtStar,
      @NonNull GhtkTextView txtTitleTag, @NonNull LinearLayout viewChooseBill,
      @NonNull LinearLayout viewMore2, @NonNull LinearLayout viewMoreMoshop,
      @NonNull LinearLayout viewReDeliver, @NonNull LinearLayout viewReturnShop,
      @NonNull LinearLayout viewStar) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.customerNew = customerNew;
    this.imgChat = imgChat;
    this.imgCheck = imgCheck;
    this.imgPickMoney = imgPickMoney;
    this.imgShowMore = imgShowMore;
    this.imgStart = imgStart;
    this.rlChat = rlChat;
    this.rlCustomerNew = rlCustomerNew;
    this.rlPickMoney = rlPickMoney;
    this.rlPrintMoshop = rlPrintMoshop;
    this.rlTag = rlTag;
    this.txtChat = txtChat;
    this.txtChooseBill = txtChooseBill;
    this.txtPickMoney = txtPickMoney;
    this.txtReturn = txtReturn;
    this.txtReturnShop = txtReturnShop;
    this.txtStar = txtStar;
    this.txtTitleTag = txtTitleTag;
    this.viewChooseBill = viewChooseBill;
    this.viewMore2 = viewMore2;
    this.viewMoreMoshop = viewMoreMoshop;
    this.viewReDeliver = viewReDeliver;
    this.viewReturnShop = viewReturnShop;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, so callers can add it to a container or set
    // it as content.
    return rootView;
  }

  @NonNull
  public static DetailOrderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters written on the layout's root element are not
    // applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOrderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters from it; attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.detail_order_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are found only after any attach; bind doesn't depend on the attachment.
    return bind(root);
  }

  @NonNull
  public static DetailOrderMenuMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // Each successful lookup falls through to the next one; only the return at the end of the
    // block leaves the method normally.
    missingId: {
      // The id is assigned before each lookup so that, on a break, it still holds the id that
      // failed and the error message can name it.
      id = R.id.btn_show_more;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of breaking out.
      RelativeLayout btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if img_chat and txt_star are both absent, the message names
      // img_chat.
      id = R.id.customerNew;
      GhtkTextView customerNew = ViewBindings.findChildViewById(rootView, id);
      if (customerNew == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_pick_money;
      ImageView imgPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgPickMoney == null) {
        break missingId;
      }

      id = R.id.img_show_more;
      ImageView imgShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMore == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // The declared type here is LinearLayout, so the view with this id must be one in the
      // layout, or the assignment fails.
      id = R.id.rl_chat;
      LinearLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlCustomerNew;
      LinearLayout rlCustomerNew = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerNew == null) {
        break missingId;
      }

      id = R.id.rl_pick_money;
      LinearLayout rlPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPickMoney == null) {
        break missingId;
      }

      id = R.id.rl_print_moshop;
      LinearLayout rlPrintMoshop = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintMoshop == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      LinearLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      // From here to txt_title_tag the lookups expect GhtkTextView; any one that finds a plain
      // view of another class ends bind with a ClassCastException.
      id = R.id.txt_chat;
      GhtkTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txt_choose_bill;
      GhtkTextView txtChooseBill = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseBill == null) {
        break missingId;
      }

      id = R.id.txt_pick_money;
      GhtkTextView txtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPickMoney == null) {
        break missingId;
      }

      id = R.id.txt_return;
      GhtkTextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txtReturnShop;
      GhtkTextView txtReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnShop == null) {
        break missingId;
      }

      id = R.id.txt_star;
      GhtkTextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = R.id.txt_title_tag;
      GhtkTextView txtTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTag == null) {
        break missingId;
      }

      // The remaining lookups all expect LinearLayout containers; view_star is the last required
      // view checked.
      id = R.id.view_choose_bill;
      LinearLayout viewChooseBill = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseBill == null) {
        break missingId;
      }

      id = R.id.viewMore2;
      LinearLayout viewMore2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMore2 == null) {
        break missingId;
      }

      id = R.id.view_more_moshop;
      LinearLayout viewMoreMoshop = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreMoshop == null) {
        break missingId;
      }

      id = R.id.viewReDeliver;
      LinearLayout viewReDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewReDeliver == null) {
        break missingId;
      }

      id = R.id.viewReturnShop;
      LinearLayout viewReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (viewReturnShop == null) {
        break missingId;
      }

      id = R.id.view_star;
      LinearLayout viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root cast is the last check, so a
      // non-LinearLayout root is found only after every child was found.
      return new DetailOrderMenuMoreBinding((LinearLayout) rootView, btnShowMore, customerNew,
          imgChat, imgCheck, imgPickMoney, imgShowMore, imgStart, rlChat, rlCustomerNew,
          rlPickMoney, rlPrintMoshop, rlTag, txtChat, txtChooseBill, txtPickMoney, txtReturn,
          txtReturnShop, txtStar, txtTitleTag, viewChooseBill, viewMore2, viewMoreMoshop,
          viewReDeliver, viewReturnShop, viewStar);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, which is easier
    // to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a layout error; callers that
    // catch exceptions from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
