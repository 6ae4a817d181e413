/*
 * Gives typed access to the views of the internal_fragment_message_details_link_order layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up each of the 26 required child views by ID and, only when every
 * one is found, hands them all to the private constructor, which stores them in final fields. A
 * missing ID stops bind at the first gap and throws a NullPointerException naming that ID, so a
 * caller either gets a fully populated binding or none at all. Callers then reach the views
 * through the public fields and getRoot.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class InternalFragmentMessageDetailsLinkOrderBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, after bind cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.controlTitleTv as a LinearLayout rather than a text view, so only LinearLayout
   * and View methods are available on it.
   */
  @NonNull
  public final LinearLayout controlTitleTv;

  /**
   * No listener is set on this button or on any other view in this class, so click handling is the
   * caller's job.
   */
  @NonNull
  public final ImageButton fragmentDialogPackageTrackingDetailBtnClose;

  /**
   * Held as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View fragmentDialogPackageTrackingDetailHorizontalLine;

  /**
   * This field and the two ImageView fields after it use separate IDs. bind requires an ImageView,
   * or a subclass, under each one.
   */
  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconLogInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconPackageInfo;

  /**
   * The five LinearLayout fields starting here are bound as containers only; this class never
   * changes their visibility or contents.
   */
  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle;

  /**
   * bind requires a RelativeLayout under each of the four IDs stored in this field and the three
   * after it.
   */
  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo;

  /**
   * Typed as GhtkTextView from the imported views package, so the view under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo;

  /**
   * Despite the Txt in its name, this is bound and held as a LinearLayout, matching the type
   * checked for it in bind.
   */
  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  /**
   * This field and the four RecyclerView fields after it get no adapter or layout manager from
   * this class; any such setup is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView listAuLogTracking;

  @NonNull
  public final RecyclerView listDeliverLogTracking;

  @NonNull
  public final RecyclerView listPackageCreateTracking;

  @NonNull
  public final RecyclerView listPackageLogTracking;

  @NonNull
  public final RecyclerView listReturnLogTracking;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The last view bind looks up, so it is reported missing only when all 25 earlier lookups
   * succeeded.
   */
  @NonNull
  public final GhtkTextView txtNotification;

  /**
   * Only stores its arguments. Several neighbouring parameters share a type, such as the five
   * RecyclerViews, so a reordered argument in bind would still compile yet put a view in the wrong
   * field.
   */
  private InternalFragmentMessageDetailsLinkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlTitleTv,
      @NonNull ImageButton fragmentDialogPackageTrackingDetailBtnClose,
      @NonNull View fragmentDialogPackageTrackingDetailHorizontalLine,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconLogInfo,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull RecyclerView listAuLogTracking, @NonNull RecyclerView listDeliverLogTracking,
      @NonNull RecyclerView listPackageCreateTracking,
      @NonNull RecyclerView listPackageLogTracking,
      @NonNull RecyclerView listReturnLogTracking, @NonNull LinearLayout llContent,
      @NonNull GhtkTextView txtNotification) {
    this.rootView = rootView;
    this.controlTitleTv = controlTitleTv;
    this.fragmentDialogPackageTrackingDetailBtnClose = fragmentDialogPackageTrackingDetailBtnClose;
    this.fragmentDialogPackageTrackingDetailHorizontalLine = fragmentDialogPackageTrackingDetailHorizontalLine;
    this.fragmentDialogPackageTrackingDetailIconCustomerInfo = fragmentDialogPackageTrackingDetailIconCustomerInfo;
    this.fragmentDialogPackageTrackingDetailIconLogInfo = fragmentDialogPackageTrackingDetailIconLogInfo;
    this.fragmentDialogPackageTrackingDetailIconPackageInfo = fragmentDialogPackageTrackingDetailIconPackageInfo;
    this.fragmentDialogPackageTrackingDetailLlCreateTitle = fragmentDialogPackageTrackingDetailLlCreateTitle;
    this.fragmentDialogPackageTrackingDetailLlCustomerInfo = fragmentDialogPackageTrackingDetailLlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailLlDeliverTitle = fragmentDialogPackageTrackingDetailLlDeliverTitle;
    this.fragmentDialogPackageTrackingDetailLlPackageInfo = fragmentDialogPackageTrackingDetailLlPackageInfo;
    this.fragmentDialogPackageTrackingDetailLlPickTitle = fragmentDialogPackageTrackingDetailLlPickTitle;
    this.fragmentDialogPackageTrackingDetailRlCustomerInfo = fragmentDialogPackageTrackingDetailRlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailRlPackageInfo = fragmentDialogPackageTrackingDetailRlPackageInfo;
    this.fragmentDialogPackageTrackingDetailRlUpdateContent = fragmentDialogPackageTrackingDetailRlUpdateContent;
    this.fragmentDialogPackageTrackingDetailRlUpdateInfo = fragmentDialogPackageTrackingDetailRlUpdateInfo;
    this.fragmentDialogPackageTrackingDetailTxtCustomerInfo = fragmentDialogPackageTrackingDetailTxtCustomerInfo;
    this.fragmentDialogPackageTrackingDetailTxtPackageInfo = fragmentDialogPackageTrackingDetailTxtPackageInfo;
    this.fragmentDialogPackageTrackingDetailTxtReturnTitle = fragmentDialogPackageTrackingDetailTxtReturnTitle;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    // Each list is paired with its field by parameter name, not by position, so the field names
    // must stay in step with the names used in bind.
    this.listAuLogTracking = listAuLogTracking;
    this.listDeliverLogTracking = listDeliverLogTracking;
    this.listPackageCreateTracking = listPackageCreateTracking;
    this.listPackageLogTracking = listPackageLogTracking;
    this.listReturnLogTracking = listReturnLogTracking;
    this.llContent = llContent;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so it is cheap to call repeatedly.
    return rootView;
  }

  @NonNull
  public static InternalFragmentMessageDetailsLinkOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root. The root's layout attributes from XML take effect only once the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   * Passing true with a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static InternalFragmentMessageDetailsLinkOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to create the root's
    // layout params and returns the layout root itself. With true it would return parent instead,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.internal_fragment_message_details_link_order, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the view has already been added
      // to parent.
      parent.addView(root);
    }
    // Any missing child surfaces from here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be this layout's LinearLayout
   * root. Lookups search the views below rootView. If rootView is not a ViewGroup, the first
   * lookup already returns null, so the exception names controlTitleTv.
   */
  @NonNull
  public static InternalFragmentMessageDetailsLinkOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives every failed check one exit. A break jumps to the throw after the
    // block with id still holding the ID that failed, while full success returns from inside the
    // block.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found rather than one that was.
      id = R.id.controlTitleTv;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment. A view
      // of another type under this ID throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout controlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_btn_close;
      ImageButton fragmentDialogPackageTrackingDetailBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_horizontal_line;
      View fragmentDialogPackageTrackingDetailHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailHorizontalLine == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_customer_info;
      ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_log_info;
      ImageView fragmentDialogPackageTrackingDetailIconLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconLogInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_package_info;
      ImageView fragmentDialogPackageTrackingDetailIconPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_create_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlCreateTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_customer_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_deliver_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlDeliverTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_package_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_pick_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlPickTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_customer_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_package_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_update_content;
      RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlUpdateContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_update_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlUpdateInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_customer_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_package_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPackageInfo == null) {
        break missingId;
      }

      // The type checked here has to agree with the field and constructor parameter of the same
      // name. Changing only one of them breaks compilation, and a layout that disagrees fails at
      // this cast.
      id = R.id.fragment_dialog_package_tracking_detail_txt_return_title;
      LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtReturnTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_title;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtTitle == null) {
        break missingId;
      }

      // The five list lookups run back to back. If several lists are missing, only the first one
      // is reported, here listAuLogTracking.
      id = R.id.listAuLogTracking;
      RecyclerView listAuLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listAuLogTracking == null) {
        break missingId;
      }

      id = R.id.listDeliverLogTracking;
      RecyclerView listDeliverLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listDeliverLogTracking == null) {
        break missingId;
      }

      id = R.id.listPackageCreateTracking;
      RecyclerView listPackageCreateTracking = ViewBindings.findChildViewById(rootView, id);
      if (listPackageCreateTracking == null) {
        break missingId;
      }

      id = R.id.listPackageLogTracking;
      RecyclerView listPackageLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listPackageLogTracking == null) {
        break missingId;
      }

      id = R.id.listReturnLogTracking;
      RecyclerView listReturnLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listReturnLogTracking == null) {
        break missingId;
      }

      // Example: if only ll_content is missing from the layout, the 24 lookups before this one
      // pass. id then holds R.id.ll_content at the break, and the message ends with that ID's
      // resource name.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Passing this check means all 26 lookups succeeded.
      id = R.id.txt_notification;
      GhtkTextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child is found. A root of another
      // type therefore shows up as ClassCastException, not as the missing-view message.
      return new InternalFragmentMessageDetailsLinkOrderBinding((LinearLayout) rootView,
          controlTitleTv, fragmentDialogPackageTrackingDetailBtnClose,
          fragmentDialogPackageTrackingDetailHorizontalLine,
          fragmentDialogPackageTrackingDetailIconCustomerInfo,
          fragmentDialogPackageTrackingDetailIconLogInfo,
          fragmentDialogPackageTrackingDetailIconPackageInfo,
          fragmentDialogPackageTrackingDetailLlCreateTitle,
          fragmentDialogPackageTrackingDetailLlCustomerInfo,
          fragmentDialogPackageTrackingDetailLlDeliverTitle,
          fragmentDialogPackageTrackingDetailLlPackageInfo,
          fragmentDialogPackageTrackingDetailLlPickTitle,
          fragmentDialogPackageTrackingDetailRlCustomerInfo,
          fragmentDialogPackageTrackingDetailRlPackageInfo,
          fragmentDialogPackageTrackingDetailRlUpdateContent,
          fragmentDialogPackageTrackingDetailRlUpdateInfo,
          fragmentDialogPackageTrackingDetailTxtCustomerInfo,
          fragmentDialogPackageTrackingDetailTxtPackageInfo,
          fragmentDialogPackageTrackingDetailTxtReturnTitle,
          fragmentDialogPackageTrackingDetailTxtTitle, listAuLogTracking, listDeliverLogTracking,
          listPackageCreateTracking, listPackageLogTracking, listReturnLogTracking, llContent,
          txtNotification);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
