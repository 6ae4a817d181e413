/*
 * View binding for item_header_detail_transaction. Bind walks a fixed list of child ids under the
 * root and requires every one of them. It then passes them, with the LinearLayout root, to a
 * private constructor that stores them in public final fields. Both inflate overloads end in bind,
 * so a binding either holds every listed view or is never created. The labeled block lets any
 * failed lookup jump straight to one shared error path that names the missing resource.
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

/**
 * Every field is final and set once in the constructor, so callers get the same view instances for
 * the binding's whole life.
 */
public final class ItemHeaderDetailTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The copy button and the circle image are both looked up as ImageView, so a different view type
   * under either id fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final ImageView imgCircleTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GhtkTextView textCodeTransaction;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textCountOrder;

  @NonNull
  public final GhtkTextView textCountOrderDelivery;

  @NonNull
  public final GhtkTextView textDateTime;

  @NonNull
  public final GhtkTextView textNameFrom;

  @NonNull
  public final GhtkTextView textNameTo;

  @NonNull
  public final GhtkTextView textNameTransaction;

  @NonNull
  public final GhtkTextView textOrder;

  @NonNull
  public final GhtkTextView textPickMoney;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvContentTitle;

  @NonNull
  public final GhtkTextView tvTransactionTitle;

  @NonNull
  public final GhtkTextView txtPickMoney;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Declared as a plain View, so any view type carrying the viewLineOrder id is accepted.
   */
  @NonNull
  public final View viewLineOrder;

  @NonNull
  public final LinearLayout viewOrder;

  @NonNull
  public final LinearLayout viewStatus;

  /**
   * The only RelativeLayout among the lookups; bind casts to it like the others, so the layout
   * must declare this id on a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout viewStatusOrder;

  /**
   * Takes the views in the same order bind looks them up, which is alphabetical by field name
   * after rootView. Many arguments share the GhtkTextView type, so two swapped arguments would
   * still compile but would wire the wrong views to the fields.
   */
  private ItemHeaderDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCopy, @NonNull LinearLayout fragmentPackagesListFlHeader,
      @NonNull ImageView imgCircleTop, @NonNull LinearLayout llContent,
      @NonNull GhtkTextView textCodeTransaction, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textCountOrder, @NonNull GhtkTextView textCountOrderDelivery,
      @NonNull GhtkTextView textDateTime, @NonNull GhtkTextView textNameFrom,
      @NonNull GhtkTextView textNameTo, @NonNull GhtkTextView textNameTransaction,
      @NonNull GhtkTextView textOrder, @NonNull GhtkTextView textPickMoney,
      @NonNull GhtkTextView textStatus, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvContentTitle, @NonNull GhtkTextView tvTransactionTitle,
      @NonNull GhtkTextView txtPickMoney, @NonNull LinearLayout viewContent,
      @NonNull View viewLineOrder, @NonNull LinearLayout viewOrder,
      @NonNull LinearLayout viewStatus, @NonNull RelativeLayout viewStatusOrder) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.imgCircleTop = imgCircleTop;
    this.llContent = llContent;
    this.textCodeTransaction = textCodeTransaction;
    this.textContent = textContent;
    this.textCountOrder = textCountOrder;
    this.textCountOrderDelivery = textCountOrderDelivery;
    this.textDateTime = textDateTime;
    this.textNameFrom = textNameFrom;
    this.textNameTo = textNameTo;
    this.textNameTransaction = textNameTransaction;
    this.textOrder = textOrder;
    this.textPickMoney = textPickMoney;
    this.textStatus = textStatus;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvTransactionTitle = tvTransactionTitle;
    this.txtPickMoney = txtPickMoney;
    this.viewContent = viewContent;
    this.viewLineOrder = viewLineOrder;
    this.viewOrder = viewOrder;
    this.viewStatus = viewStatus;
    this.viewStatusOrder = viewStatusOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given and cast at construction; every other field
    // lies somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ItemHeaderDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only lends layout parameters; addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDetailTransactionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Lookups run in this order and stop at the first miss; if btn_copy and textStatus are both
    // absent, the exception names only btn_copy.
    missingId: {
      id = R.id.btn_copy;
      // Searches beneath rootView for the id; a null result means the inflated layout lacks a view
      // with that id.
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.fragment_packages_list_fl_header;
      LinearLayout fragmentPackagesListFlHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPackagesListFlHeader == null) {
        break missingId;
      }

      id = R.id.imgCircleTop;
      ImageView imgCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // From here through txtPickMoney every lookup is a GhtkTextView; textPickMoney and
      // txtPickMoney are separate ids, and both are required.
      id = R.id.textCodeTransaction;
      GhtkTextView textCodeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTransaction == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textCountOrder;
      GhtkTextView textCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCountOrder == null) {
        break missingId;
      }

      id = R.id.textCountOrderDelivery;
      GhtkTextView textCountOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textCountOrderDelivery == null) {
        break missingId;
      }

      id = R.id.textDateTime;
      GhtkTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textNameFrom;
      GhtkTextView textNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (textNameFrom == null) {
        break missingId;
      }

      id = R.id.textNameTo;
      GhtkTextView textNameTo = ViewBindings.findChildViewById(rootView, id);
      if (textNameTo == null) {
        break missingId;
      }

      id = R.id.textNameTransaction;
      GhtkTextView textNameTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textNameTransaction == null) {
        break missingId;
      }

      id = R.id.textOrder;
      GhtkTextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textPickMoney;
      GhtkTextView textPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (textPickMoney == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // tvContent and textContent are distinct ids with distinct fields; removing either one from
      // the layout makes bind fail.
      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      GhtkTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      GhtkTextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.txtPickMoney;
      GhtkTextView txtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPickMoney == null) {
        break missingId;
      }

      // The remaining lookups are the containers and the divider line; only viewStatusOrder needs
      // to be a RelativeLayout.
      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLineOrder;
      View viewLineOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOrder == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      LinearLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      LinearLayout viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.viewStatusOrder;
      RelativeLayout viewStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOrder == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new ItemHeaderDetailTransactionBinding((LinearLayout) rootView, btnCopy,
          fragmentPackagesListFlHeader, imgCircleTop, llContent, textCodeTransaction, textContent,
          textCountOrder, textCountOrderDelivery, textDateTime, textNameFrom, textNameTo,
          textNameTransaction, textOrder, textPickMoney, textStatus, tvContent, tvContentTitle,
          tvTransactionTitle, txtPickMoney, viewContent, viewLineOrder, viewOrder, viewStatus,
          viewStatusOrder);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows the
    // layout's id name rather than a number; it throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of bind need no try block, and a layout that
    // lacks a required view fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
