package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The binding class for the view_more_action.xml layout file.
 */
@SuppressWarnings("unused")
public final class ViewMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view representing @+id/action_info_shop.
   */
  @NonNull
  public final LinearLayout actionInfoShop;

  /**
   * The view representing @+id/action_staff.
   */
  @NonNull
  public final LinearLayout actionStaff;

  /**
   * The view representing @+id/activity_main_ll_infor_icon.
   */
  @NonNull
  public final ImageView activityMainLlInforIcon;

  /**
   * The view representing @+id/activity_main_ll_infor_img_option.
   */
  @NonNull
  public final ImageView activityMainLlInforImgOption;

  /**
   * The view representing @+id/activity_main_ll_infor_txt_des.
   */
  @NonNull
  public final GhtkTextView activityMainLlInforTxtDes;

  /**
   * The view representing @+id/activity_main_ll_infor_txt_title.
   */
  @NonNull
  public final GhtkTextView activityMainLlInforTxtTitle;

  /**
   * The view representing @+id/activity_main_ll_manageStaff_txt_title.
   */
  @NonNull
  public final GhtkTextView activityMainLlManageStaffTxtTitle;

  /**
   * The view representing @+id/activity_main_ll_menu_more.
   */
  @NonNull
  public final LinearLayout activityMainLlMenuMore;

  /**
   * The view representing @+id/manage_staff.
   */
  @NonNull
  public final ImageView manageStaff;

  /**
   * Each argument must be the view found under the id named in its field's comment; bind is the
   * only caller.
   */
  private ViewMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionInfoShop, @NonNull LinearLayout actionStaff,
      @NonNull ImageView activityMainLlInforIcon,
      @NonNull ImageView activityMainLlInforImgOption,
      @NonNull GhtkTextView activityMainLlInforTxtDes,
      @NonNull GhtkTextView activityMainLlInforTxtTitle,
      @NonNull GhtkTextView activityMainLlManageStaffTxtTitle,
      @NonNull LinearLayout activityMainLlMenuMore, @NonNull ImageView manageStaff) {
    this.rootView = rootView;
    this.actionInfoShop = actionInfoShop;
    this.actionStaff = actionStaff;
    this.activityMainLlInforIcon = activityMainLlInforIcon;
    this.activityMainLlInforImgOption = activityMainLlInforImgOption;
    this.activityMainLlInforTxtDes = activityMainLlInforTxtDes;
    this.activityMainLlInforTxtTitle = activityMainLlInforTxtTitle;
    this.activityMainLlManageStaffTxtTitle = activityMainLlManageStaffTxtTitle;
    this.activityMainLlMenuMore = activityMainLlMenuMore;
    this.manageStaff = manageStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy. Given inflater is used to inflate the view.
   *
   * @param inflater The inflater to use to inflate the view.
   * @return A new instance of the bound view hierarchy.
   */
  @NonNull
  public static ViewMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy. Given inflater is used to inflate the view.
   *
   * @param inflater The inflater to use to inflate the view.
   * @param parent An existing ViewGroup which created view should be attached to.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the
   *     {@code parent}.
   * @return A new instance of the bound view hierarchy.
   */
  @NonNull
  public static ViewMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root, so bind gets the right view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(vn.obtenia.ghtk_pro.R.layout.view_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code view} to a newly-created instance of this view hierarchy.
   *
   * @param rootView The root view of the view hierarchy.
   * @return A newly-bound instance of the view hierarchy. Throws if {@code view} is missing any
   *     required children, including those required to be present only in specific configurations.
   */
  @NonNull
  public static ViewMoreActionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the block names the child that was
    // missing.
    int id;
    missingId: {
      // All nine children are required and are checked in this order. When several are missing,
      // only the first one in this order is reported.
      id = R.id.action_info_shop;
      LinearLayout actionInfoShop = ViewBindings.findChildViewById(rootView, id);
      if (actionInfoShop == null) {
        break missingId;
      }

      id = R.id.action_staff;
      // Reordering these lookups changes only which missing id is reported, not whether binding
      // succeeds.
      LinearLayout actionStaff = ViewBindings.findChildViewById(rootView, id);
      if (actionStaff == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_icon;
      ImageView activityMainLlInforIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforIcon == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_img_option;
      ImageView activityMainLlInforImgOption = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforImgOption == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_txt_des;
      GhtkTextView activityMainLlInforTxtDes = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforTxtDes == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_txt_title;
      GhtkTextView activityMainLlInforTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforTxtTitle == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_manageStaff_txt_title;
      GhtkTextView activityMainLlManageStaffTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlManageStaffTxtTitle == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_menu_more;
      LinearLayout activityMainLlMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlMenuMore == null) {
        break missingId;
      }

      id = R.id.manage_staff;
      // The last required child; once it is found, every field is non-null.
      ImageView manageStaff = ViewBindings.findChildViewById(rootView, id);
      if (manageStaff == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMoreActionBinding((LinearLayout) rootView, actionInfoShop, actionStaff,
          activityMainLlInforIcon, activityMainLlInforImgOption, activityMainLlInforTxtDes,
          activityMainLlInforTxtTitle, activityMainLlManageStaffTxtTitle, activityMainLlMenuMore,
          manageStaff);
    }
    // Reached only through a break; id still holds the lookup that failed. For example, if
    // action_staff is absent, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
