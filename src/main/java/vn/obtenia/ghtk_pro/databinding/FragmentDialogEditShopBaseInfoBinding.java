/*
 * Declares typed fields for the 29 id-bearing views of the fragment_dialog_edit_shop_base_info
 * layout: edit texts, text views, image views, linear, relative and frame layouts, cards, a
 * button, a header and a nested scroll view. The inflate and bind overloads resolve the default
 * component when none is given, then ask ViewDataBinding for the binding of this layout.
 * FragmentDialogEditShopBaseInfoBindingImpl collects the views into an indexed array, casts each
 * slot and passes them to the protected constructor, which keeps them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogEditShopBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImageAfterView;

  @NonNull
  public final ImageView addImageAvatar;

  @NonNull
  public final LinearLayout addImageAvatarAfterview;

  @NonNull
  public final LinearLayout addImageFrontView;

  @NonNull
  public final ImageView addImagePersonal;

  @NonNull
  public final LinearLayout addImagePersonalAfterView;

  /**
   * afterCardIv and frontCardIv are filled from slots 27 and 25, each the slot right after those
   * of addImageAfterView (26) and addImageFrontView (24).
   */
  @NonNull
  public final ImageView afterCardIv;

  @NonNull
  public final ImageView btnCameraAvatar;

  @NonNull
  public final ImageView btnCameraPersonal;

  @NonNull
  public final GhtkButton btnFragmentDialogEditShopBaseInfoBtnSave;

  @NonNull
  public final ImageView clearEmailIv;

  @NonNull
  public final ImageView clearNameIv;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final GhtkEditText edtMail;

  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final GhtkEditText edtPhone;

  /**
   * Typed as a text view even though its name contains Edt. The Impl fills it from slot 11, the
   * slot mapped to its id.
   */
  @NonNull
  public final GhtkTextView fragmentDialogEditShopBaseInfoEdtPassword;

  @NonNull
  public final ImageView frontCardIv;

  /**
   * Filled from slot 1 of the Impl's id table, the first slot after the root.
   */
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RelativeLayout headerName;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final NestedScrollView nvInfo;

  @NonNull
  public final GhtkTextView tvChangePassword;

  @NonNull
  public final GhtkTextView tvDeleteAccount;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvEncourage;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  @NonNull
  public final CardView viewImageAvatar;

  @NonNull
  public final CardView viewImagePersonal;

  /**
   * Parameters follow the alphabetical field order, not the layout order. The Impl's array
   * positions must line up with them: a view sent to the wrong position either lands in the wrong
   * field or fails the cast made before this call.
   */
  protected FragmentDialogEditShopBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addImageAfterView, ImageView addImageAvatar,
      LinearLayout addImageAvatarAfterview, LinearLayout addImageFrontView,
      ImageView addImagePersonal, LinearLayout addImagePersonalAfterView, ImageView afterCardIv,
      ImageView btnCameraAvatar, ImageView btnCameraPersonal,
      GhtkButton btnFragmentDialogEditShopBaseInfoBtnSave, ImageView clearEmailIv,
      ImageView clearNameIv, ImageView clearPhoneIv, GhtkEditText edtMail, GhtkEditText edtName,
      GhtkEditText edtPhone, GhtkTextView fragmentDialogEditShopBaseInfoEdtPassword,
      ImageView frontCardIv, SimpleHeaderBackView header, RelativeLayout headerName,
      GhtkTextView nameTv, NestedScrollView nvInfo, GhtkTextView tvChangePassword,
      GhtkTextView tvDeleteAccount, GhtkTextView tvDescription, GhtkTextView tvEncourage,
      FrameLayout viewConditionConfirmCard, CardView viewImageAvatar, CardView viewImagePersonal) {
    // The Impl passes 0 for _localFieldCount, so this binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageAfterView = addImageAfterView;
    this.addImageAvatar = addImageAvatar;
    this.addImageAvatarAfterview = addImageAvatarAfterview;
    this.addImageFrontView = addImageFrontView;
    this.addImagePersonal = addImagePersonal;
    this.addImagePersonalAfterView = addImagePersonalAfterView;
    this.afterCardIv = afterCardIv;
    this.btnCameraAvatar = btnCameraAvatar;
    this.btnCameraPersonal = btnCameraPersonal;
    this.btnFragmentDialogEditShopBaseInfoBtnSave = btnFragmentDialogEditShopBaseInfoBtnSave;
    this.clearEmailIv = clearEmailIv;
    this.clearNameIv = clearNameIv;
    this.clearPhoneIv = clearPhoneIv;
    this.edtMail = edtMail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.fragmentDialogEditShopBaseInfoEdtPassword = fragmentDialogEditShopBaseInfoEdtPassword;
    this.frontCardIv = frontCardIv;
    this.header = header;
    this.headerName = headerName;
    this.nameTv = nameTv;
    this.nvInfo = nvInfo;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDescription = tvDescription;
    this.tvEncourage = tvEncourage;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
    this.viewImageAvatar = viewImageAvatar;
    this.viewImagePersonal = viewImagePersonal;
  }

  @NonNull
  public static FragmentDialogEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so one set through DataBindingUtil applies to
    // inflations made after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil, which creates the binding
    // registered for the layout id. With attachToRoot true the views are added to root.
    return ViewDataBinding.<FragmentDialogEditShopBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_edit_shop_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogEditShopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent the root gets no parent-derived layout parameters, and
    // the caller must attach it.
    return ViewDataBinding.<FragmentDialogEditShopBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_edit_shop_base_info, null, false, component);
  }

  public static FragmentDialogEditShopBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogEditShopBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, and the cast assumes the view was
    // inflated from fragment_dialog_edit_shop_base_info.
    return (FragmentDialogEditShopBaseInfoBinding)bind(component, view, R.layout.fragment_dialog_edit_shop_base_info);
  }
}
