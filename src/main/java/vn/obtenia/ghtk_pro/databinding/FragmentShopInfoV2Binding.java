/*
 * Wraps the inflated fragment_shop_info_v2 layout and keeps one typed, final reference per
 * required child view, so callers do not repeat findViewById lookups. The three-argument inflate
 * builds the view tree, optionally attaches it to a parent, and then hands the root to bind; the
 * one-argument inflate just delegates with no parent. bind looks up every required ID under the
 * root in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that resource. Only when every lookup succeeds does bind call the private
 * constructor, so any instance a caller holds has all of its view fields set.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Instances are immutable holders. Every field is final and assigned once in the constructor, and
 * the object holds views only, with no listeners or data.
 */
public final class FragmentShopInfoV2Binding implements ViewBinding {
  /**
   * The layout's top-level view, which must be a LinearLayout for bind to succeed. It is private
   * and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field points into the same tree as rootView and is non-null, because bind
   * refuses to construct the object when any lookup returns null.
   */
  @NonNull
  public final GhtkTextView accountNameTv;

  @NonNull
  public final CircleImageView bgCameraGray;

  @NonNull
  public final CircleImageView bgCameraWhite;

  @NonNull
  public final CircleImageView bgProfile;

  @NonNull
  public final CircleImageView fragmentListNotificationManageAccountBtn;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final GhtkTextView fragmentShopInfoBtnLogout;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtAppVersion;

  @NonNull
  public final ImageView iconHappy;

  @NonNull
  public final ImageView iconSad;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgQR;

  /**
   * Declared as plain View, so the lookup for this ID accepts any view class; every other field
   * demands a specific subclass.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final GhtkTextView linkOrder;

  @NonNull
  public final LinearLayout llshopName;

  @NonNull
  public final ImageView logoMIT;

  /**
   * Only the reference is held here. No refresh listeners or header setup happen in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlViewChat;

  /**
   * The RecyclerView fields are located but not configured. Adapters and layout managers must be
   * set by the caller before these lists show anything.
   */
  @NonNull
  public final RecyclerView rvIconMedal;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvListImageProduct;

  @NonNull
  public final LinearLayout switchAccountView;

  @NonNull
  public final GhtkTextView textContent1;

  @NonNull
  public final GhtkTextView textContent2;

  @NonNull
  public final GhtkTextView textContent3;

  @NonNull
  public final GhtkTextView textContent4;

  @NonNull
  public final GhtkTextView textContent5;

  @NonNull
  public final GhtkTextView textContent6;

  @NonNull
  public final GhtkTextView textContent7;

  @NonNull
  public final GhtkTextView textContent8;

  @NonNull
  public final GhtkTextView textContent9;

  @NonNull
  public final GhtkTextView textLink;

  @NonNull
  public final GhtkTextView textShopName;

  @NonNull
  public final GhtkTextView textTitle1;

  @NonNull
  public final GhtkTextView textTitle2;

  @NonNull
  public final GhtkTextView textTitle3;

  @NonNull
  public final GhtkTextView textTitle4;

  @NonNull
  public final GhtkTextView textTitle5;

  @NonNull
  public final GhtkTextView textTitle6;

  @NonNull
  public final GhtkTextView textTitle7;

  @NonNull
  public final GhtkTextView textTitle8;

  @NonNull
  public final GhtkTextView tvReferralLink;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewActionBuyer;

  @NonNull
  public final LinearLayout viewActionShop;

  @NonNull
  public final ImageView viewCamera;

  @NonNull
  public final LinearLayout viewLogoMIT;

  @NonNull
  public final LinearLayout viewOrder;

  @NonNull
  public final LinearLayout viewReferralLink;

  /**
   * A FrameLayout, unlike the other container fields, which are LinearLayouts or RelativeLayouts.
   * Code that adds children here must follow FrameLayout stacking rules.
   */
  @NonNull
  public final FrameLayout viewStatistical;

