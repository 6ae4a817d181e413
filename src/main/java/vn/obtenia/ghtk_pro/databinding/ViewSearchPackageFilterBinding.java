/*
 * Gives code that uses the view_search_package_filter layout typed, non-null references to that
 * layout's views, so callers reach each widget through a field instead of looking it up by id.
 * Callers never construct it directly. The static inflate and bind methods hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass, and that subclass fills every
 * final field once through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so only the
 * component-taking overloads name the layout.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract because the field wiring and the rebinding logic live in the subclass; callers only
 * need a reference of this type.
 */
public abstract class ViewSearchPackageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragmentSearchPackageBtnRemoveText;

  @NonNull
  public final GhtkEditText fragmentSearchPackageEdtSearch;

  @NonNull
  public final View fragmentSearchPackageLineA;

  @NonNull
  public final LinearLayout fragmentSearchPackageLlFilterPickAddress;

  /**
   * The selectors mix plain Spinner (deliver address, package type, status order) with
   * CustomSpinner (pick address, package suggestion), so adapters and listeners must suit the type
   * declared on each field.
   */
  @NonNull
  public final Spinner fragmentSearchPackageSpDeliverAddress;

  @NonNull
  public final Spinner fragmentSearchPackageSpPackageType;

  @NonNull
  public final CustomSpinner fragmentSearchPackageSpPickAddress;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtSearchDesc;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtTitle;

  @NonNull
  public final ImageButton fragmentsSearchPackageBtnClose;

  @NonNull
  public final LinearLayout fragmetnSearchPackageLlSearch;

  @NonNull
  public final LinearLayout orderTypeLl;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final LinearLayout statusOrderLl;

  @NonNull
  public final Spinner statusOrderSp;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlBtnTimeFilter;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlChooseDeliverAddress;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlChoosePkgType;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlDeliverAddress;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlPackageType;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlPickAddress;

  @NonNull
  public final LinearLayout viewSearchPackageFilterLlTimeCreate;

  @NonNull
  public final CustomSpinner viewSearchPackageFilterSpPackageSuggestion;

  @NonNull
  public final GhtkTextView viewSearchPackageFilterTxtBtnFilter;

  @NonNull
  public final GhtkTextView viewSearchPackageFilterTxtDeliverAddress;

  @NonNull
  public final GhtkTextView viewSearchPackageFilterTxtPickAddress;

  @NonNull
  public final GhtkTextView viewSearchPackageFilterTxtPkgType;

  @NonNull
  public final GhtkTextView viewSearchPackageFilterTxtTimeCreated;

  /**
   * Takes the views by position, in a fixed order that the subclass's super call must repeat
   * exactly. Many parameters share a type, such as the eleven LinearLayouts, so a swapped pair
   * still compiles yet wires the wrong view to a field. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ViewSearchPackageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragmentSearchPackageBtnRemoveText, GhtkEditText fragmentSearchPackageEdtSearch,
      View fragmentSearchPackageLineA, LinearLayout fragmentSearchPackageLlFilterPickAddress,
      Spinner fragmentSearchPackageSpDeliverAddress, Spinner fragmentSearchPackageSpPackageType,
      CustomSpinner fragmentSearchPackageSpPickAddress, GhtkTextView fragmentSearchPackageTxtSearchDesc,
      GhtkTextView fragmentSearchPackageTxtTitle, ImageButton fragmentsSearchPackageBtnClose,
      LinearLayout fragmetnSearchPackageLlSearch, LinearLayout orderTypeLl,
      GhtkTextView packageStatusTv, LinearLayout statusOrderLl, Spinner statusOrderSp,
      LinearLayout viewSearchPackageFilterLlBtnTimeFilter,
      LinearLayout viewSearchPackageFilterLlChooseDeliverAddress,
      LinearLayout viewSearchPackageFilterLlChoosePkgType,
      LinearLayout viewSearchPackageFilterLlDeliverAddress,
      LinearLayout viewSearchPackageFilterLlPackageType,
      LinearLayout viewSearchPackageFilterLlPickAddress,
      LinearLayout viewSearchPackageFilterLlTimeCreate,
      CustomSpinner viewSearchPackageFilterSpPackageSuggestion,
      GhtkTextView viewSearchPackageFilterTxtBtnFilter,
      GhtkTextView viewSearchPackageFilterTxtDeliverAddress,
      GhtkTextView viewSearchPackageFilterTxtPickAddress,
      GhtkTextView viewSearchPackageFilterTxtPkgType,
      GhtkTextView viewSearchPackageFilterTxtTimeCreated) {
    // The base class keeps the component, the root and the field count; the view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchPackageBtnRemoveText = fragmentSearchPackageBtnRemoveText;
    this.fragmentSearchPackageEdtSearch = fragmentSearchPackageEdtSearch;
    this.fragmentSearchPackageLineA = fragmentSearchPackageLineA;
    this.fragmentSearchPackageLlFilterPickAddress = fragmentSearchPackageLlFilterPickAddress;
    this.fragmentSearchPackageSpDeliverAddress = fragmentSearchPackageSpDeliverAddress;
    this.fragmentSearchPackageSpPackageType = fragmentSearchPackageSpPackageType;
    this.fragmentSearchPackageSpPickAddress = fragmentSearchPackageSpPickAddress;
    this.fragmentSearchPackageTxtSearchDesc = fragmentSearchPackageTxtSearchDesc;
    this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
    this.fragmentsSearchPackageBtnClose = fragmentsSearchPackageBtnClose;
    this.fragmetnSearchPackageLlSearch = fragmetnSearchPackageLlSearch;
    this.orderTypeLl = orderTypeLl;
    this.packageStatusTv = packageStatusTv;
    this.statusOrderLl = statusOrderLl;
    this.statusOrderSp = statusOrderSp;
    this.viewSearchPackageFilterLlBtnTimeFilter = viewSearchPackageFilterLlBtnTimeFilter;
    this.viewSearchPackageFilterLlChooseDeliverAddress = viewSearchPackageFilterLlChooseDeliverAddress;
    this.viewSearchPackageFilterLlChoosePkgType = viewSearchPackageFilterLlChoosePkgType;
    this.viewSearchPackageFilterLlDeliverAddress = viewSearchPackageFilterLlDeliverAddress;
    this.viewSearchPackageFilterLlPackageType = viewSearchPackageFilterLlPackageType;
    this.viewSearchPackageFilterLlPickAddress = viewSearchPackageFilterLlPickAddress;
    this.viewSearchPackageFilterLlTimeCreate = viewSearchPackageFilterLlTimeCreate;
    this.viewSearchPackageFilterSpPackageSuggestion = viewSearchPackageFilterSpPackageSuggestion;
    this.viewSearchPackageFilterTxtBtnFilter = viewSearchPackageFilterTxtBtnFilter;
    this.viewSearchPackageFilterTxtDeliverAddress = viewSearchPackageFilterTxtDeliverAddress;
    this.viewSearchPackageFilterTxtPickAddress = viewSearchPackageFilterTxtPickAddress;
    this.viewSearchPackageFilterTxtPkgType = viewSearchPackageFilterTxtPkgType;
    this.viewSearchPackageFilterTxtTimeCreated = viewSearchPackageFilterTxtTimeCreated;
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot true the new root is added to root;
   * with false, root only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ViewSearchPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_search_package_filter and returns the binding made
    // for that layout, typed through the explicit type argument.
    return ViewDataBinding.<ViewSearchPackageFilterBinding>inflateInternal(inflater, R.layout.view_search_package_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root is detached and its own layout parameters are
   * not applied until the caller adds it to a parent.
   */
  @NonNull
  public static ViewSearchPackageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchPackageFilterBinding>inflateInternal(inflater, R.layout.view_search_package_filter, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one; the layout
   * id passed below tells the base class which binding to build for it.
   */
  public static ViewSearchPackageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchPackageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchPackageFilterBinding)bind(component, view, R.layout.view_search_package_filter);
  }
}
