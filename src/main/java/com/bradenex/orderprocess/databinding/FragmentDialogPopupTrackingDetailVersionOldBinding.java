/*
 * Binds the views of the fragment_dialog_popup_tracking_detail_version_old layout to typed fields
 * so callers can use them without looking them up again. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up 34 child views by id in a fixed order and then calls
 * the private constructor, which stores them in final fields. If any lookup finds nothing, bind
 * throws a NullPointerException that names the first missing id, so a binding object exists only
 * when every view was found. getRoot gives back the LinearLayout root that was handed to bind.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds one reference per bound view, and none of them can be reassigned after construction. The
 * only way to get an instance is through bind, directly or by way of inflate, so every field is
 * non-null once a caller has the object.
 */
public final class FragmentDialogPopupTrackingDetailVersionOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GhtkButton rather than a plain View. bind's assignment casts the found view to this
   * type, so the layout must use that class for this id.
   */
  @NonNull
  public final GhtkButton btnConfirm;

  /**
   * Typed LinearLayout even though its name ends in Tv, so only LinearLayout methods are available
   * on it; text has to be set on views inside it.
   */
  @NonNull
  public final LinearLayout controlTitleTv;

  @NonNull
  public final GhtkTextView controlTv;

  /**
   * An ImageButton, so callers can attach a click listener to it directly; this class attaches
   * none.
   */
  @NonNull
  public final ImageButton fragmentDialogPackageTrackingDetailBtnClose;

  /**
   * Stored as a plain View, so only generic View operations such as visibility and background can
   * be used on it without a cast.
   */
  @NonNull
  public final View fragmentDialogPackageTrackingDetailHorizontalLine;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconLogInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconPackageInfo;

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

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent;

  /**
   * Typed LinearLayout despite the Txt in its name, like controlTitleTv. Text content belongs to
   * its children, and the text view in this area is
   * fragmentDialogPackageTrackingDetailTxtReturnContent.
   */
  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingFeedback;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingFeedbackIv;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is attached by this
   * class, so the caller must configure both before items can appear.
   */
  @NonNull
  public final RecyclerView fragmentPackageRequestListrequest;

  @NonNull
  public final RecyclerView listPackageLogTracking;

  /**
   * A GhtkTextView, unlike fragmentPackageRequestListrequest and listPackageLogTracking, which are
   * RecyclerViews. Code that expects a list under this name will not compile against the field
   * type.
   */
  @NonNull
  public final GhtkTextView listRequest;

  @NonNull
  public final GhtkTextView textImageFrage;

  @NonNull
  public final GhtkTextView textPick;

  @NonNull
  public final LinearLayout viewImageFrage;

  /**
   * Another plain View like the horizontal line, useful only for View-level changes without a
   * cast.
   */
  @NonNull
  public final View viewLineUpdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's single return statement. Two
   * neighbouring parameters of the same type, such as the LinearLayouts, could be swapped without
   * any compile error.
   */
  private FragmentDialogPopupTrackingDetailVersionOldBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnConfirm, @NonNull LinearLayout controlTitleTv,
      @NonNull GhtkTextView controlTv, @NonNull ImageButton fragmentDialogPackageTrackingDetailBtnClose,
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
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull RelativeLayout fragmentDialogPackageTrackingFeedback,
      @NonNull ImageView fragmentDialogPackageTrackingFeedbackIv,
      @NonNull RecyclerView fragmentPackageRequestListrequest,
      @NonNull RecyclerView listPackageLogTracking, @NonNull GhtkTextView listRequest,
      @NonNull GhtkTextView textImageFrage, @NonNull GhtkTextView textPick,
      @NonNull LinearLayout viewImageFrage, @NonNull View viewLineUpdate) {
    // Plain field stores with no checks. The non-null guarantee comes entirely from bind's
    // lookups.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.controlTitleTv = controlTitleTv;
    this.controlTv = controlTv;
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
    this.fragmentDialogPackageTrackingDetailTxtCreateContent = fragmentDialogPackageTrackingDetailTxtCreateContent;
    this.fragmentDialogPackageTrackingDetailTxtCustomerInfo = fragmentDialogPackageTrackingDetailTxtCustomerInfo;
    this.fragmentDialogPackageTrackingDetailTxtDeliverContent = fragmentDialogPackageTrackingDetailTxtDeliverContent;
    this.fragmentDialogPackageTrackingDetailTxtPackageInfo = fragmentDialogPackageTrackingDetailTxtPackageInfo;
    this.fragmentDialogPackageTrackingDetailTxtPickContent = fragmentDialogPackageTrackingDetailTxtPickContent;
    this.fragmentDialogPackageTrackingDetailTxtReturnContent = fragmentDialogPackageTrackingDetailTxtReturnContent;
    this.fragmentDialogPackageTrackingDetailTxtReturnTitle = fragmentDialogPackageTrackingDetailTxtReturnTitle;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.fragmentDialogPackageTrackingFeedback = fragmentDialogPackageTrackingFeedback;
    this.fragmentDialogPackageTrackingFeedbackIv = fragmentDialogPackageTrackingFeedbackIv;
    this.fragmentPackageRequestListrequest = fragmentPackageRequestListrequest;
    this.listPackageLogTracking = listPackageLogTracking;
    this.listRequest = listRequest;
    this.textImageFrage = textImageFrage;
    this.textPick = textPick;
    this.viewImageFrage = viewImageFrage;
    this.viewLineUpdate = viewLineUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are therefore not
   * resolved against any container, which suits callers that place the view themselves, such as a
   * dialog.
   */
  @NonNull
  public static FragmentDialogPopupTrackingDetailVersionOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root. When it is false, parent may be null and is then only passed on to the inflater.
   */
  @NonNull
  public static FragmentDialogPopupTrackingDetailVersionOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attachment, even when the caller asked to attach. This keeps
    // the value returned by LayoutInflater the inflated layout root rather than the parent. The
    // parent is still passed so the root's layout parameters are generated for that container.
    View root = inflater.inflate(R.layout.fragment_dialog_popup_tracking_detail_version_old, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the parent's last child. bind then receives
      // the layout root itself, not the parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any View, but the final step casts it to LinearLayout. A root of another type passes
   * all 34 lookups and then fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static FragmentDialogPopupTrackingDetailVersionOldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each lookup stores its id in id before searching, and on failure jumps past the return to
    // the code after this block, which turns id into a message. Worked example: if textPick is
    // absent, the first 31 lookups succeed and the 32nd breaks out with id equal to R.id.textPick.
    // viewImageFrage and viewLineUpdate are then never checked, so only the first missing view is
    // reported even if later ones are also missing.
    missingId: {
      id = R.id.btnConfirm;
      // The generic result type is inferred from the variable, so the returned view is cast to
      // GhtkButton on assignment. A view with this id but of another class throws
      // ClassCastException here instead of being reported as missing.
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.controlTitleTv;
      LinearLayout controlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTitleTv == null) {
        break missingId;
      }

      id = R.id.controlTv;
      GhtkTextView controlTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTv == null) {
        break missingId;
      }

      // The ids from here on use snake_case resource names while their fields use camelCase. The
      // id in each lookup, not the field name, decides which view is bound.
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

      id = R.id.fragment_dialog_package_tracking_detail_txt_create_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCreateContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_customer_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_deliver_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtDeliverContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_package_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_pick_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPickContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_return_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtReturnContent == null) {
        break missingId;
      }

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

      id = R.id.fragment_dialog_package_tracking_feedback;
      RelativeLayout fragmentDialogPackageTrackingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_feedback_iv;
      ImageView fragmentDialogPackageTrackingFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingFeedbackIv == null) {
        break missingId;
      }

      // This RecyclerView and listPackageLogTracking are found by separate ids. Swapping the ids
      // in the layout would silently exchange which list each field refers to, as long as both
      // remain RecyclerViews.
      id = R.id.fragment_package_request_listrequest;
      RecyclerView fragmentPackageRequestListrequest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPackageRequestListrequest == null) {
        break missingId;
      }

      id = R.id.listPackageLogTracking;
      RecyclerView listPackageLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listPackageLogTracking == null) {
        break missingId;
      }

      id = R.id.listRequest;
      GhtkTextView listRequest = ViewBindings.findChildViewById(rootView, id);
      if (listRequest == null) {
        break missingId;
      }

      id = R.id.textImageFrage;
      GhtkTextView textImageFrage = ViewBindings.findChildViewById(rootView, id);
      if (textImageFrage == null) {
        break missingId;
      }

      id = R.id.textPick;
      GhtkTextView textPick = ViewBindings.findChildViewById(rootView, id);
      if (textPick == null) {
        break missingId;
      }

      id = R.id.viewImageFrage;
      LinearLayout viewImageFrage = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFrage == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 34 child views were found and none of the
      // fields will hold null.
      id = R.id.viewLineUpdate;
      View viewLineUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUpdate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; adding a view requires a
      // new lookup above, a new parameter, a new field and a new assignment in matching positions.
      return new FragmentDialogPopupTrackingDetailVersionOldBinding((LinearLayout) rootView,
          btnConfirm, controlTitleTv, controlTv, fragmentDialogPackageTrackingDetailBtnClose,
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
          fragmentDialogPackageTrackingDetailTxtCreateContent,
          fragmentDialogPackageTrackingDetailTxtCustomerInfo,
          fragmentDialogPackageTrackingDetailTxtDeliverContent,
          fragmentDialogPackageTrackingDetailTxtPackageInfo,
          fragmentDialogPackageTrackingDetailTxtPickContent,
          fragmentDialogPackageTrackingDetailTxtReturnContent,
          fragmentDialogPackageTrackingDetailTxtReturnTitle,
          fragmentDialogPackageTrackingDetailTxtTitle, fragmentDialogPackageTrackingFeedback,
          fragmentDialogPackageTrackingFeedbackIv, fragmentPackageRequestListrequest,
          listPackageLogTracking, listRequest, textImageFrage, textPick, viewImageFrage,
          viewLineUpdate);
    }
    // Reached only by a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable name such as <package>:id/textPick. This keeps the exception
    // message useful even though the ids themselves are only numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a caller sees the failure at bind time, with the id's
    // resource name in the message, rather than a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
