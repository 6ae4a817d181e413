/*
 * Holds typed, final references to the views with ids in the fragment_create_scenario layout.
 * These include three RecyclerViews, an ExpandableLayout, a GhtkEditText for the scenario title,
 * and nested bindings for three included layouts. Instances come from the static inflate overloads
 * or from bind on a view that already exists. Both routes go through ViewDataBinding, which builds
 * the concrete subclass and hands the resolved views to the protected constructor. No variable
 * setters are declared, so the class only gives typed access; adapters, listeners and text are set
 * by the code holding the binding.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCreateScenarioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as the app's own ExpandableLayout, so that class's API is callable directly without a
   * cast.
   */
  @NonNull
  public final ExpandableLayout exMoreAction;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditNameCampaign;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final LinearLayout llAddAction;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseCampaign;

  /**
   * Several ll-prefixed fields are LinearLayoutCompat rather than LinearLayout. Go by the declared
   * type, not the prefix, when calling layout-specific methods or casting layout params.
   */
  @NonNull
  public final LinearLayoutCompat llGeoArea;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayoutCompat llMoreAction;

  @NonNull
  public final LinearLayoutCompat llPageReaction;

  @NonNull
  public final LinearLayoutCompat llPages;

  /**
   * Declared as a RelativeLayout despite the ll prefix, so LinearLayout params and orientation
   * calls do not apply to it.
   */
  @NonNull
  public final RelativeLayout llStopCampaign;

  @NonNull
  public final LinearLayoutCompat llTags;

  @NonNull
  public final LinearLayoutCompat llTempCampaign;

  /**
   * A nested binding of an included layout, not a View: reach its views through that binding's own
   * fields and its root through getRoot().
   */
  @NonNull
  public final LayoutGroupAvatarPagesBinding loutGroupPage;

  /**
   * Second instance of the same binding class, so the two includes have separate view references
   * even though their field names are identical.
   */
  @NonNull
  public final LayoutGroupAvatarPagesBinding loutGroupPageReaction;

  /**
   * The rl prefix does not mean RelativeLayout: this field and rlProduct, rlTime and rlValue are
   * LinearLayoutCompat, and rlRightView is a LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat rlCountBuy;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final LinearLayoutCompat rlProduct;

  @NonNull
  public final RelativeLayout rlProductTag;

  @NonNull
  public final LinearLayout rlRightView;

  @NonNull
  public final LinearLayoutCompat rlTime;

  @NonNull
  public final LinearLayoutCompat rlValue;

  /**
   * The binding assigns no adapter to this RecyclerView or to the other two; the holder of the
   * binding must do that.
   */
  @NonNull
  public final RecyclerView rvScenarios;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final GhtkTextView tvCountBuy;

  @NonNull
  public final GhtkTextView tvCreateCampaign;

  @NonNull
  public final GhtkTextView tvDoneEditNameCampaign;

  @NonNull
  public final GhtkTextView tvPreview;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvProvince;

  /**
   * An editable field despite the tv prefix, typed as GhtkEditText, so user input for the scenario
   * title is read from it.
   */
  @NonNull
  public final GhtkEditText tvScenarioTitle;

  @NonNull
  public final GhtkTextView tvStopCampaign;

  @NonNull
  public final GhtkTextView tvTempCampaign;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitleCountBuy;

  @NonNull
  public final GhtkTextView tvTitleMore;

  @NonNull
  public final GhtkTextView tvTitleProduct;

  @NonNull
  public final GhtkTextView tvTitleProvince;

  @NonNull
  public final GhtkTextView tvTitleTime;

  @NonNull
  public final GhtkTextView tvTitleValue;

  @NonNull
  public final GhtkTextView tvValue;

  /**
   * The lower-case a is part of the actual field name, and references must match it exactly.
   */
  @NonNull
  public final GhtkTextView tvaddOrder;

  @NonNull
  public final View view1;

  /**
   * Another nested binding for an included layout, typed as ItemActionAddBinding rather than as a
   * View.
   */
  @NonNull
  public final ItemActionAddBinding viewAddAction;

  @NonNull
  public final View viewHeader;

  /**
   * Parameters follow the field declaration order, and the concrete subclass must pass its
   * resolved views in that order. Swapping two parameters of the same type, such as two
   * GhtkTextViews, would still compile but would bind the wrong views.
   */
  protected FragmentCreateScenarioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, RelativeLayout bottomControl, ImageView btnClose,
      ExpandableLayout exMoreAction, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView ivCustomer, ImageView ivEdit, ImageView ivEditNameCampaign, ImageView ivImages,
      ImageView ivMention, LinearLayout llAddAction, LinearLayout llBottom,
      LinearLayout llChooseCampaign, LinearLayoutCompat llGeoArea, LinearLayout llHeader,
      LinearLayoutCompat llMoreAction, LinearLayoutCompat llPageReaction,
      LinearLayoutCompat llPages, RelativeLayout llStopCampaign, LinearLayoutCompat llTags,
      LinearLayoutCompat llTempCampaign, LayoutGroupAvatarPagesBinding loutGroupPage,
      LayoutGroupAvatarPagesBinding loutGroupPageReaction, LinearLayoutCompat rlCountBuy,
      RelativeLayout rlCustomer, RelativeLayout rlHeader, RelativeLayout rlImages,
      LinearLayoutCompat rlProduct, RelativeLayout rlProductTag, LinearLayout rlRightView,
      LinearLayoutCompat rlTime, LinearLayoutCompat rlValue, RecyclerView rvScenarios,
      RecyclerView rvSubject, RecyclerView rvTag, GhtkTextView tvCountBuy,
      GhtkTextView tvCreateCampaign, GhtkTextView tvDoneEditNameCampaign, GhtkTextView tvPreview,
      GhtkTextView tvProduct, GhtkTextView tvProvince, GhtkEditText tvScenarioTitle,
      GhtkTextView tvStopCampaign, GhtkTextView tvTempCampaign, GhtkTextView tvTime,
      GhtkTextView tvTitleCountBuy, GhtkTextView tvTitleMore, GhtkTextView tvTitleProduct,
      GhtkTextView tvTitleProvince, GhtkTextView tvTitleTime, GhtkTextView tvTitleValue,
      GhtkTextView tvValue, GhtkTextView tvaddOrder, View view1, ItemActionAddBinding viewAddAction,
      View viewHeader) {
    // _localFieldCount goes straight to ViewDataBinding for its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomControl = bottomControl;
    this.btnClose = btnClose;
    this.exMoreAction = exMoreAction;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCustomer = ivCustomer;
    this.ivEdit = ivEdit;
    this.ivEditNameCampaign = ivEditNameCampaign;
    this.ivImages = ivImages;
    this.ivMention = ivMention;
    this.llAddAction = llAddAction;
    this.llBottom = llBottom;
    this.llChooseCampaign = llChooseCampaign;
    this.llGeoArea = llGeoArea;
    this.llHeader = llHeader;
    this.llMoreAction = llMoreAction;
    this.llPageReaction = llPageReaction;
    this.llPages = llPages;
    this.llStopCampaign = llStopCampaign;
    this.llTags = llTags;
    this.llTempCampaign = llTempCampaign;
    this.loutGroupPage = loutGroupPage;
    this.loutGroupPageReaction = loutGroupPageReaction;
    this.rlCountBuy = rlCountBuy;
    this.rlCustomer = rlCustomer;
    this.rlHeader = rlHeader;
    this.rlImages = rlImages;
    this.rlProduct = rlProduct;
    this.rlProductTag = rlProductTag;
    this.rlRightView = rlRightView;
    this.rlTime = rlTime;
    this.rlValue = rlValue;
    this.rvScenarios = rvScenarios;
    this.rvSubject = rvSubject;
    this.rvTag = rvTag;
    this.tvCountBuy = tvCountBuy;
    this.tvCreateCampaign = tvCreateCampaign;
    this.tvDoneEditNameCampaign = tvDoneEditNameCampaign;
    this.tvPreview = tvPreview;
    this.tvProduct = tvProduct;
    this.tvProvince = tvProvince;
    this.tvScenarioTitle = tvScenarioTitle;
    this.tvStopCampaign = tvStopCampaign;
    this.tvTempCampaign = tvTempCampaign;
    this.tvTime = tvTime;
    this.tvTitleCountBuy = tvTitleCountBuy;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTitleProvince = tvTitleProvince;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleValue = tvTitleValue;
    this.tvValue = tvValue;
    this.tvaddOrder = tvaddOrder;
    this.view1 = view1;
    this.viewAddAction = viewAddAction;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentCreateScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentCreateScenarioBinding>inflateInternal(inflater, R.layout.fragment_create_scenario, null, false, component);
  }

  @NonNull
  public static FragmentCreateScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a given parent only supplies layout params; true adds the inflated
    // tree to the parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the two-argument overload, but with the caller's parent and attach choice
    // passed through.
    return ViewDataBinding.<FragmentCreateScenarioBinding>inflateInternal(inflater, R.layout.fragment_create_scenario, root, attachToRoot, component);
  }

  public static FragmentCreateScenarioBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_create_scenario instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateScenarioBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects the binding registered for fragment_create_scenario; the cast
    // only narrows the ViewDataBinding result to this type.
    return (FragmentCreateScenarioBinding)bind(component, view, R.layout.fragment_create_scenario);
  }
}