  /**
   * Private so that bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind exactly. Many parameters share the GhtkTextView type, so swapping two of
   * them would still compile but would wire the wrong views to the fields.
   */
  private FragmentShopInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView accountNameTv, @NonNull CircleImageView bgCameraGray,
      @NonNull CircleImageView bgCameraWhite, @NonNull CircleImageView bgProfile,
      @NonNull CircleImageView fragmentListNotificationManageAccountBtn,
      @NonNull GhtkTextView fragmentListNotificationTxtTitle,
      @NonNull GhtkTextView fragmentShopInfoBtnLogout,
      @NonNull GhtkTextView fragmentShopInfoTxtAppVersion, @NonNull ImageView iconHappy,
      @NonNull ImageView iconSad, @NonNull ImageView imgCopy, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgQR, @NonNull View line1, @NonNull GhtkTextView linkOrder,
      @NonNull LinearLayout llshopName, @NonNull ImageView logoMIT,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlViewChat, @NonNull RecyclerView rvIconMedal,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvListImageProduct,
      @NonNull LinearLayout switchAccountView, @NonNull GhtkTextView textContent1,
      @NonNull GhtkTextView textContent2, @NonNull GhtkTextView textContent3,
      @NonNull GhtkTextView textContent4, @NonNull GhtkTextView textContent5,
      @NonNull GhtkTextView textContent6, @NonNull GhtkTextView textContent7,
      @NonNull GhtkTextView textContent8, @NonNull GhtkTextView textContent9,
      @NonNull GhtkTextView textLink, @NonNull GhtkTextView textShopName,
      @NonNull GhtkTextView textTitle1, @NonNull GhtkTextView textTitle2,
      @NonNull GhtkTextView textTitle3, @NonNull GhtkTextView textTitle4,
      @NonNull GhtkTextView textTitle5, @NonNull GhtkTextView textTitle6,
      @NonNull GhtkTextView textTitle7, @NonNull GhtkTextView textTitle8,
      @NonNull GhtkTextView tvReferralLink, @NonNull LinearLayout viewAction,
      @NonNull LinearLayout viewActionBuyer, @NonNull LinearLayout viewActionShop,
      @NonNull ImageView viewCamera, @NonNull LinearLayout viewLogoMIT,
      @NonNull LinearLayout viewOrder, @NonNull LinearLayout viewReferralLink,
      @NonNull FrameLayout viewStatistical) {
    // Plain reference stores. No view is touched, measured or modified while the object is built.
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.bgCameraGray = bgCameraGray;
    this.bgCameraWhite = bgCameraWhite;
    this.bgProfile = bgProfile;
    this.fragmentListNotificationManageAccountBtn = fragmentListNotificationManageAccountBtn;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
    this.fragmentShopInfoBtnLogout = fragmentShopInfoBtnLogout;
    this.fragmentShopInfoTxtAppVersion = fragmentShopInfoTxtAppVersion;
    this.iconHappy = iconHappy;
    this.iconSad = iconSad;
    this.imgCopy = imgCopy;
    this.imgProfile = imgProfile;
    this.imgQR = imgQR;
    this.line1 = line1;
    this.linkOrder = linkOrder;
    this.llshopName = llshopName;
    this.logoMIT = logoMIT;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rlViewChat = rlViewChat;
    this.rvIconMedal = rvIconMedal;
    this.rvInfo = rvInfo;
    this.rvListImageProduct = rvListImageProduct;
    this.switchAccountView = switchAccountView;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.textContent4 = textContent4;
    this.textContent5 = textContent5;
    this.textContent6 = textContent6;
    this.textContent7 = textContent7;
    this.textContent8 = textContent8;
    this.textContent9 = textContent9;
    this.textLink = textLink;
    this.textShopName = textShopName;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
    this.textTitle6 = textTitle6;
    this.textTitle7 = textTitle7;
    this.textTitle8 = textTitle8;
    this.tvReferralLink = tvReferralLink;
    this.viewAction = viewAction;
    this.viewActionBuyer = viewActionBuyer;
    this.viewActionShop = viewActionShop;
    this.viewCamera = viewCamera;
    this.viewLogoMIT = viewLogoMIT;
    this.viewOrder = viewOrder;
    this.viewReferralLink = viewReferralLink;
    this.viewStatistical = viewStatistical;
  }

  /**
   * Returns the LinearLayout passed to bind. The return type is narrowed from ViewBinding's View,
   * so callers get the concrete container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The returned root has no
   * parent, and LayoutInflater gives its root layout_ attributes no parent-generated LayoutParams,
   * so the caller must add it to a container.
   */
  @NonNull
  public static FragmentShopInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. With false, inflate
    // returns the layout's own root rather than the parent, and bind needs that root for the
    // LinearLayout cast and for the lookups. A non-null parent is still used here to build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_shop_info_v2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly. With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. The lookups only search the root's own subtree, so
    // attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, which lets callers bind a view
   * obtained elsewhere, such as a fragment's existing view. The root itself must be a
   * LinearLayout. That cast happens only after all lookups pass, so a wrong root type shows up as
   * ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public static FragmentShopInfoV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block that acts as a shared failure exit. Each failed lookup breaks out to the
    // throw below, skipping the constructor, and full success returns from inside the block. id
    // always holds the most recently tried ID, so after a break it names the view that was
    // missing.
    missingId: {
      // The lookups run in a fixed order and the first absent ID wins. For example, if both
      // iconHappy and iconSad are missing, the exception names iconHappy because it is checked
      // first.
      id = R.id.account_name_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result type is inferred from the local variable, so a view with this ID but of
      // an unrelated class fails with ClassCastException instead of returning null.
      GhtkTextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.bgCameraGray;
      CircleImageView bgCameraGray = ViewBindings.findChildViewById(rootView, id);
      if (bgCameraGray == null) {
        break missingId;
      }

      id = R.id.bgCameraWhite;
      CircleImageView bgCameraWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgCameraWhite == null) {
        break missingId;
      }

      id = R.id.bgProfile;
      CircleImageView bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_manage_account_btn;
      CircleImageView fragmentListNotificationManageAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationManageAccountBtn == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_btn_logout;
      GhtkTextView fragmentShopInfoBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoBtnLogout == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_txt_app_version;
      GhtkTextView fragmentShopInfoTxtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoTxtAppVersion == null) {
        break missingId;
      }

      id = R.id.iconHappy;
      ImageView iconHappy = ViewBindings.findChildViewById(rootView, id);
      if (iconHappy == null) {
        break missingId;
      }

      id = R.id.iconSad;
      ImageView iconSad = ViewBindings.findChildViewById(rootView, id);
      if (iconSad == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      // Typed as View to match the field, so only the ID's presence is checked, not its class.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.link_order;
      GhtkTextView linkOrder = ViewBindings.findChildViewById(rootView, id);
      if (linkOrder == null) {
        break missingId;
      }

      id = R.id.llshopName;
      LinearLayout llshopName = ViewBindings.findChildViewById(rootView, id);
      if (llshopName == null) {
        break missingId;
      }

      id = R.id.logoMIT;
      ImageView logoMIT = ViewBindings.findChildViewById(rootView, id);
      if (logoMIT == null) {
        break missingId;
      }

      // A SmartRefreshLayout is required here. If the layout declares a different class for this
      // ID, binding fails at this assignment with ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlViewChat;
      RelativeLayout rlViewChat = ViewBindings.findChildViewById(rootView, id);
      if (rlViewChat == null) {
        break missingId;
      }

      id = R.id.rvIconMedal;
      RecyclerView rvIconMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvIconMedal == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rvListImageProduct;
      RecyclerView rvListImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvListImageProduct == null) {
        break missingId;
      }

      id = R.id.switch_account_view;
      LinearLayout switchAccountView = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountView == null) {
        break missingId;
      }

      // textContent1 to textContent9 and textTitle1 to textTitle8 are each looked up by their own
      // numbered ID. Adding or removing one means changing the field, this lookup, the constructor
      // parameter and the constructor call together.
      id = R.id.textContent1;
      GhtkTextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.textContent2;
      GhtkTextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.textContent3;
      GhtkTextView textContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textContent3 == null) {
        break missingId;
      }

      id = R.id.textContent4;
      GhtkTextView textContent4 = ViewBindings.findChildViewById(rootView, id);
      if (textContent4 == null) {
        break missingId;
      }

      id = R.id.textContent5;
      GhtkTextView textContent5 = ViewBindings.findChildViewById(rootView, id);
      if (textContent5 == null) {
        break missingId;
      }

      id = R.id.textContent6;
      GhtkTextView textContent6 = ViewBindings.findChildViewById(rootView, id);
      if (textContent6 == null) {
        break missingId;
      }

      id = R.id.textContent7;
      GhtkTextView textContent7 = ViewBindings.findChildViewById(rootView, id);
      if (textContent7 == null) {
        break missingId;
      }

      id = R.id.textContent8;
      GhtkTextView textContent8 = ViewBindings.findChildViewById(rootView, id);
      if (textContent8 == null) {
        break missingId;
      }

      id = R.id.textContent9;
      GhtkTextView textContent9 = ViewBindings.findChildViewById(rootView, id);
      if (textContent9 == null) {
        break missingId;
      }

      id = R.id.textLink;
      GhtkTextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textShopName;
      GhtkTextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      GhtkTextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      GhtkTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      GhtkTextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.textTitle4;
      GhtkTextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.textTitle5;
      GhtkTextView textTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle5 == null) {
        break missingId;
      }

      id = R.id.textTitle6;
      GhtkTextView textTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle6 == null) {
        break missingId;
      }

      id = R.id.textTitle7;
      GhtkTextView textTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle7 == null) {
        break missingId;
      }

      id = R.id.textTitle8;
      GhtkTextView textTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_referral_link;
      GhtkTextView tvReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLink == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewActionBuyer;
      LinearLayout viewActionBuyer = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBuyer == null) {
        break missingId;
      }

      id = R.id.viewActionShop;
      LinearLayout viewActionShop = ViewBindings.findChildViewById(rootView, id);
      if (viewActionShop == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      ImageView viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewLogoMIT;
      LinearLayout viewLogoMIT = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoMIT == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      LinearLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.viewReferralLink;
      LinearLayout viewReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralLink == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every local is non-null, which is
      // what lets the fields be annotated NonNull.
      id = R.id.viewStatistical;
      FrameLayout viewStatistical = ViewBindings.findChildViewById(rootView, id);
      if (viewStatistical == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type. The argument order must match
      // the constructor's parameter list position by position.
      return new FragmentShopInfoV2Binding((LinearLayout) rootView, accountNameTv, bgCameraGray,
          bgCameraWhite, bgProfile, fragmentListNotificationManageAccountBtn,
          fragmentListNotificationTxtTitle, fragmentShopInfoBtnLogout,
          fragmentShopInfoTxtAppVersion, iconHappy, iconSad, imgCopy, imgProfile, imgQR, line1,
          linkOrder, llshopName, logoMIT, refreshLayout, rlHeader, rlViewChat, rvIconMedal, rvInfo,
          rvListImageProduct, switchAccountView, textContent1, textContent2, textContent3,
          textContent4, textContent5, textContent6, textContent7, textContent8, textContent9,
          textLink, textShopName, textTitle1, textTitle2, textTitle3, textTitle4, textTitle5,
          textTitle6, textTitle7, textTitle8, tvReferralLink, viewAction, viewActionBuyer,
          viewActionShop, viewCamera, viewLogoMIT, viewOrder, viewReferralLink, viewStatistical);
    }
    // Runs only after a break, with id still set to the ID that was not found. getResourceName
    // returns the full package:type/entry form, so a missing textShopName yields a name ending in
    // id/textShopName.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates straight through both inflate overloads to the
    // caller. Nothing is attached to a parent if the tree was not attached before bind ran, but
    // with attachToParent true the partly usable root stays in the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
