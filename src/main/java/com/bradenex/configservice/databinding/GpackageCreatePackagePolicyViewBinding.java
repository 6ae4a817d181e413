/*
 * Gives typed access to the views of gpackage_create_package_policy_view, and offers static
 * factories that inflate that layout or wrap a view already built from it. Each factory ends in
 * ViewDataBinding with R.layout.gpackage_create_package_policy_view. The resulting concrete
 * binding passes every located view to the protected constructor, which stores it in a final
 * field. Overloads that take no component use DataBindingUtil.getDefaultComponent(), so paired
 * overloads differ only in the component passed along.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.configservice.ui.customviews.ServiceItemView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so instances come only from inflate or bind, which return the layout's concrete
 * binding as this type.
 */
public abstract class GpackageCreatePackagePolicyViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout elPolicyDefault;

  @NonNull
  public final ImageView ivArrowRightHeaderPolicy;

  @NonNull
  public final ImageView ivPolicyArrowPolicyDelivPolicyer;

  @NonNull
  public final ImageView ivPolicyArrowPolicyPick;

  @NonNull
  public final ImageView ivPolicyArrowPolicyReturn;

  @NonNull
  public final ImageView ivRightArrowPolicesv3;

  /**
   * Declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View lineTagDefault;

  @NonNull
  public final LinearLayoutCompat llTagDefault;

  /**
   * Thirteen fields, svFreshFood through svThucPhamKho, share the ServiceItemView type from this
   * module's customviews package. They are declared and taken by the constructor in the same name
   * order.
   */
  @NonNull
  public final ServiceItemView svFreshFood;

  @NonNull
  public final ServiceItemView svGiaoVeShop;

  @NonNull
  public final ServiceItemView svHangChatLong;

  @NonNull
  public final ServiceItemView svHangCoCanhSacNhon;

  @NonNull
  public final ServiceItemView svHangCoHSDNgan;

  @NonNull
  public final ServiceItemView svHangDeVo;

  @NonNull
  public final ServiceItemView svHangGiaTriCao;

  @NonNull
  public final ServiceItemView svHangKhongXepChong;

  @NonNull
  public final ServiceItemView svHangNguyenHop;

  @NonNull
  public final ServiceItemView svHangNho;

  @NonNull
  public final ServiceItemView svHangYeuCauXepDungChieu;

  @NonNull
  public final ServiceItemView svThuTin;

  @NonNull
  public final ServiceItemView svThucPhamKho;

  @NonNull
  public final GhtkTextView tvDelivPolicyerPolicy;

  @NonNull
  public final GhtkTextView tvPolicyPickPolicy;

  @NonNull
  public final GhtkTextView tvPolicyReturn;

  @NonNull
  public final GhtkTextView tvPolicyStatePolicyPick;

  @NonNull
  public final GhtkTextView tvPolicyTitleDelivPolicyer;

  @NonNull
  public final GhtkTextView tvPolicyTitlePick;

  @NonNull
  public final GhtkTextView tvPolicyTitleReturn;

  @NonNull
  public final GhtkTextView tvStatePolicyDelivPolicyer;

  @NonNull
  public final GhtkTextView tvStatePolicyReturn;

  @NonNull
  public final GhtkTextView tvSubTitleHeaderPolicy;

  @NonNull
  public final GhtkTextView tvTitleHeaderPolicy;

  @NonNull
  public final ConstraintLayout vDeliverPolicy;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final ConstraintLayout vPickPolicy;

  @NonNull
  public final ConstraintLayout vReturnPolicy;

  /**
   * Takes 36 views positionally, in the same alphabetical name order as the fields. Many arguments
   * share a type, such as the thirteen ServiceItemView ones, so a subclass that swapped two of
   * them would compile yet fill the wrong fields. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it watches.
   */
  protected GpackageCreatePackagePolicyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout elPolicyDefault, ImageView ivArrowRightHeaderPolicy,
      ImageView ivPolicyArrowPolicyDelivPolicyer, ImageView ivPolicyArrowPolicyPick,
      ImageView ivPolicyArrowPolicyReturn, ImageView ivRightArrowPolicesv3, View lineTagDefault,
      LinearLayoutCompat llTagDefault, ServiceItemView svFreshFood, ServiceItemView svGiaoVeShop,
      ServiceItemView svHangChatLong, ServiceItemView svHangCoCanhSacNhon,
      ServiceItemView svHangCoHSDNgan, ServiceItemView svHangDeVo, ServiceItemView svHangGiaTriCao,
      ServiceItemView svHangKhongXepChong, ServiceItemView svHangNguyenHop,
      ServiceItemView svHangNho, ServiceItemView svHangYeuCauXepDungChieu,
      ServiceItemView svThuTin, ServiceItemView svThucPhamKho, GhtkTextView tvDelivPolicyerPolicy,
      GhtkTextView tvPolicyPickPolicy, GhtkTextView tvPolicyReturn,
      GhtkTextView tvPolicyStatePolicyPick, GhtkTextView tvPolicyTitleDelivPolicyer,
      GhtkTextView tvPolicyTitlePick, GhtkTextView tvPolicyTitleReturn,
      GhtkTextView tvStatePolicyDelivPolicyer, GhtkTextView tvStatePolicyReturn,
      GhtkTextView tvSubTitleHeaderPolicy, GhtkTextView tvTitleHeaderPolicy,
      ConstraintLayout vDeliverPolicy, ConstraintLayout vHeader, ConstraintLayout vPickPolicy,
      ConstraintLayout vReturnPolicy) {
    // Fields are assigned only after the parent constructor has recorded the component and root.
    // Each field is final, so these references stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.elPolicyDefault = elPolicyDefault;
    this.ivArrowRightHeaderPolicy = ivArrowRightHeaderPolicy;
    this.ivPolicyArrowPolicyDelivPolicyer = ivPolicyArrowPolicyDelivPolicyer;
    this.ivPolicyArrowPolicyPick = ivPolicyArrowPolicyPick;
    this.ivPolicyArrowPolicyReturn = ivPolicyArrowPolicyReturn;
    this.ivRightArrowPolicesv3 = ivRightArrowPolicesv3;
    this.lineTagDefault = lineTagDefault;
    this.llTagDefault = llTagDefault;
    this.svFreshFood = svFreshFood;
    this.svGiaoVeShop = svGiaoVeShop;
    this.svHangChatLong = svHangChatLong;
    this.svHangCoCanhSacNhon = svHangCoCanhSacNhon;
    this.svHangCoHSDNgan = svHangCoHSDNgan;
    this.svHangDeVo = svHangDeVo;
    this.svHangGiaTriCao = svHangGiaTriCao;
    this.svHangKhongXepChong = svHangKhongXepChong;
    this.svHangNguyenHop = svHangNguyenHop;
    this.svHangNho = svHangNho;
    this.svHangYeuCauXepDungChieu = svHangYeuCauXepDungChieu;
    this.svThuTin = svThuTin;
    this.svThucPhamKho = svThucPhamKho;
    this.tvDelivPolicyerPolicy = tvDelivPolicyerPolicy;
    this.tvPolicyPickPolicy = tvPolicyPickPolicy;
    this.tvPolicyReturn = tvPolicyReturn;
    this.tvPolicyStatePolicyPick = tvPolicyStatePolicyPick;
    this.tvPolicyTitleDelivPolicyer = tvPolicyTitleDelivPolicyer;
    this.tvPolicyTitlePick = tvPolicyTitlePick;
    this.tvPolicyTitleReturn = tvPolicyTitleReturn;
    this.tvStatePolicyDelivPolicyer = tvStatePolicyDelivPolicyer;
    this.tvStatePolicyReturn = tvStatePolicyReturn;
    this.tvSubTitleHeaderPolicy = tvSubTitleHeaderPolicy;
    this.tvTitleHeaderPolicy = tvTitleHeaderPolicy;
    this.vDeliverPolicy = vDeliverPolicy;
    this.vHeader = vHeader;
    this.vPickPolicy = vPickPolicy;
    this.vReturnPolicy = vReturnPolicy;
  }

  @NonNull
  public static GpackageCreatePackagePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackagePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component; the
    // type argument fixes the return type for the caller.
    return ViewDataBinding.<GpackageCreatePackagePolicyViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_policy_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageCreatePackagePolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackagePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent-derived layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<GpackageCreatePackagePolicyViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_policy_view, null, false, component);
  }

  public static GpackageCreatePackagePolicyViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, adding only the default component to the
    // call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageCreatePackagePolicyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the ViewDataBinding result to this type.
    return (GpackageCreatePackagePolicyViewBinding)bind(component, view, R.layout.gpackage_create_package_policy_view);
  }
}
