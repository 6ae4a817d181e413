/*
 * Holds typed references to each id-bearing view of fragment_create_new_shop_rule. The layout is a
 * form with back, next and create controls; section rows for customer, note, objective, order type
 * and pick address; five option views; and an order-type spinner. A subclass resolves all 36 views
 * and passes them to the protected constructor, which stores each in a final field. The static
 * inflate and bind methods build or attach an instance through ViewDataBinding with the layout's
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ShopRuleOptionView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentCreateNewShopRuleBinding extends ViewDataBinding {
  /**
   * The back control is an ImageView, while next and create below are GhtkTextView, so code
   * setting their images or labels must use those types.
   */
  @NonNull
  public final ImageView fragmentCreateNewShopRuleBtnBack;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleBtnCreate;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleBtnNext;

  /**
   * Five ConstraintLayout fields, one per form section. Setting visibility on one shows or hides
   * every child inside it together.
   */
  @NonNull
  public final ConstraintLayout fragmentCreateNewShopRuleCtrCustomer;

  @NonNull
  public final ConstraintLayout fragmentCreateNewShopRuleCtrNote;

  @NonNull
  public final ConstraintLayout fragmentCreateNewShopRuleCtrObjective;

  @NonNull
  public final ConstraintLayout fragmentCreateNewShopRuleCtrOrderType;

  @NonNull
  public final ConstraintLayout fragmentCreateNewShopRuleCtrPickAddress;

  /**
   * Section icons, held as plain ImageView fields. This class declares no variables, so their
   * images are changed directly on the views rather than through the binding.
   */
  @NonNull
  public final ImageView fragmentCreateNewShopRuleIconMoreObjective;

  @NonNull
  public final ImageView fragmentCreateNewShopRuleImgHouse;

  @NonNull
  public final ImageView fragmentCreateNewShopRuleImgNoteOption;

  @NonNull
  public final ImageView fragmentCreateNewShopRuleImgType;

  @NonNull
  public final ImageView fragmentCreateNewShopRuleImgUser;

  /**
   * The three divider fields, this one and the two typed as plain View below, are not widget
   * subclasses, so only general View calls such as setVisibility apply to them.
   */
  @NonNull
  public final View fragmentCreateNewShopRuleLine;

  @NonNull
  public final View fragmentCreateNewShopRuleLineB;

  /**
   * Four LinearLayout fields, for note content, pick address, sub note content and sub objective.
   * Code that adds or removes rows in these sections works on these containers.
   */
  @NonNull
  public final LinearLayout fragmentCreateNewShopRuleLlNoteContent;

  @NonNull
  public final LinearLayout fragmentCreateNewShopRuleLlPickAddress;

  @NonNull
  public final LinearLayout fragmentCreateNewShopRuleLlSubNoteContent;

  @NonNull
  public final LinearLayout fragmentCreateNewShopRuleLlSubObjective;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleNoteContentTitle;

  @NonNull
  public final View fragmentCreateNewShopRuleNoteLine;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleObjectiveNext;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleObjectiveTitle;

  /**
   * Five ShopRuleOptionView fields, A to D plus Edt. Each is a separate field with no grouping, so
   * code acting on all options must reference all five.
   */
  @NonNull
  public final ShopRuleOptionView fragmentCreateNewShopRuleOptionA;

  @NonNull
  public final ShopRuleOptionView fragmentCreateNewShopRuleOptionB;

  @NonNull
  public final ShopRuleOptionView fragmentCreateNewShopRuleOptionC;

  @NonNull
  public final ShopRuleOptionView fragmentCreateNewShopRuleOptionD;

  @NonNull
  public final ShopRuleOptionView fragmentCreateNewShopRuleOptionEdt;

  /**
   * The only CustomSpinner in the layout, sitting in the order-type section.
   */
  @NonNull
  public final CustomSpinner fragmentCreateNewShopRuleSpSelectTypeOrder;

  /**
   * The remaining GhtkTextView fields hold the screen title and each section's label or
   * selected-value text.
   */
  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTitle;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtCustomer;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtNoteSelected;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtPickAddress;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtShowMore;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtSubObjective;

  @NonNull
  public final GhtkTextView fragmentCreateNewShopRuleTxtType;

  /**
   * The 36 view parameters must be passed in exactly this order. Many neighbours share a type,
   * such as GhtkTextView, ImageView or ConstraintLayout, so a swapped pair compiles and leaves
   * fields pointing at the wrong views.
   */
  protected FragmentCreateNewShopRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentCreateNewShopRuleBtnBack,
      GhtkTextView fragmentCreateNewShopRuleBtnCreate, GhtkTextView fragmentCreateNewShopRuleBtnNext,
      ConstraintLayout fragmentCreateNewShopRuleCtrCustomer,
      ConstraintLayout fragmentCreateNewShopRuleCtrNote,
      ConstraintLayout fragmentCreateNewShopRuleCtrObjective,
      ConstraintLayout fragmentCreateNewShopRuleCtrOrderType,
      ConstraintLayout fragmentCreateNewShopRuleCtrPickAddress,
      ImageView fragmentCreateNewShopRuleIconMoreObjective,
      ImageView fragmentCreateNewShopRuleImgHouse, ImageView fragmentCreateNewShopRuleImgNoteOption,
      ImageView fragmentCreateNewShopRuleImgType, ImageView fragmentCreateNewShopRuleImgUser,
      View fragmentCreateNewShopRuleLine, View fragmentCreateNewShopRuleLineB,
      LinearLayout fragmentCreateNewShopRuleLlNoteContent,
      LinearLayout fragmentCreateNewShopRuleLlPickAddress,
      LinearLayout fragmentCreateNewShopRuleLlSubNoteContent,
      LinearLayout fragmentCreateNewShopRuleLlSubObjective,
      GhtkTextView fragmentCreateNewShopRuleNoteContentTitle, View fragmentCreateNewShopRuleNoteLine,
      GhtkTextView fragmentCreateNewShopRuleObjectiveNext,
      GhtkTextView fragmentCreateNewShopRuleObjectiveTitle,
      ShopRuleOptionView fragmentCreateNewShopRuleOptionA,
      ShopRuleOptionView fragmentCreateNewShopRuleOptionB,
      ShopRuleOptionView fragmentCreateNewShopRuleOptionC,
      ShopRuleOptionView fragmentCreateNewShopRuleOptionD,
      ShopRuleOptionView fragmentCreateNewShopRuleOptionEdt,
      CustomSpinner fragmentCreateNewShopRuleSpSelectTypeOrder,
      GhtkTextView fragmentCreateNewShopRuleTitle, GhtkTextView fragmentCreateNewShopRuleTxtCustomer,
      GhtkTextView fragmentCreateNewShopRuleTxtNoteSelected,
      GhtkTextView fragmentCreateNewShopRuleTxtPickAddress,
      GhtkTextView fragmentCreateNewShopRuleTxtShowMore,
      GhtkTextView fragmentCreateNewShopRuleTxtSubObjective,
      GhtkTextView fragmentCreateNewShopRuleTxtType) {
    // Passes the component, the root and the number of observed fields to ViewDataBinding before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCreateNewShopRuleBtnBack = fragmentCreateNewShopRuleBtnBack;
    this.fragmentCreateNewShopRuleBtnCreate = fragmentCreateNewShopRuleBtnCreate;
    this.fragmentCreateNewShopRuleBtnNext = fragmentCreateNewShopRuleBtnNext;
    this.fragmentCreateNewShopRuleCtrCustomer = fragmentCreateNewShopRuleCtrCustomer;
    this.fragmentCreateNewShopRuleCtrNote = fragmentCreateNewShopRuleCtrNote;
    this.fragmentCreateNewShopRuleCtrObjective = fragmentCreateNewShopRuleCtrObjective;
    this.fragmentCreateNewShopRuleCtrOrderType = fragmentCreateNewShopRuleCtrOrderType;
    this.fragmentCreateNewShopRuleCtrPickAddress = fragmentCreateNewShopRuleCtrPickAddress;
    this.fragmentCreateNewShopRuleIconMoreObjective = fragmentCreateNewShopRuleIconMoreObjective;
    this.fragmentCreateNewShopRuleImgHouse = fragmentCreateNewShopRuleImgHouse;
    this.fragmentCreateNewShopRuleImgNoteOption = fragmentCreateNewShopRuleImgNoteOption;
    this.fragmentCreateNewShopRuleImgType = fragmentCreateNewShopRuleImgType;
    this.fragmentCreateNewShopRuleImgUser = fragmentCreateNewShopRuleImgUser;
    this.fragmentCreateNewShopRuleLine = fragmentCreateNewShopRuleLine;
    this.fragmentCreateNewShopRuleLineB = fragmentCreateNewShopRuleLineB;
    this.fragmentCreateNewShopRuleLlNoteContent = fragmentCreateNewShopRuleLlNoteContent;
    this.fragmentCreateNewShopRuleLlPickAddress = fragmentCreateNewShopRuleLlPickAddress;
    this.fragmentCreateNewShopRuleLlSubNoteContent = fragmentCreateNewShopRuleLlSubNoteContent;
    this.fragmentCreateNewShopRuleLlSubObjective = fragmentCreateNewShopRuleLlSubObjective;
    this.fragmentCreateNewShopRuleNoteContentTitle = fragmentCreateNewShopRuleNoteContentTitle;
    this.fragmentCreateNewShopRuleNoteLine = fragmentCreateNewShopRuleNoteLine;
    this.fragmentCreateNewShopRuleObjectiveNext = fragmentCreateNewShopRuleObjectiveNext;
    this.fragmentCreateNewShopRuleObjectiveTitle = fragmentCreateNewShopRuleObjectiveTitle;
    this.fragmentCreateNewShopRuleOptionA = fragmentCreateNewShopRuleOptionA;
    this.fragmentCreateNewShopRuleOptionB = fragmentCreateNewShopRuleOptionB;
    this.fragmentCreateNewShopRuleOptionC = fragmentCreateNewShopRuleOptionC;
    this.fragmentCreateNewShopRuleOptionD = fragmentCreateNewShopRuleOptionD;
    this.fragmentCreateNewShopRuleOptionEdt = fragmentCreateNewShopRuleOptionEdt;
    this.fragmentCreateNewShopRuleSpSelectTypeOrder = fragmentCreateNewShopRuleSpSelectTypeOrder;
    this.fragmentCreateNewShopRuleTitle = fragmentCreateNewShopRuleTitle;
    this.fragmentCreateNewShopRuleTxtCustomer = fragmentCreateNewShopRuleTxtCustomer;
    this.fragmentCreateNewShopRuleTxtNoteSelected = fragmentCreateNewShopRuleTxtNoteSelected;
    this.fragmentCreateNewShopRuleTxtPickAddress = fragmentCreateNewShopRuleTxtPickAddress;
    this.fragmentCreateNewShopRuleTxtShowMore = fragmentCreateNewShopRuleTxtShowMore;
    this.fragmentCreateNewShopRuleTxtSubObjective = fragmentCreateNewShopRuleTxtSubObjective;
    this.fragmentCreateNewShopRuleTxtType = fragmentCreateNewShopRuleTxtType;
  }

  @NonNull
  public static FragmentCreateNewShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form layout. The root, when given, supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<FragmentCreateNewShopRuleBinding>inflateInternal(inflater, R.layout.fragment_create_new_shop_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewShopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller must place the returned view itself.
    return ViewDataBinding.<FragmentCreateNewShopRuleBinding>inflateInternal(inflater, R.layout.fragment_create_new_shop_rule, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static FragmentCreateNewShopRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewShopRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through ViewDataBinding and casts it to this type.
    return (FragmentCreateNewShopRuleBinding)bind(component, view, R.layout.fragment_create_new_shop_rule);
  }
}
