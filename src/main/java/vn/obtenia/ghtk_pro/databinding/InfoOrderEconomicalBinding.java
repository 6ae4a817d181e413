/*
 * Gives typed access to the views of the info_order_economical layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by resource
 * id in a fixed order. It either builds an instance holding every view or throws an error naming
 * the first id it could not find. Every field is final and set once by the private constructor,
 * and only bind calls that constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTagGroup;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Implements ViewBinding so that any caller can get the root through getRoot. Outside code cannot
 * construct it directly and must go through inflate or bind.
 */
public final class InfoOrderEconomicalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind stores this same object in
   * linearContainerPackageInfo as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionTv;

  @NonNull
  public final LinearLayout btChoosePayShip;

  @NonNull
  public final ImageView clearImageIv;

  @NonNull
  public final ImageView clearNoteView;

  @NonNull
  public final ImageButton clearPickMoneyBtn;

  @NonNull
  public final GhtkTextView countCharacterTv;

  @NonNull
  public final GhtkTextView countNumberNoteTv;

  @NonNull
  public final GhtkEditText editNote;

  @NonNull
  public final RelativeLayout editNoteTagGroup;

  @NonNull
  public final GhtkEditText editPickMoney;

  @NonNull
  public final GhtkEditText editValueMoney;

  /**
   * The field type is the framework Spinner, so bind accepts a Spinner or any subclass of it under
   * this id.
   */
  @NonNull
  public final Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType;

  @NonNull
  public final ImageButton fragmentNewOrderBtnClearText;

  /**
   * bind accepts only a ConstraintLayout or a subclass here. Any other ViewGroup under this id
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout fragmentNewOrderCstrRule;

  @NonNull
  public final ImageView fragmentNewOrderIcNormal;

  @NonNull
  public final ImageView fragmentNewOrderIcRadioPlane;

  @NonNull
  public final ImageView fragmentNewOrderIcRadioTruck;

  @NonNull
  public final ImageView fragmentNewOrderImgBlockFly;

  @NonNull
  public final ImageView fragmentNewOrderImgIconFly;

  @NonNull
  public final ImageView fragmentNewOrderImgPackageRule;

  /**
   * This is the only field declared as plain View, so bind accepts any widget class under
   * fragment_new_order_line. Its lookup can fail only because the view is absent, never because of
   * its type.
   */
  @NonNull
  public final View fragmentNewOrderLine;

  @NonNull
  public final LinearLayout fragmentNewOrderLlTransportFly;

  @NonNull
  public final LinearLayout fragmentNewOrderLlTransportNormal;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtBlockFly;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtPackageRule;

  @NonNull
  public final ImageView iconBCPick;

  @NonNull
  public final LinearLayout layoutContentPackageInfo;

  /**
   * bind never looks this up by id. It assigns the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout linearContainerPackageInfo;

  @NonNull
  public final LinearLayout linearListPackage;

  @NonNull
  public final LinearLayout noteMoreGroupView;

  /**
   * Uses the library tag-group widget type, so the view under note_tag_group must be a
   * GhtkTagGroup or a subclass.
   */
  @NonNull
  public final GhtkTagGroup noteTagGroup;

  @NonNull
  public final ImageView packageIv;

  @NonNull
  public final CardView packageIvLayout;

  @NonNull
  public final GhtkTextView textRBNormal;

  @NonNull
  public final GhtkTextView txtShipFee;

  @NonNull
  public final GhtkTextView txtShopPayShip;

  @NonNull
  public final GhtkTextView txtTotalMoney;

  /**
   * Private, so the only instances are those made by bind after every argument has been found
   * non-null. It stores each argument as given and does no checks of its own.
   */
  private InfoOrderEconomicalBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionTv, @NonNull LinearLayout btChoosePayShip,
      @NonNull ImageView clearImageIv, @NonNull ImageView clearNoteView,
      @NonNull ImageButton clearPickMoneyBtn, @NonNull GhtkTextView countCharacterTv,
      @NonNull GhtkTextView countNumberNoteTv, @NonNull GhtkEditText editNote,
      @NonNull RelativeLayout editNoteTagGroup, @NonNull GhtkEditText editPickMoney,
      @NonNull GhtkEditText editValueMoney,
      @NonNull Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType,
      @NonNull ImageButton fragmentNewOrderBtnClearText,
      @NonNull ConstraintLayout fragmentNewOrderCstrRule, @NonNull ImageView fragmentNewOrderIcNormal,
      @NonNull ImageView fragmentNewOrderIcRadioPlane,
      @NonNull ImageView fragmentNewOrderIcRadioTruck,
      @NonNull ImageView fragmentNewOrderImgBlockFly,
      @NonNull ImageView fragmentNewOrderImgIconFly,
      @NonNull ImageView fragmentNewOrderImgPackageRule, @NonNull View fragmentNewOrderLine,
      @NonNull LinearLayout fragmentNewOrderLlTransportFly,
      @NonNull LinearLayout fragmentNewOrderLlTransportNormal,
      @NonNull GhtkTextView fragmentNewOrderTxtBlockFly,
      @NonNull GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo,
      @NonNull GhtkTextView fragmentNewOrderTxtPackageRule, @NonNull ImageView iconBCPick,
      @NonNull LinearLayout layoutContentPackageInfo,
      @NonNull LinearLayout linearContainerPackageInfo, @NonNull LinearLayout linearListPackage,
      @NonNull LinearLayout noteMoreGroupView, @NonNull GhtkTagGroup noteTagGroup,
      @NonNull ImageView packageIv, @NonNull CardView packageIvLayout,
      @NonNull GhtkTextView textRBNormal, @NonNull GhtkTextView txtShipFee,
      @NonNull GhtkTextView txtShopPayShip, @NonNull GhtkTextView txtTotalMoney) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.btChoosePayShip = btChoosePayShip;
    this.clearImageIv = clearImageIv;
    this.clearNoteView = clearNoteView;
    this.clearPickMoneyBtn = clearPickMoneyBtn;
    this.countCharacterTv = countCharacterTv;
    this.countNumberNoteTv = countNumberNoteTv;
    this.editNote = editNote;
    this.editNoteTagGroup = editNoteTagGroup;
    this.editPickMoney = editPickMoney;
    this.editValueMoney = editValueMoney;
    this.fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType = fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType;
    this.fragmentNewOrderBtnClearText = fragmentNewOrderBtnClearText;
    this.fragmentNewOrderCstrRule = fragmentNewOrderCstrRule;
    this.fragmentNewOrderIcNormal = fragmentNewOrderIcNormal;
    this.fragmentNewOrderIcRadioPlane = fragmentNewOrderIcRadioPlane;
    this.fragmentNewOrderIcRadioTruck = fragmentNewOrderIcRadioTruck;
    this.fragmentNewOrderImgBlockFly = fragmentNewOrderImgBlockFly;
    this.fragmentNewOrderImgIconFly = fragmentNewOrderImgIconFly;
    this.fragmentNewOrderImgPackageRule = fragmentNewOrderImgPackageRule;
    this.fragmentNewOrderLine = fragmentNewOrderLine;
    this.fragmentNewOrderLlTransportFly = fragmentNewOrderLlTransportFly;
    this.fragmentNewOrderLlTransportNormal = fragmentNewOrderLlTransportNormal;
    this.fragmentNewOrderTxtBlockFly = fragmentNewOrderTxtBlockFly;
    this.fragmentNewOrderTxtInsuranceMoreInfo = fragmentNewOrderTxtInsuranceMoreInfo;
    this.fragmentNewOrderTxtPackageRule = fragmentNewOrderTxtPackageRule;
    this.iconBCPick = iconBCPick;
    this.layoutContentPackageInfo = layoutContentPackageInfo;
    this.linearContainerPackageInfo = linearContainerPackageInfo;
    this.linearListPackage = linearListPackage;
    this.noteMoreGroupView = noteMoreGroupView;
    this.noteTagGroup = noteTagGroup;
    this.packageIv = packageIv;
    this.packageIvLayout = packageIvLayout;
    this.textRBNormal = textRBNormal;
    this.txtShipFee = txtShipFee;
    this.txtShopPayShip = txtShopPayShip;
    this.txtTotalMoney = txtTotalMoney;
  }

  /**
   * Returns the LinearLayout that was passed to bind. It is the same object as
   * linearContainerPackageInfo.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's XML layout parameters are therefore not
   * resolved against any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static InfoOrderEconomicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOrderEconomicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater would return parent instead
    // of the new root, and bind would then search the wrong view. Passing parent still lets it
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.info_order_economical, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in the alphabetical order of the field names.
   * It returns a new instance only when all of them are found. rootView must be a LinearLayout, or
   * the casts throw ClassCastException. Calling bind twice on the same view gives two separate
   * instances that hold the same view references.
   */
  @NonNull
  public static InfoOrderEconomicalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this labeled block. Reaching the code after it
    // therefore means a lookup broke out while id held that lookup's resource id. For example, if
    // edit_note and txt_total_money are both absent, the break at edit_note comes first, and only
    // edit_note is reported.
    missingId: {
      id = R.id.action_tv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Because of its generic return type, a view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-view error.
      GhtkTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.bt_choose_pay_ship;
      LinearLayout btChoosePayShip = ViewBindings.findChildViewById(rootView, id);
      if (btChoosePayShip == null) {
        break missingId;
      }

      id = R.id.clear_image_iv;
      ImageView clearImageIv = ViewBindings.findChildViewById(rootView, id);
      if (clearImageIv == null) {
        break missingId;
      }

      id = R.id.clear_note_view;
      ImageView clearNoteView = ViewBindings.findChildViewById(rootView, id);
      if (clearNoteView == null) {
        break missingId;
      }

      id = R.id.clear_pick_money_btn;
      ImageButton clearPickMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPickMoneyBtn == null) {
        break missingId;
      }

      id = R.id.count_character_tv;
      GhtkTextView countCharacterTv = ViewBindings.findChildViewById(rootView, id);
      if (countCharacterTv == null) {
        break missingId;
      }

      id = R.id.count_number_note_tv;
      GhtkTextView countNumberNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (countNumberNoteTv == null) {
        break missingId;
      }

      id = R.id.edit_note;
      GhtkEditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_note_tag_group;
      RelativeLayout editNoteTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTagGroup == null) {
        break missingId;
      }

      id = R.id.edit_pick_money;
      GhtkEditText editPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPickMoney == null) {
        break missingId;
      }

      id = R.id.edit_value_money;
      GhtkEditText editValueMoney = ViewBindings.findChildViewById(rootView, id);
      if (editValueMoney == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type;
      // The same pattern applies to this id, the longest one in the layout. If that view is
      // absent, bind stops here and no later ids are checked.
      Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_btn_clear_text;
      ImageButton fragmentNewOrderBtnClearText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderBtnClearText == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_cstr_rule;
      ConstraintLayout fragmentNewOrderCstrRule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderCstrRule == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_normal;
      ImageView fragmentNewOrderIcNormal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcNormal == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_radio_plane;
      ImageView fragmentNewOrderIcRadioPlane = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcRadioPlane == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_radio_truck;
      ImageView fragmentNewOrderIcRadioTruck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcRadioTruck == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_img_block_fly;
      ImageView fragmentNewOrderImgBlockFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderImgBlockFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_img_icon_fly;
      ImageView fragmentNewOrderImgIconFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderImgIconFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_img_package_rule;
      ImageView fragmentNewOrderImgPackageRule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderImgPackageRule == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_line;
      // The target type is View, so any widget found under this id passes and only a null result
      // breaks out.
      View fragmentNewOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLine == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ll_transport_fly;
      LinearLayout fragmentNewOrderLlTransportFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLlTransportFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ll_transport_normal;
      LinearLayout fragmentNewOrderLlTransportNormal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLlTransportNormal == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_block_fly;
      GhtkTextView fragmentNewOrderTxtBlockFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtBlockFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_insurance_more_info;
      GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtInsuranceMoreInfo == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_package_rule;
      GhtkTextView fragmentNewOrderTxtPackageRule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtPackageRule == null) {
        break missingId;
      }

      // The ids iconBCPick and, further down, textRBNormal are in camel case, unlike the
      // snake-case ids around them. The R.id constant must match the id exactly as written in the
      // layout.
      id = R.id.iconBCPick;
      ImageView iconBCPick = ViewBindings.findChildViewById(rootView, id);
      if (iconBCPick == null) {
        break missingId;
      }

      id = R.id.layout_content_package_info;
      LinearLayout layoutContentPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPackageInfo == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never cause the
      // missing-view error. It keeps its alphabetical place between layout_content_package_info
      // and linear_list_package.
      LinearLayout linearContainerPackageInfo = (LinearLayout) rootView;

      id = R.id.linear_list_package;
      LinearLayout linearListPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearListPackage == null) {
        break missingId;
      }

      id = R.id.note_more_group_view;
      LinearLayout noteMoreGroupView = ViewBindings.findChildViewById(rootView, id);
      if (noteMoreGroupView == null) {
        break missingId;
      }

      id = R.id.note_tag_group;
      // A view under note_tag_group that is not a GhtkTagGroup fails here with ClassCastException.
      GhtkTagGroup noteTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteTagGroup == null) {
        break missingId;
      }

      id = R.id.package_iv;
      ImageView packageIv = ViewBindings.findChildViewById(rootView, id);
      if (packageIv == null) {
        break missingId;
      }

      id = R.id.package_iv_layout;
      // The androidx CardView is required under package_iv_layout. A plain FrameLayout or another
      // container under that id would fail the cast.
      CardView packageIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageIvLayout == null) {
        break missingId;
      }

      id = R.id.textRBNormal;
      GhtkTextView textRBNormal = ViewBindings.findChildViewById(rootView, id);
      if (textRBNormal == null) {
        break missingId;
      }

      id = R.id.txt_ship_fee;
      GhtkTextView txtShipFee = ViewBindings.findChildViewById(rootView, id);
      if (txtShipFee == null) {
        break missingId;
      }

      id = R.id.txt_shop_pay_ship;
      GhtkTextView txtShopPayShip = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPayShip == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      GhtkTextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's order exactly. Many arguments share a type (GhtkTextView, ImageView,
      // LinearLayout), so swapping two of them would still compile and would silently bind the
      // wrong views.
      return new InfoOrderEconomicalBinding((LinearLayout) rootView, actionTv, btChoosePayShip,
          clearImageIv, clearNoteView, clearPickMoneyBtn, countCharacterTv, countNumberNoteTv,
          editNote, editNoteTagGroup, editPickMoney, editValueMoney,
          fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType, fragmentNewOrderBtnClearText,
          fragmentNewOrderCstrRule, fragmentNewOrderIcNormal, fragmentNewOrderIcRadioPlane,
          fragmentNewOrderIcRadioTruck, fragmentNewOrderImgBlockFly, fragmentNewOrderImgIconFly,
          fragmentNewOrderImgPackageRule, fragmentNewOrderLine, fragmentNewOrderLlTransportFly,
          fragmentNewOrderLlTransportNormal, fragmentNewOrderTxtBlockFly,
          fragmentNewOrderTxtInsuranceMoreInfo, fragmentNewOrderTxtPackageRule, iconBCPick,
          layoutContentPackageInfo, linearContainerPackageInfo, linearListPackage,
          noteMoreGroupView, noteTagGroup, packageIv, packageIvLayout, textRBNormal, txtShipFee,
          txtShopPayShip, txtTotalMoney);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id. In the example above it would end with id/edit_note.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a required id, not that an argument was
    // null. It is not caught anywhere in this class, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
