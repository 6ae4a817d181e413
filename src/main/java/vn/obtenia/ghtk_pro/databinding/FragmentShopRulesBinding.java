/*
 * Typed holder for the views of the fragment_shop_rules layout. Each view with an id is exposed as
 * a public final field, set once by the protected constructor. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which builds the binding class registered for
 * that layout and returns it cast to this type. Overloads without a component fetch
 * DataBindingUtil's default one first and forward to the deprecated overloads. The fields include
 * one edit text, one spinner, one RecyclerView, one NestedScrollView and many text, image and
 * ConstraintLayout views, all read directly from the binding.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract: the subclass built for this layout finds the views and passes them to the constructor.
 */
public abstract class FragmentShopRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClearEditNote;

  @NonNull
  public final ConstraintLayout ctrlNote;

  /**
   * GhtkEditText, the only text-entry view in this holder.
   */
  @NonNull
  public final GhtkEditText edtNoteEdit;

  @NonNull
  public final FrameLayout flEditionContent;

  @NonNull
  public final ImageView fragmentShopRulesBtnBlack;

  @NonNull
  public final GhtkTextView fragmentShopRulesBtnCreateNew;

  @NonNull
  public final ConstraintLayout fragmentShopRulesCtrlDeliverAddressEdition;

  @NonNull
  public final ConstraintLayout fragmentShopRulesCtrlSelectOrderTypeEdition;

  @NonNull
  public final ConstraintLayout fragmentShopRulesCtrlSelectRespositoryEdit;

  @NonNull
  public final ImageView fragmentShopRulesIconEdit;

  @NonNull
  public final ImageView fragmentShopRulesIconPay;

  @NonNull
  public final ImageView fragmentShopRulesIconPick;

  @NonNull
  public final ImageView fragmentShopRulesIconPickDetail;

  @NonNull
  public final ImageView fragmentShopRulesIconShowNoteTitle;

  /**
   * Plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View fragmentShopRulesLine;

  @NonNull
  public final ConstraintLayout fragmentShopRulesSelectNote;

  @NonNull
  public final GhtkTextView fragmentShopRulesTxtDelNote;

  @NonNull
  public final ImageView fragmentShopRulesTxtShowNoteIconCustomer;

  @NonNull
  public final ImageView fragmentShopRulesTxtShowNoteIconPackage;

  @NonNull
  public final ImageView fragmentShopRulesTxtShowNoteIconRespository;

  @NonNull
  public final GhtkTextView fragmentShopRulesTxtShowNoteObjective;

  @NonNull
  public final GhtkTextView fragmentShopRulesTxtShowNoteTitle;

  /**
   * The only RecyclerView in this holder; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Typed as NestedScrollView despite the ll prefix, so code that treats it as a LinearLayout
   * would not compile.
   */
  @NonNull
  public final NestedScrollView llContentList;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * CustomSpinner from the bradenex ui views package, not the platform Spinner.
   */
  @NonNull
  public final CustomSpinner spOrderType;

  @NonNull
  public final GhtkTextView txtCustomerEdit;

  @NonNull
  public final GhtkTextView txtCustomerNote;

  @NonNull
  public final GhtkTextView txtNoteContent;

  @NonNull
  public final GhtkTextView txtNoteDefault;

  @NonNull
  public final GhtkTextView txtOrderPayTypeEdit;

  @NonNull
  public final GhtkTextView txtPackageNote;

  @NonNull
  public final GhtkTextView txtRepository;

  @NonNull
  public final GhtkTextView txtRespositoryEdit;

  @NonNull
  public final GhtkTextView txtSaveEdit;

  @NonNull
  public final GhtkTextView txtTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass each view
   * in the same position. Most views are GhtkTextView or ImageView, so a misplaced argument of the
   * same type still compiles and binds the wrong view. For example, swapping txtCustomerEdit and
   * txtCustomerNote would go unnoticed until run time.
   */
  protected FragmentShopRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClearEditNote, ConstraintLayout ctrlNote, GhtkEditText edtNoteEdit,
      FrameLayout flEditionContent, ImageView fragmentShopRulesBtnBlack,
      GhtkTextView fragmentShopRulesBtnCreateNew,
      ConstraintLayout fragmentShopRulesCtrlDeliverAddressEdition,
      ConstraintLayout fragmentShopRulesCtrlSelectOrderTypeEdition,
      ConstraintLayout fragmentShopRulesCtrlSelectRespositoryEdit,
      ImageView fragmentShopRulesIconEdit, ImageView fragmentShopRulesIconPay,
      ImageView fragmentShopRulesIconPick, ImageView fragmentShopRulesIconPickDetail,
      ImageView fragmentShopRulesIconShowNoteTitle, View fragmentShopRulesLine,
      ConstraintLayout fragmentShopRulesSelectNote, GhtkTextView fragmentShopRulesTxtDelNote,
      ImageView fragmentShopRulesTxtShowNoteIconCustomer,
      ImageView fragmentShopRulesTxtShowNoteIconPackage,
      ImageView fragmentShopRulesTxtShowNoteIconRespository,
      GhtkTextView fragmentShopRulesTxtShowNoteObjective,
      GhtkTextView fragmentShopRulesTxtShowNoteTitle, RecyclerView list,
      NestedScrollView llContentList, LinearLayout llEdit, CustomSpinner spOrderType,
      GhtkTextView txtCustomerEdit, GhtkTextView txtCustomerNote, GhtkTextView txtNoteContent,
      GhtkTextView txtNoteDefault, GhtkTextView txtOrderPayTypeEdit, GhtkTextView txtPackageNote,
      GhtkTextView txtRepository, GhtkTextView txtRespositoryEdit, GhtkTextView txtSaveEdit,
      GhtkTextView txtTitle) {
    // Records the component, the root and the number of observable local fields the subclass
    // tracks before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearEditNote = btnClearEditNote;
    this.ctrlNote = ctrlNote;
    this.edtNoteEdit = edtNoteEdit;
    this.flEditionContent = flEditionContent;
    this.fragmentShopRulesBtnBlack = fragmentShopRulesBtnBlack;
    this.fragmentShopRulesBtnCreateNew = fragmentShopRulesBtnCreateNew;
    this.fragmentShopRulesCtrlDeliverAddressEdition = fragmentShopRulesCtrlDeliverAddressEdition;
    this.fragmentShopRulesCtrlSelectOrderTypeEdition = fragmentShopRulesCtrlSelectOrderTypeEdition;
    this.fragmentShopRulesCtrlSelectRespositoryEdit = fragmentShopRulesCtrlSelectRespositoryEdit;
    this.fragmentShopRulesIconEdit = fragmentShopRulesIconEdit;
    this.fragmentShopRulesIconPay = fragmentShopRulesIconPay;
    this.fragmentShopRulesIconPick = fragmentShopRulesIconPick;
    this.fragmentShopRulesIconPickDetail = fragmentShopRulesIconPickDetail;
    this.fragmentShopRulesIconShowNoteTitle = fragmentShopRulesIconShowNoteTitle;
    this.fragmentShopRulesLine = fragmentShopRulesLine;
    this.fragmentShopRulesSelectNote = fragmentShopRulesSelectNote;
    this.fragmentShopRulesTxtDelNote = fragmentShopRulesTxtDelNote;
    this.fragmentShopRulesTxtShowNoteIconCustomer = fragmentShopRulesTxtShowNoteIconCustomer;
    this.fragmentShopRulesTxtShowNoteIconPackage = fragmentShopRulesTxtShowNoteIconPackage;
    this.fragmentShopRulesTxtShowNoteIconRespository = fragmentShopRulesTxtShowNoteIconRespository;
    this.fragmentShopRulesTxtShowNoteObjective = fragmentShopRulesTxtShowNoteObjective;
    this.fragmentShopRulesTxtShowNoteTitle = fragmentShopRulesTxtShowNoteTitle;
    this.list = list;
    this.llContentList = llContentList;
    this.llEdit = llEdit;
    this.spOrderType = spOrderType;
    this.txtCustomerEdit = txtCustomerEdit;
    this.txtCustomerNote = txtCustomerNote;
    this.txtNoteContent = txtNoteContent;
    this.txtNoteDefault = txtNoteDefault;
    this.txtOrderPayTypeEdit = txtOrderPayTypeEdit;
    this.txtPackageNote = txtPackageNote;
    this.txtRepository = txtRepository;
    this.txtRespositoryEdit = txtRespositoryEdit;
    this.txtSaveEdit = txtSaveEdit;
    this.txtTitle = txtTitle;
  }

  /**
   * Common entry point; forwards with DataBindingUtil's default component, which is null unless
   * the app has set one.
   */
  @NonNull
  public static FragmentShopRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_shop_rules via ViewDataBinding.inflateInternal with the given parent and
   * attach flag, and hands the component through to the binding it returns.
   */
  @NonNull
  @Deprecated
  public static FragmentShopRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopRulesBinding>inflateInternal(inflater, R.layout.fragment_shop_rules, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentShopRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the root gets no layout params from a parent, and the caller must
   * attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentShopRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopRulesBinding>inflateInternal(inflater, R.layout.fragment_shop_rules, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one, with the default component.
   */
  public static FragmentShopRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited static bind keyed on fragment_shop_rules and casts the result, so
   * the view passed in must come from that layout.
   */
  @Deprecated
  public static FragmentShopRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopRulesBinding)bind(component, view, R.layout.fragment_shop_rules);
  }
}
