/*
 * Gives typed access to the views of the fragment_ekyc layout and holds the EkycViewModel bound to
 * them. The views include three EkycImageView instances, their ImageView counterparts, and pairs
 * of title and value text views for name, date of birth, gender, nationality, card number,
 * addresses and dates. The static inflate overloads build the hierarchy from a LayoutInflater, and
 * the bind overloads wrap an existing view; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. A subclass must supply every
 * view through the constructor and must implement setViewModel.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.ekyc.EkycViewModel;
import com.bradenex.glogin.widget.EkycImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentEkycBinding extends ViewDataBinding {
  /**
   * The three EkycImageView fields are the only views of that custom type here; they are final and
   * set once by the constructor.
   */
  @NonNull
  public final EkycImageView imvBackCard;

  @NonNull
  public final EkycImageView imvFontCard;

  @NonNull
  public final EkycImageView imvSelfie;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout ivImageCard;

  @NonNull
  public final ImageView ivSelfie;

  /**
   * llContent is typed as ConstraintLayout, while the other ll-prefixed containers are
   * LinearLayouts, so code that sets layout parameters on it must use the ConstraintLayout kind.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final LinearLayout llEkycVerify;

  @NonNull
  public final LinearLayout llInfoCollapse;

  @NonNull
  public final RelativeLayout subContent;

  /**
   * The text views come in Title and Value pairs, such as tvAddressTitle with tvAddressValue, so
   * code filling a field usually touches the Value view of the pair.
   */
  @NonNull
  public final GhtkTextView tvAddressTitle;

  @NonNull
  public final GhtkTextView tvAddressValue;

  @NonNull
  public final GhtkTextView tvCardNumber;

  @NonNull
  public final GhtkTextView tvCardNumberTitle;

  @NonNull
  public final GhtkTextView tvCardNumberValue;

  @NonNull
  public final GhtkTextView tvCreateAddressTitle;

  @NonNull
  public final GhtkTextView tvCreateAddressValue;

  @NonNull
  public final GhtkTextView tvCreateDateTitle;

  @NonNull
  public final GhtkTextView tvCreateDateValue;

  /**
   * tvDOB, tvName and tvCardNumber have no Title or Value suffix; they are separate views from
   * tvDOBTitle/tvDOBValue and the other pairs, so they must not be mixed up when data is filled
   * in.
   */
  @NonNull
  public final GhtkTextView tvDOB;

  @NonNull
  public final GhtkTextView tvDOBTitle;

  @NonNull
  public final GhtkTextView tvDOBValue;

  @NonNull
  public final GhtkTextView tvEncourage;

  @NonNull
  public final GhtkTextView tvEndDateTitle;

  @NonNull
  public final GhtkTextView tvEndDateValue;

  @NonNull
  public final GhtkTextView tvGenderTitle;

  @NonNull
  public final GhtkTextView tvGenderValue;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvNameTitle;

  @NonNull
  public final GhtkTextView tvNameValue;

  @NonNull
  public final GhtkTextView tvNationalTitle;

  @NonNull
  public final GhtkTextView tvNationalValue;

  /**
   * Holds the model that the subclass's setViewModel stores; getViewModel returns it, and it is
   * null until a model is set.
   */
  @Bindable
  protected EkycViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views. Swapping two
   * views of the same type, such as two GhtkTextView arguments, would still compile but would wire
   * the wrong view to a field.
   */
  protected FragmentEkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EkycImageView imvBackCard, EkycImageView imvFontCard, EkycImageView imvSelfie, ImageView ivBack,
      ImageView ivFront, LinearLayout ivImageCard, ImageView ivSelfie, ConstraintLayout llContent,
      LinearLayout llEkyc, LinearLayout llEkycVerify, LinearLayout llInfoCollapse,
      RelativeLayout subContent, GhtkTextView tvAddressTitle, GhtkTextView tvAddressValue,
      GhtkTextView tvCardNumber, GhtkTextView tvCardNumberTitle, GhtkTextView tvCardNumberValue,
      GhtkTextView tvCreateAddressTitle, GhtkTextView tvCreateAddressValue,
      GhtkTextView tvCreateDateTitle, GhtkTextView tvCreateDateValue, GhtkTextView tvDOB,
      GhtkTextView tvDOBTitle, GhtkTextView tvDOBValue, GhtkTextView tvEncourage,
      GhtkTextView tvEndDateTitle, GhtkTextView tvEndDateValue, GhtkTextView tvGenderTitle,
      GhtkTextView tvGenderValue, GhtkTextView tvName, GhtkTextView tvNameTitle,
      GhtkTextView tvNameValue, GhtkTextView tvNationalTitle, GhtkTextView tvNationalValue) {
    // Passes _localFieldCount on, which sizes the observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBackCard = imvBackCard;
    this.imvFontCard = imvFontCard;
    this.imvSelfie = imvSelfie;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivImageCard = ivImageCard;
    this.ivSelfie = ivSelfie;
    this.llContent = llContent;
    this.llEkyc = llEkyc;
    this.llEkycVerify = llEkycVerify;
    this.llInfoCollapse = llInfoCollapse;
    this.subContent = subContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCardNumberValue = tvCardNumberValue;
    this.tvCreateAddressTitle = tvCreateAddressTitle;
    this.tvCreateAddressValue = tvCreateAddressValue;
    this.tvCreateDateTitle = tvCreateDateTitle;
    this.tvCreateDateValue = tvCreateDateValue;
    this.tvDOB = tvDOB;
    this.tvDOBTitle = tvDOBTitle;
    this.tvDOBValue = tvDOBValue;
    this.tvEncourage = tvEncourage;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGenderValue = tvGenderValue;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvNationalTitle = tvNationalTitle;
    this.tvNationalValue = tvNationalValue;
  }

  public abstract void setViewModel(@Nullable EkycViewModel viewModel);

  @Nullable
  public EkycViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as well
    // as being returned.
    return ViewDataBinding.<FragmentEkycBinding>inflateInternal(inflater, R.layout.fragment_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding's root view
    // itself.
    return ViewDataBinding.<FragmentEkycBinding>inflateInternal(inflater, R.layout.fragment_ekyc, null, false, component);
  }

  public static FragmentEkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.fragment_ekyc to this type.
    return (FragmentEkycBinding)bind(component, view, R.layout.fragment_ekyc);
  }
}
