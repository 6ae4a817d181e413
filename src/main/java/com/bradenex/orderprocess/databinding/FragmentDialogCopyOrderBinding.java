/*
 * Binds the fragment_dialog_copy_order layout, whose root is a FrameLayout, to seventeen final
 * view fields, among them a RecyclerView, a RadioGroup, two RadioButtons, a PostOfficeList2 and
 * several GhtkTextViews and LinearLayouts. inflate produces the tree from the layout resource and
 * hands it to bind, which resolves each field by ID in a fixed order and builds the binding only
 * when all seventeen are found. One field is declared as a plain View, so callers must cast it
 * before using any subtype methods.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogCopyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView copyOrderUpBt;

  @NonNull
  public final GhtkTextView createOrderBt;

  @NonNull
  public final RadioButton deliveryRb;

  @NonNull
  public final LinearLayout fragmentDialogCopyOrderLlAction;

  @NonNull
  public final LinearLayout fragmentDialogCopyOrderLlPackageList;

  @NonNull
  public final LinearLayout fragmentDialogCopyOrderTranspotFormBt;

  @NonNull
  public final GhtkTextView fragmentDialogCopyOrderTxtTransportyTitle;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View fragmentDialogCopyOrderViewPostofficeBackground;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final RadioButton pickupRb;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final PostOfficeList2 transpotFormPostofficeList;

  @NonNull
  public final GhtkTextView transpotFormQuoteTv;

  @NonNull
  public final RadioGroup transpotFormRg;

  @NonNull
  public final GhtkTextView typePickPackageTv;

  @NonNull
  public final GhtkTextView typeTranspotTv;

  /**
   * Receives the root plus seventeen child references and stores them unchanged; being private, it
   * can only be reached through bind, which guarantees none of the arguments is null.
   */
  private FragmentDialogCopyOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView copyOrderUpBt, @NonNull GhtkTextView createOrderBt,
      @NonNull RadioButton deliveryRb, @NonNull LinearLayout fragmentDialogCopyOrderLlAction,
      @NonNull LinearLayout fragmentDialogCopyOrderLlPackageList,
      @NonNull LinearLayout fragmentDialogCopyOrderTranspotFormBt,
      @NonNull GhtkTextView fragmentDialogCopyOrderTxtTransportyTitle,
      @NonNull View fragmentDialogCopyOrderViewPostofficeBackground,
      @NonNull RecyclerView orderRv, @NonNull RadioButton pickupRb, @NonNull GhtkTextView titleTv,
      @NonNull PostOfficeList2 transpotFormPostofficeList,
      @NonNull GhtkTextView transpotFormQuoteTv, @NonNull RadioGroup transpotFormRg,
      @NonNull GhtkTextView typePickPackageTv, @NonNull GhtkTextView typeTranspotTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.copyOrderUpBt = copyOrderUpBt;
    this.createOrderBt = createOrderBt;
    this.deliveryRb = deliveryRb;
    this.fragmentDialogCopyOrderLlAction = fragmentDialogCopyOrderLlAction;
    this.fragmentDialogCopyOrderLlPackageList = fragmentDialogCopyOrderLlPackageList;
    this.fragmentDialogCopyOrderTranspotFormBt = fragmentDialogCopyOrderTranspotFormBt;
    this.fragmentDialogCopyOrderTxtTransportyTitle = fragmentDialogCopyOrderTxtTransportyTitle;
    this.fragmentDialogCopyOrderViewPostofficeBackground = fragmentDialogCopyOrderViewPostofficeBackground;
    this.orderRv = orderRv;
    this.pickupRb = pickupRb;
    this.titleTv = titleTv;
    this.transpotFormPostofficeList = transpotFormPostofficeList;
    this.transpotFormQuoteTv = transpotFormQuoteTv;
    this.transpotFormRg = transpotFormRg;
    this.typePickPackageTv = typePickPackageTv;
    this.typeTranspotTv = typeTranspotTv;
  }

  /**
   * Returns FrameLayout rather than View, narrowing the ViewBinding return type so callers can use
   * FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCopyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params from a container and no attachment; the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCopyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called separately afterwards, so bind always receives
    // the inflated FrameLayout root rather than the parent it was added to.
    View root = inflater.inflate(R.layout.fragment_dialog_copy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCopyOrderBinding bind(@NonNull View rootView) {
    // id records the ID of the current lookup; any null result breaks out of the block, skips the
    // rest and lets the code below report that ID. Example: if order_rv is absent, the nine
    // earlier lookups pass, id ends at R.id.order_rv and the exception names it.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.copy_order_up_bt;
      ImageView copyOrderUpBt = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderUpBt == null) {
        break missingId;
      }

      id = R.id.create_order_bt;
      GhtkTextView createOrderBt = ViewBindings.findChildViewById(rootView, id);
      if (createOrderBt == null) {
        break missingId;
      }

      id = R.id.delivery_rb;
      RadioButton deliveryRb = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRb == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_copy_order_ll_action;
      LinearLayout fragmentDialogCopyOrderLlAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCopyOrderLlAction == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_copy_order_ll_package_list;
      LinearLayout fragmentDialogCopyOrderLlPackageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCopyOrderLlPackageList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_copy_order_transpot_form_bt;
      LinearLayout fragmentDialogCopyOrderTranspotFormBt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCopyOrderTranspotFormBt == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_copy_order_txt_transporty_title;
      GhtkTextView fragmentDialogCopyOrderTxtTransportyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCopyOrderTxtTransportyTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_copy_order_view_postoffice_background;
      // With View as the target type this lookup cannot hit a type mismatch; it fails only when no
      // view under the root carries the ID.
      View fragmentDialogCopyOrderViewPostofficeBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCopyOrderViewPostofficeBackground == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.pickup_rb;
      RadioButton pickupRb = ViewBindings.findChildViewById(rootView, id);
      if (pickupRb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transpot_form_postoffice_list;
      // findChildViewById returns its result through an unchecked generic cast, so a view of a
      // different class under this ID throws ClassCastException at this assignment instead of
      // returning null.
      PostOfficeList2 transpotFormPostofficeList = ViewBindings.findChildViewById(rootView, id);
      if (transpotFormPostofficeList == null) {
        break missingId;
      }

      id = R.id.transpot_form_quote_tv;
      GhtkTextView transpotFormQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (transpotFormQuoteTv == null) {
        break missingId;
      }

      id = R.id.transpot_form_rg;
      RadioGroup transpotFormRg = ViewBindings.findChildViewById(rootView, id);
      if (transpotFormRg == null) {
        break missingId;
      }

      id = R.id.type_pick_package_tv;
      GhtkTextView typePickPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (typePickPackageTv == null) {
        break missingId;
      }

      id = R.id.type_transpot_tv;
      GhtkTextView typeTranspotTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTranspotTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; binding a tree with another root
      // type throws ClassCastException here after all seventeen lookups succeeded.
      return new FragmentDialogCopyOrderBinding((FrameLayout) rootView, backIv, copyOrderUpBt,
          createOrderBt, deliveryRb, fragmentDialogCopyOrderLlAction,
          fragmentDialogCopyOrderLlPackageList, fragmentDialogCopyOrderTranspotFormBt,
          fragmentDialogCopyOrderTxtTransportyTitle, fragmentDialogCopyOrderViewPostofficeBackground,
          orderRv, pickupRb, titleTv, transpotFormPostofficeList, transpotFormQuoteTv,
          transpotFormRg, typePickPackageTv, typeTranspotTv);
    }
    // getResourceName maps the failing numeric ID back to its resource name, so the exception
    // states which of the seventeen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
