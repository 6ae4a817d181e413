/*
 * Exposes the id-bearing views of the fragment_recharge layout as typed public final fields, and
 * offers static factories that either inflate that layout or attach to a copy that is already
 * inflated. Both inflate paths pass R.layout.fragment_recharge to ViewDataBinding.inflateInternal,
 * and both bind paths pass it to ViewDataBinding.bind. The data binding library then builds the
 * concrete subclass, which fills these fields through the protected constructor. Each overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated sibling, so component handling lives only in the deprecated methods. Nothing here
 * writes to the views; callers read the fields once a factory returns.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import vn.bradenex.epay.R;

/**
 * Abstract with a protected constructor, so instances come from inflate or bind rather than from
 * new.
 */
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView btnCreatePackage;

  @NonNull
  public final GTextView confirmMoneyTv;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final GEditText edtMoney;

  @NonNull
  public final GEditText edtName;

  @NonNull
  public final GEditText edtNote;

  @NonNull
  public final GEditText edtPhone;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is never drawn; moving it shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconAvatar;

  @NonNull
  public final AppCompatImageView ivCheckOffline;

  @NonNull
  public final AppCompatImageView ivCheckOnline;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDropOffline;

  @NonNull
  public final AppCompatImageView ivDropOnline;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout moneyInfoView;

  @NonNull
  public final LinearLayout offlineBt;

  @NonNull
  public final LinearLayout onlineBt;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final RelativeLayout scannerContainerView;

  /**
   * Camera barcode scanner view from the ZBar scanner library. This binding only holds the
   * reference, so starting and stopping the camera is left to whoever owns the binding.
   */
  @NonNull
  public final ZBarScannerView scannerView;

  @NonNull
  public final GTextView tvBalance;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final GTextView tvContent;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final View viewDob;

  /**
   * The subclass passes the views in exactly this order. Several parameters share a type, so a
   * swapped pair would still compile but would bind the wrong view.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, GTextView btnCreatePackage, GTextView confirmMoneyTv,
      ConstraintLayout constraintAddress, GEditText edtMoney, GEditText edtName,
      GEditText edtNote, GEditText edtPhone, Guideline guideline, AppCompatImageView iconAvatar,
      AppCompatImageView ivCheckOffline, AppCompatImageView ivCheckOnline,
      AppCompatImageView ivDelete, AppCompatImageView ivDropOffline,
      AppCompatImageView ivDropOnline, AppCompatImageView ivPhone, LinearLayout layoutBottom,
      View lineName, View linePhone, LinearLayout lnCondition, LinearLayout lnName,
      LinearLayout lnPhone, LinearLayout moneyInfoView, LinearLayout offlineBt,
      LinearLayout onlineBt, RecyclerView rcvBank, RelativeLayout scannerContainerView,
      ZBarScannerView scannerView, GTextView tvBalance, GTextView tvCondition, GTextView tvContent,
      GTextView tvServiceFee, View viewDob) {
    // ViewDataBinding stores the component and root and sizes its observer storage from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnCreatePackage = btnCreatePackage;
    this.confirmMoneyTv = confirmMoneyTv;
    this.constraintAddress = constraintAddress;
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtPhone = edtPhone;
    this.guideline = guideline;
    this.iconAvatar = iconAvatar;
    this.ivCheckOffline = ivCheckOffline;
    this.ivCheckOnline = ivCheckOnline;
    this.ivDelete = ivDelete;
    this.ivDropOffline = ivDropOffline;
    this.ivDropOnline = ivDropOnline;
    this.ivPhone = ivPhone;
    this.layoutBottom = layoutBottom;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.lnCondition = lnCondition;
    this.lnName = lnName;
    this.lnPhone = lnPhone;
    this.moneyInfoView = moneyInfoView;
    this.offlineBt = offlineBt;
    this.onlineBt = onlineBt;
    this.rcvBank = rcvBank;
    this.scannerContainerView = scannerContainerView;
    this.scannerView = scannerView;
    this.tvBalance = tvBalance;
    this.tvCondition = tvCondition;
    this.tvContent = tvContent;
    this.tvServiceFee = tvServiceFee;
    this.viewDob = viewDob;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes that need a parent's LayoutParams take effect only
    // once the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_recharge layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the subclass registered for
    // R.layout.fragment_recharge.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
