/*
 * Holds typed references to the views of the fragment_telecom_card_service layout, plus two
 * bindable variables: a TelecomCardNavigator and a TelecomCardViewModel. Callers obtain an
 * instance through the static inflate or bind factories. Each factory delegates to ViewDataBinding
 * with this layout's id and receives a concrete subclass, which also implements the abstract
 * setters. The getters read the protected fields that those setters are expected to fill.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator;
import vn.bradenex.epay.transaction.extension.phone.TelecomCardViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a reference stays fixed for
 * the lifetime of the binding.
 */
public abstract class FragmentTelecomCardServiceBinding extends ViewDataBinding {
  @NonNull
  public final GEditText edtPhone;

  @NonNull
  public final FrameLayout flAutoPayment;

  @NonNull
  public final FrameLayout frameData;

  @NonNull
  public final LinearLayout frameQuantity;

  @NonNull
  public final FrameLayout frameSample;

  @NonNull
  public final ConstraintLayout frameType;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final LinearLayout lnHost;

  @NonNull
  public final LinearLayout lnType;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final RecyclerView rcvCardOrData;

  @NonNull
  public final AppCompatImageView tvBankName;

  @NonNull
  public final GTextView tvDataType;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvName;

  @NonNull
  public final GTextView tvNameTitle;

  @NonNull
  public final GTextView tvRcvType;

  @NonNull
  public final GTextView tvSample;

  @NonNull
  public final GTextView tvTotalMoney;

  /**
   * Backing field for the navigator variable; it stays null until the subclass's setView assigns
   * it.
   */
  @Bindable
  protected TelecomCardNavigator mView;

  /**
   * Backing field for the view-model variable; getViewModel returns null until the subclass's
   * setViewModel stores a value here.
   */
  @Bindable
  protected TelecomCardViewModel mViewModel;

  protected FragmentTelecomCardServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GEditText edtPhone, FrameLayout flAutoPayment, FrameLayout frameData,
      LinearLayout frameQuantity, FrameLayout frameSample, ConstraintLayout frameType,
      AppCompatImageView ivContact, LinearLayout lnHost, LinearLayout lnType,
      FrameLayout otpContainerView, RecyclerView rcvCardOrData, AppCompatImageView tvBankName,
      GTextView tvDataType, GTextView tvFee, GTextView tvName, GTextView tvNameTitle,
      GTextView tvRcvType, GTextView tvSample, GTextView tvTotalMoney) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // is stored, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.flAutoPayment = flAutoPayment;
    this.frameData = frameData;
    this.frameQuantity = frameQuantity;
    this.frameSample = frameSample;
    this.frameType = frameType;
    this.ivContact = ivContact;
    this.lnHost = lnHost;
    this.lnType = lnType;
    this.otpContainerView = otpContainerView;
    this.rcvCardOrData = rcvCardOrData;
    this.tvBankName = tvBankName;
    this.tvDataType = tvDataType;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRcvType = tvRcvType;
    this.tvSample = tvSample;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Declared abstract so the concrete subclass decides how the navigator is stored and propagated
   * to the views.
   */
  public abstract void setView(@Nullable TelecomCardNavigator view);

  @Nullable
  public TelecomCardNavigator getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TelecomCardViewModel viewModel);

  @Nullable
  public TelecomCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTelecomCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers who do not supply one reach the same inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTelecomCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTelecomCardServiceBinding>inflateInternal(inflater, R.layout.fragment_telecom_card_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelecomCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTelecomCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentTelecomCardServiceBinding>inflateInternal(inflater, R.layout.fragment_telecom_card_service, null, false, component);
  }

  @NonNull
  public static FragmentTelecomCardServiceBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @NonNull
  @Deprecated
  public static FragmentTelecomCardServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (FragmentTelecomCardServiceBinding)bind(component, view, R.layout.fragment_telecom_card_service);
  }
}
