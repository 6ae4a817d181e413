/*
 * Declares a typed holder for the views of the fragment_shop_info_v3 layout. Each view with an id
 * gets one public final field, set once by the protected constructor and never reassigned. Callers
 * get an instance through the static inflate or bind methods, which pass the layout resource to
 * ViewDataBinding. The FragmentShopInfoV3BindingImpl subclass finds the views and calls the
 * constructor. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, so every path ends in inflateInternal or the inherited
 * bind with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract, so an instance exists only through a subclass that supplies the located views. The
 * fields are public and annotated NonNull, so fragment code reads views directly without
 * findViewById or null checks; each value is exactly what the subclass passed in.
 */
public abstract class FragmentShopInfoV3Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView accountNameTv;

  @NonNull
  public final FrameLayout affiliateLink;

  @NonNull
  public final CircleImageView bgCameraGray;

  @NonNull
  public final CircleImageView bgCameraWhite;

  @NonNull
  public final CircleImageView bgProfile;

  @NonNull
  public final GhtkTextView btnLogout;

  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final GhtkTextView countNotifyTv;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgQR;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final GhtkTextView linkOrder;

  @NonNull
  public final LinearLayout llshopName;

  @NonNull
  public final ImageView logoMIT;

  @NonNull
  public final CircleImageView manageAccountBtn;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlViewChat;

  @NonNull
  public final RecyclerView rvIconMedal;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final LinearLayout switchAccountView;

  @NonNull
  public final GhtkTextView textLink;

  @NonNull
  public final GhtkTextView textShopName;

  @NonNull
  public final GhtkTextView tvReferralLink;

  @NonNull
  public final GhtkTextView tvShopPro;

  @NonNull
  public final GhtkTextView txtAppVersion;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewActionBuyer;

  @NonNull
  public final LinearLayout viewActionShop;

  @NonNull
  public final ImageView viewCamera;

  @NonNull
  public final FrameLayout viewEffectBussiness;

  @NonNull
  public final LinearLayout viewLogoMIT;

  @NonNull
  public final LinearLayout viewOrder;

  @NonNull
  public final LinearLayout viewReferralLink;

  @NonNull
  public final FrameLayout viewStatistical;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so a subclass must pass each view in this exact position. Swapping two views of the same type,
   * such as rvIconMedal and rvInfo, would still compile and silently bind the wrong view.
   */
  protected FragmentShopInfoV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView accountNameTv, FrameLayout affiliateLink,
      CircleImageView bgCameraGray, CircleImageView bgCameraWhite, CircleImageView bgProfile,
      GhtkTextView btnLogout, LinearLayout btnNotification, GhtkTextView countNotifyTv,
      ImageView imgCopy, CircleImageView imgProfile, ImageView imgQR, View line1,
      GhtkTextView linkOrder, LinearLayout llshopName, ImageView logoMIT,
      CircleImageView manageAccountBtn, ImageView notificationIv, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHeader, RelativeLayout rlViewChat, RecyclerView rvIconMedal,
      RecyclerView rvInfo, LinearLayout switchAccountView, GhtkTextView textLink,
      GhtkTextView textShopName, GhtkTextView tvReferralLink, GhtkTextView tvShopPro,
      GhtkTextView txtAppVersion, LinearLayout viewAction, LinearLayout viewActionBuyer,
      LinearLayout viewActionShop, ImageView viewCamera, FrameLayout viewEffectBussiness,
      LinearLayout viewLogoMIT, LinearLayout viewOrder, LinearLayout viewReferralLink,
      FrameLayout viewStatistical) {
    // The super call records the binding component, the root view and the number of observed local
    // fields; the Impl subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.affiliateLink = affiliateLink;
    this.bgCameraGray = bgCameraGray;
    this.bgCameraWhite = bgCameraWhite;
    this.bgProfile = bgProfile;
    this.btnLogout = btnLogout;
    this.btnNotification = btnNotification;
    this.countNotifyTv = countNotifyTv;
    this.imgCopy = imgCopy;
    this.imgProfile = imgProfile;
    this.imgQR = imgQR;
    this.line1 = line1;
    this.linkOrder = linkOrder;
    this.llshopName = llshopName;
    this.logoMIT = logoMIT;
    this.manageAccountBtn = manageAccountBtn;
    this.notificationIv = notificationIv;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rlViewChat = rlViewChat;
    this.rvIconMedal = rvIconMedal;
    this.rvInfo = rvInfo;
    this.switchAccountView = switchAccountView;
    this.textLink = textLink;
    this.textShopName = textShopName;
    this.tvReferralLink = tvReferralLink;
    this.tvShopPro = tvShopPro;
    this.txtAppVersion = txtAppVersion;
    this.viewAction = viewAction;
    this.viewActionBuyer = viewActionBuyer;
    this.viewActionShop = viewActionShop;
    this.viewCamera = viewCamera;
    this.viewEffectBussiness = viewEffectBussiness;
    this.viewLogoMIT = viewLogoMIT;
    this.viewOrder = viewOrder;
    this.viewReferralLink = viewReferralLink;
    this.viewStatistical = viewStatistical;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentShopInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_shop_info_v3 through ViewDataBinding.inflateInternal, which builds the
   * binding class registered for that layout and returns it cast to this type; the component is
   * handed through to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentShopInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopInfoV3Binding>inflateInternal(inflater, R.layout.fragment_shop_info_v3, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and no attachment, again with the default component.
   */
  @NonNull
  public static FragmentShopInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no parent to produce
   * layout params, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentShopInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopInfoV3Binding>inflateInternal(inflater, R.layout.fragment_shop_info_v3, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentShopInfoV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopInfoV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts the result; the view
    // must come from fragment_shop_info_v3, since the lookup is keyed on that id.
    return (FragmentShopInfoV3Binding)bind(component, view, R.layout.fragment_shop_info_v3);
  }
}
