/*
 * Holds typed references to the views of the layout_policy layout so callers can use them without
 * looking them up by id. The static inflate overloads build the view tree from
 * R.layout.layout_policy and return a binding for it, and the bind overloads attach a binding to a
 * view tree that already exists. A caller gets an instance from one of these static methods and
 * then reads the final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which hand it to
 * ViewDataBinding.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.ExpandableConstrainLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutPolicyBinding extends ViewDataBinding {
  /**
   * This block and the three ConstraintLayout fields after it are container sections of the
   * layout. They are assigned once in the constructor and never reassigned, because they are
   * final.
   */
  @NonNull
  public final ConstraintLayout constrainHangSacNhon;

  @NonNull
  public final ConstraintLayout constrainTagDefault;

  @NonNull
  public final ConstraintLayout containHangCoHSDNgan;

  @NonNull
  public final ConstraintLayout contrainHangChatLong;

  /**
   * The only field of the custom ExpandableConstrainLayout type. Its behaviour is defined by that
   * class, not here.
   */
  @NonNull
  public final ExpandableConstrainLayout exPoliciesv3;

  /**
   * Each Group field in this run is a ConstraintLayout Group. Changing a Group's visibility
   * changes the visibility of all the views it references, so hiding one hides a whole row without
   * touching its image and text views one by one.
   */
  @NonNull
  public final Group groupHightValue;

  @NonNull
  public final Group groupNoStackPackage;

  @NonNull
  public final Group groupRightDirection;

  @NonNull
  public final Group groupSmallPackage;

  @NonNull
  public final Group groupThuTin;

  /**
   * The long run of ImageView fields holds the arrow, checkbox and icon images of the sections.
   * Names are kept exactly as they appear in the layout ids, spellings included, because renaming
   * a field breaks every caller that reads it.
   */
  @NonNull
  public final ImageView ivArrowRightFullbox;

  @NonNull
  public final ImageView ivHangChatLong;

  @NonNull
  public final ImageView ivHangCoCanhSacNhon;

  @NonNull
  public final ImageView ivHangCoHSDNgan;

  @NonNull
  public final ImageView ivPolicyArrowPolicyDelivPolicyer;

  @NonNull
  public final ImageView ivPolicyArrowPolicyPick;

  @NonNull
  public final ImageView ivPolicyArrowPolicyReturn;

  @NonNull
  public final ImageView ivPolicyArrowRightDryFood;

  @NonNull
  public final ImageView ivPolicyArrowRightFragile;

  @NonNull
  public final ImageView ivPolicyArrowRightHighValue;

  @NonNull
  public final ImageView ivPolicyArrowRightNoStackPackage;

  @NonNull
  public final ImageView ivPolicyArrowRightRightDirection;

  @NonNull
  public final ImageView ivPolicyArrowRightSmallPackage;

  @NonNull
  public final ImageView ivPolicyArrowRightThuTin;

  @NonNull
  public final ImageView ivPolicyArrowRightTitle;

  @NonNull
  public final ImageView ivPolicyCheckBoxFragile;

  @NonNull
  public final ImageView ivPolicyCheckBoxSmallPackage;

  @NonNull
  public final ImageView ivPolicyCheckBoxThuTin;

  @NonNull
  public final ImageView ivPolicyCheckboxDryFood;

  @NonNull
  public final ImageView ivPolicyCheckboxFullbox;

  @NonNull
  public final ImageView ivPolicyCheckboxHighValue;

  @NonNull
  public final ImageView ivPolicyCheckboxNoStackPackage;

  @NonNull
  public final ImageView ivPolicyCheckboxRightDirection;

  @NonNull
  public final ImageView ivRidhtHangCoCanhSacNhon;

  @NonNull
  public final ImageView ivRightArrowPolicesv3;

  @NonNull
  public final ImageView ivRightHangChatLong;

  @NonNull
  public final ImageView ivRightHangCoHSDNgan;

  /**
   * Typed as a plain View rather than a subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View lineHeaderPolicyV3;

  /**
   * The single LinearLayout field in the binding.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Another ConstraintLayout Group, listed here rather than with the other groups because fields
   * follow the sorted id names, not their type.
   */
  @NonNull
  public final Group policyGroupFragile;

  @NonNull
  public final ConstraintLayout policyThucPhamKho;

  /**
   * The GhtkTextView fields hold the text views of the sections. GhtkTextView is a custom view
   * type imported from the ui.views package.
   */
  @NonNull
  public final GhtkTextView tvContentHighValue;

  @NonNull
  public final GhtkTextView tvContentNoStackPackage;

  @NonNull
  public final GhtkTextView tvContentRightDirection;

  @NonNull
  public final GhtkTextView tvDelivPolicyerPolicy;

  @NonNull
  public final GhtkTextView tvDestPolicesv3;

  @NonNull
  public final GhtkTextView tvFragile;

  @NonNull
  public final GhtkTextView tvHangChatLong;

  @NonNull
  public final GhtkTextView tvHangCoCanhSacNhon;

  @NonNull
  public final GhtkTextView tvHangCoHSDNgan;

  @NonNull
  public final GhtkTextView tvPolicyCheckboxDryFood;

  @NonNull
  public final GhtkTextView tvPolicyCheckboxFullbo;

  @NonNull
  public final GhtkTextView tvPolicyPickPolicy;

  @NonNull
  public final GhtkTextView tvPolicyReturn;

  @NonNull
  public final GhtkTextView tvPolicyRightHighValue;

  @NonNull
  public final GhtkTextView tvPolicyRightNoStackPackage;

  @NonNull
  public final GhtkTextView tvPolicyRightRightDirection;

  @NonNull
  public final GhtkTextView tvPolicyStatePolicyPick;

  @NonNull
  public final GhtkTextView tvPolicyTitleDelivPolicyer;

  @NonNull
  public final GhtkTextView tvPolicyTitlePick;

  @NonNull
  public final GhtkTextView tvPolicyTitleReturn;

  @NonNull
  public final GhtkTextView tvRightDryFood;

  @NonNull
  public final GhtkTextView tvRightFragile;

  @NonNull
  public final GhtkTextView tvRightFullbox;

  @NonNull
  public final GhtkTextView tvRightHangChatLong;

  @NonNull
  public final GhtkTextView tvRightHangCoCanhSacNhon;

  @NonNull
  public final GhtkTextView tvRightHangCoHSDNgan;

  @NonNull
  public final GhtkTextView tvRightSmallPackage;

  @NonNull
  public final GhtkTextView tvRightThuTin;

  @NonNull
  public final GhtkTextView tvSmallPackage;

  @NonNull
  public final GhtkTextView tvStatePolicyDelivPolicyer;

  @NonNull
  public final GhtkTextView tvStatePolicyReturn;

  @NonNull
  public final GhtkTextView tvThuTin;

  @NonNull
  public final GhtkTextView tvTitlePolicesv3;

  /**
   * These four ConstraintLayout fields are further containers, grouped at the end because of how
   * their ids sort.
   */
  @NonNull
  public final ConstraintLayout vDelivPolicyerPolicy;

  @NonNull
  public final ConstraintLayout vPickPolicy;

  @NonNull
  public final ConstraintLayout vPolicyFullbox;

  @NonNull
  public final ConstraintLayout vReturnPolicy;

  /**
   * The order of the parameters must match the order of the arguments passed by the subclass. Many
   * neighbouring parameters share a type, so swapping two ImageView or two GhtkTextView arguments
   * still compiles but leaves each field pointing at the wrong view. _localFieldCount is the
   * number of observable fields the binding tracks, and it is passed on unchanged.
   */
  protected LayoutPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainHangSacNhon, ConstraintLayout constrainTagDefault,
      ConstraintLayout containHangCoHSDNgan, ConstraintLayout contrainHangChatLong,
      ExpandableConstrainLayout exPoliciesv3, Group groupHightValue, Group groupNoStackPackage,
      Group groupRightDirection, Group groupSmallPackage, Group groupThuTin,
      ImageView ivArrowRightFullbox, ImageView ivHangChatLong, ImageView ivHangCoCanhSacNhon,
      ImageView ivHangCoHSDNgan, ImageView ivPolicyArrowPolicyDelivPolicyer,
      ImageView ivPolicyArrowPolicyPick, ImageView ivPolicyArrowPolicyReturn,
      ImageView ivPolicyArrowRightDryFood, ImageView ivPolicyArrowRightFragile,
      ImageView ivPolicyArrowRightHighValue, ImageView ivPolicyArrowRightNoStackPackage,
      ImageView ivPolicyArrowRightRightDirection, ImageView ivPolicyArrowRightSmallPackage,
      ImageView ivPolicyArrowRightThuTin, ImageView ivPolicyArrowRightTitle,
      ImageView ivPolicyCheckBoxFragile, ImageView ivPolicyCheckBoxSmallPackage,
      ImageView ivPolicyCheckBoxThuTin, ImageView ivPolicyCheckboxDryFood,
      ImageView ivPolicyCheckboxFullbox, ImageView ivPolicyCheckboxHighValue,
      ImageView ivPolicyCheckboxNoStackPackage, ImageView ivPolicyCheckboxRightDirection,
      ImageView ivRidhtHangCoCanhSacNhon, ImageView ivRightArrowPolicesv3,
      ImageView ivRightHangChatLong, ImageView ivRightHangCoHSDNgan, View lineHeaderPolicyV3,
      LinearLayout ll1, Group policyGroupFragile, ConstraintLayout policyThucPhamKho,
      GhtkTextView tvContentHighValue, GhtkTextView tvContentNoStackPackage,
      GhtkTextView tvContentRightDirection, GhtkTextView tvDelivPolicyerPolicy,
      GhtkTextView tvDestPolicesv3, GhtkTextView tvFragile, GhtkTextView tvHangChatLong,
      GhtkTextView tvHangCoCanhSacNhon, GhtkTextView tvHangCoHSDNgan,
      GhtkTextView tvPolicyCheckboxDryFood, GhtkTextView tvPolicyCheckboxFullbo,
      GhtkTextView tvPolicyPickPolicy, GhtkTextView tvPolicyReturn,
      GhtkTextView tvPolicyRightHighValue, GhtkTextView tvPolicyRightNoStackPackage,
      GhtkTextView tvPolicyRightRightDirection, GhtkTextView tvPolicyStatePolicyPick,
      GhtkTextView tvPolicyTitleDelivPolicyer, GhtkTextView tvPolicyTitlePick,
      GhtkTextView tvPolicyTitleReturn, GhtkTextView tvRightDryFood, GhtkTextView tvRightFragile,
      GhtkTextView tvRightFullbox, GhtkTextView tvRightHangChatLong,
      GhtkTextView tvRightHangCoCanhSacNhon, GhtkTextView tvRightHangCoHSDNgan,
      GhtkTextView tvRightSmallPackage, GhtkTextView tvRightThuTin, GhtkTextView tvSmallPackage,
      GhtkTextView tvStatePolicyDelivPolicyer, GhtkTextView tvStatePolicyReturn,
      GhtkTextView tvThuTin, GhtkTextView tvTitlePolicesv3,
      ConstraintLayout vDelivPolicyerPolicy, ConstraintLayout vPickPolicy,
      ConstraintLayout vPolicyFullbox, ConstraintLayout vReturnPolicy) {
    // Must run first as a Java constructor rule. It gives the base class the component and root
    // view before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each statement copies one parameter into the final field of the same name. Every final field
    // must be set exactly once here or the class will not compile.
    this.constrainHangSacNhon = constrainHangSacNhon;
    this.constrainTagDefault = constrainTagDefault;
    this.containHangCoHSDNgan = containHangCoHSDNgan;
    this.contrainHangChatLong = contrainHangChatLong;
    this.exPoliciesv3 = exPoliciesv3;
    this.groupHightValue = groupHightValue;
    this.groupNoStackPackage = groupNoStackPackage;
    this.groupRightDirection = groupRightDirection;
    this.groupSmallPackage = groupSmallPackage;
    this.groupThuTin = groupThuTin;
    this.ivArrowRightFullbox = ivArrowRightFullbox;
    this.ivHangChatLong = ivHangChatLong;
    this.ivHangCoCanhSacNhon = ivHangCoCanhSacNhon;
    this.ivHangCoHSDNgan = ivHangCoHSDNgan;
    this.ivPolicyArrowPolicyDelivPolicyer = ivPolicyArrowPolicyDelivPolicyer;
    this.ivPolicyArrowPolicyPick = ivPolicyArrowPolicyPick;
    this.ivPolicyArrowPolicyReturn = ivPolicyArrowPolicyReturn;
    this.ivPolicyArrowRightDryFood = ivPolicyArrowRightDryFood;
    this.ivPolicyArrowRightFragile = ivPolicyArrowRightFragile;
    this.ivPolicyArrowRightHighValue = ivPolicyArrowRightHighValue;
    this.ivPolicyArrowRightNoStackPackage = ivPolicyArrowRightNoStackPackage;
    this.ivPolicyArrowRightRightDirection = ivPolicyArrowRightRightDirection;
    this.ivPolicyArrowRightSmallPackage = ivPolicyArrowRightSmallPackage;
    this.ivPolicyArrowRightThuTin = ivPolicyArrowRightThuTin;
    this.ivPolicyArrowRightTitle = ivPolicyArrowRightTitle;
    this.ivPolicyCheckBoxFragile = ivPolicyCheckBoxFragile;
    this.ivPolicyCheckBoxSmallPackage = ivPolicyCheckBoxSmallPackage;
    this.ivPolicyCheckBoxThuTin = ivPolicyCheckBoxThuTin;
    this.ivPolicyCheckboxDryFood = ivPolicyCheckboxDryFood;
    this.ivPolicyCheckboxFullbox = ivPolicyCheckboxFullbox;
    this.ivPolicyCheckboxHighValue = ivPolicyCheckboxHighValue;
    this.ivPolicyCheckboxNoStackPackage = ivPolicyCheckboxNoStackPackage;
    this.ivPolicyCheckboxRightDirection = ivPolicyCheckboxRightDirection;
    this.ivRidhtHangCoCanhSacNhon = ivRidhtHangCoCanhSacNhon;
    this.ivRightArrowPolicesv3 = ivRightArrowPolicesv3;
    this.ivRightHangChatLong = ivRightHangChatLong;
    this.ivRightHangCoHSDNgan = ivRightHangCoHSDNgan;
    this.lineHeaderPolicyV3 = lineHeaderPolicyV3;
    this.ll1 = ll1;
    this.policyGroupFragile = policyGroupFragile;
    this.policyThucPhamKho = policyThucPhamKho;
    this.tvContentHighValue = tvContentHighValue;
    this.tvContentNoStackPackage = tvContentNoStackPackage;
    this.tvContentRightDirection = tvContentRightDirection;
    this.tvDelivPolicyerPolicy = tvDelivPolicyerPolicy;
    this.tvDestPolicesv3 = tvDestPolicesv3;
    this.tvFragile = tvFragile;
    this.tvHangChatLong = tvHangChatLong;
    this.tvHangCoCanhSacNhon = tvHangCoCanhSacNhon;
    this.tvHangCoHSDNgan = tvHangCoHSDNgan;
    this.tvPolicyCheckboxDryFood = tvPolicyCheckboxDryFood;
    this.tvPolicyCheckboxFullbo = tvPolicyCheckboxFullbo;
    this.tvPolicyPickPolicy = tvPolicyPickPolicy;
    this.tvPolicyReturn = tvPolicyReturn;
    this.tvPolicyRightHighValue = tvPolicyRightHighValue;
    this.tvPolicyRightNoStackPackage = tvPolicyRightNoStackPackage;
    this.tvPolicyRightRightDirection = tvPolicyRightRightDirection;
    this.tvPolicyStatePolicyPick = tvPolicyStatePolicyPick;
    this.tvPolicyTitleDelivPolicyer = tvPolicyTitleDelivPolicyer;
    this.tvPolicyTitlePick = tvPolicyTitlePick;
    this.tvPolicyTitleReturn = tvPolicyTitleReturn;
    this.tvRightDryFood = tvRightDryFood;
    this.tvRightFragile = tvRightFragile;
    this.tvRightFullbox = tvRightFullbox;
    this.tvRightHangChatLong = tvRightHangChatLong;
    this.tvRightHangCoCanhSacNhon = tvRightHangCoCanhSacNhon;
    this.tvRightHangCoHSDNgan = tvRightHangCoHSDNgan;
    this.tvRightSmallPackage = tvRightSmallPackage;
    this.tvRightThuTin = tvRightThuTin;
    this.tvSmallPackage = tvSmallPackage;
    this.tvStatePolicyDelivPolicyer = tvStatePolicyDelivPolicyer;
    this.tvStatePolicyReturn = tvStatePolicyReturn;
    this.tvThuTin = tvThuTin;
    this.tvTitlePolicesv3 = tvTitlePolicesv3;
    this.vDelivPolicyerPolicy = vDelivPolicyerPolicy;
    this.vPickPolicy = vPickPolicy;
    this.vPolicyFullbox = vPolicyFullbox;
    this.vReturnPolicy = vReturnPolicy;
  }

  /**
   * Inflates the layout and, when attachToRoot is true, adds the result to root. With attachToRoot
   * false, root only supplies layout params. With root null the top view gets no parent params.
   */
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths share one inflation call, with the
    // default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass an explicit component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id R.layout.layout_policy. The explicit type
    // argument lets the result come back typed as this binding with no cast in the caller.
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached. The caller must add it to a
   * hierarchy, for example with setContentView or addView, before it is shown.
   */
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes null and false for the parent and attach
    // flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parent-less variant taking an explicit component.
   */
  @NonNull
  @Deprecated
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attach matches the parent-less contract of the
    // one-argument overload.
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, null, false, component);
  }

  /**
   * Creates a binding for a view tree that was already inflated elsewhere, using the default
   * component. The view passed in should be the root of a layout_policy tree.
   */
  public static LayoutPolicyBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate: the default component is filled in and the work is left
    // to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of bind with an explicit component.
   */
  @Deprecated
  public static LayoutPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, so the cast narrows it. The cast
    // holds only if the layout id R.layout.layout_policy resolves to this binding class.
    return (LayoutPolicyBinding)bind(component, view, R.layout.layout_policy);
  }
}
