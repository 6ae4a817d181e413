/*
 * Wraps the views of the select_customer_popup layout in one object with a typed, non-null field
 * for each view the code looks up. Callers either inflate the layout through one of the inflate
 * methods or hand an already inflated root to bind; both paths end in bind. bind looks up every
 * required view below the root and stops at the first absent id, turning it into a
 * NullPointerException that names it. Only when all 57 lookups succeed does the private
 * constructor run, so a binding never exists with a missing view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * Holds the root LinearLayout and its 57 child views; instances come only from bind, because the
 * constructor is private, and every field is final, so the references are fixed once the binding
 * is built.
 */
public final class SelectCustomerPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the inflated root to this type, so the layout's top element has to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared class has to match, or be a superclass of, the class of the view
   * with the same id in the layout, because bind assigns the lookup result straight into a
   * variable of this type.
   */
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final LinearLayout btnAddCustomer;

  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final ImageView btnClearSearchAddress;

  @NonNull
  public final ImageView btnClearSearchCustomer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnEnterCustomer;

  @NonNull
  public final LinearLayout btnLocationCurrent;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout btnSuggest;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final GHTKColor colorView1;

  /**
   * editName, editPhoneAutoComplete and edtAddressDetails are typed AutoCompleteTextView, while
   * editPhone, editSearchCustomer and etSearchAddress use GhtkEditText; both phone fields are
   * required, so the layout must contain both.
   */
  @NonNull
  public final AutoCompleteTextView editName;

  @NonNull
  public final GhtkEditText editPhone;

  @NonNull
  public final AutoCompleteTextView editPhoneAutoComplete;

  @NonNull
  public final GhtkEditText editSearchCustomer;

  @NonNull
  public final AutoCompleteTextView edtAddressDetails;

  @NonNull
  public final GhtkEditText etSearchAddress;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivLoadingAddress;

  @NonNull
  public final ImageView ivLoadingName;

  @NonNull
  public final ImageView ivLoadingPhone;

  @NonNull
  public final ImageView ivSearchAds;

  @NonNull
  public final LinearLayout line10;

  /**
   * The list is bound as a bare RecyclerView; no adapter or layout manager is set here, so the
   * code that uses the binding supplies them.
   */
  @NonNull
  public final RecyclerView listCustomer;

  @NonNull
  public final LinearLayout llClearSearchProduct;

  @NonNull
  public final LinearLayout llEditCustomerTitle;

  @NonNull
  public final LinearLayout llSearchAddressView;

  @NonNull
  public final LinearLayout llShowDetailAccount;

  @NonNull
  public final LinearLayout llShowDetailAccount1;

  /**
   * Typed as the MapView from vn.bradenex.gmap.view, not as a platform view, so the layout has to
   * declare that class under the mapView id.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlDetailAddress;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final LinearLayout rlRightIcon;

  /**
   * Bound from the layout id show_detail_account_tv; the field uses the camelCase form, so a
   * search in the layout XML has to use the underscored id, and the same holds for
   * showDetailAccountTv1.
   */
  @NonNull
  public final ImageView showDetailAccountTv;

  @NonNull
  public final ImageView showDetailAccountTv1;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textNotifySetup;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textTitleAddCustomerNew;

  /**
   * Declared as GhtkButton, not as a text view, so the layout element with id tvAccessLocation
   * must be a GhtkButton or one of its subclasses.
   */
  @NonNull
  public final GhtkButton tvAccessLocation;

  @NonNull
  public final GhtkTextView tvLv5;

  @NonNull
  public final GhtkTextView tvSubTitle;

  @NonNull
  public final GhtkTextView tvView;

  @NonNull
  public final GhtkTextView tvView1;

  @NonNull
  public final LinearLayout viewAddCustomer;

  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final LinearLayout viewEnterCustomer;

  /**
   * Typed as plain View, so any view class under the viewHide id satisfies the lookup; callers
   * only get View methods from this field.
   */
  @NonNull
  public final View viewHide;

  @NonNull
  public final ProgressBar viewLoading;

  @NonNull
  public final LinearLayout viewSearchProduct;

  @NonNull
  public final LinearLayout viewShow;

  /**
   * Takes the root and every looked-up view in the same order bind finds them; only bind calls it,
   * after each argument has been checked for null.
   */
  private SelectCustomerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustomeSelect,
      @NonNull LinearLayout btnAddCustomer, @NonNull ImageView btnClearAddressDetails,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClearPhone,
      @NonNull ImageView btnClearSearchAddress, @NonNull ImageView btnClearSearchCustomer,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnEnterCustomer,
      @NonNull LinearLayout btnLocationCurrent, @NonNull GhtkButton btnSave,
      @NonNull LinearLayout btnSuggest, @NonNull GHTKColor colorView, @NonNull GHTKColor colorView1,
      @NonNull AutoCompleteTextView editName, @NonNull GhtkEditText editPhone,
      @NonNull AutoCompleteTextView editPhoneAutoComplete,
      @NonNull GhtkEditText editSearchCustomer, @NonNull AutoCompleteTextView edtAddressDetails,
      @NonNull GhtkEditText etSearchAddress, @NonNull ImageView iconLocation,
      @NonNull ImageView ivBlur, @NonNull ImageView ivLevel5, @NonNull ImageView ivLoadingAddress,
      @NonNull ImageView ivLoadingName, @NonNull ImageView ivLoadingPhone,
      @NonNull ImageView ivSearchAds, @NonNull LinearLayout line10,
      @NonNull RecyclerView listCustomer, @NonNull LinearLayout llClearSearchProduct,
      @NonNull LinearLayout llEditCustomerTitle, @NonNull LinearLayout llSearchAddressView,
      @NonNull LinearLayout llShowDetailAccount, @NonNull LinearLayout llShowDetailAccount1,
      @NonNull MapView mapView, @NonNull RelativeLayout rlBlur,
      @NonNull RelativeLayout rlDetailAddress, @NonNull RelativeLayout rlMapView,
      @NonNull LinearLayout rlRightIcon, @NonNull ImageView showDetailAccountTv,
      @NonNull ImageView showDetailAccountTv1, @NonNull GhtkTextView textConfirm,
      @NonNull GhtkTextView textNotifySetup, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView textTitleAddCustomerNew, @NonNull GhtkButton tvAccessLocation,
      @NonNull GhtkTextView tvLv5, @NonNull GhtkTextView tvSubTitle, @NonNull GhtkTextView tvView,
      @NonNull GhtkTextView tvView1, @NonNull LinearLayout viewAddCustomer,
      @NonNull ViewCustomer viewCustomer, @NonNull LinearLayout viewEnterCustomer,
      @NonNull View viewHide, @NonNull ProgressBar viewLoading,
      @NonNull LinearLayout viewSearchProduct, @NonNull LinearLayout viewShow) {
    // Plain field stores with no checks or copies; the non-null guarantee rests entirely on bind
    // having broken out on any missing view.
    this.rootView = rootView;
    this.addressCustomeSelect = addressCustomeSelect;
    this.btnAddCustomer = btnAddCustomer;
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClearName = btnClearName;
    this.btnClearPhone = btnClearPhone;
    this.btnClearSearchAddress = btnClearSearchAddress;
    this.btnClearSearchCustomer = btnClearSearchCustomer;
    this.btnClose = btnClose;
    this.btnEnterCustomer = btnEnterCustomer;
    this.btnLocationCurrent = btnLocationCurrent;
    this.btnSave = btnSave;
    this.btnSuggest = btnSuggest;
    this.colorView = colorView;
    this.colorView1 = colorView1;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPhoneAutoComplete = editPhoneAutoComplete;
    this.editSearchCustomer = editSearchCustomer;
    this.edtAddressDetails = edtAddressDetails;
    this.etSearchAddress = etSearchAddress;
    this.iconLocation = iconLocation;
    this.ivBlur = ivBlur;
    this.ivLevel5 = ivLevel5;
    this.ivLoadingAddress = ivLoadingAddress;
    this.ivLoadingName = ivLoadingName;
    this.ivLoadingPhone = ivLoadingPhone;
    this.ivSearchAds = ivSearchAds;
    this.line10 = line10;
    this.listCustomer = listCustomer;
    this.llClearSearchProduct = llClearSearchProduct;
    this.llEditCustomerTitle = llEditCustomerTitle;
    this.llSearchAddressView = llSearchAddressView;
    this.llShowDetailAccount = llShowDetailAccount;
    this.llShowDetailAccount1 = llShowDetailAccount1;
    this.mapView = mapView;
    this.rlBlur = rlBlur;
    this.rlDetailAddress = rlDetailAddress;
    this.rlMapView = rlMapView;
    this.rlRightIcon = rlRightIcon;
    this.showDetailAccountTv = showDetailAccountTv;
    this.showDetailAccountTv1 = showDetailAccountTv1;
    this.textConfirm = textConfirm;
    this.textNotifySetup = textNotifySetup;
    this.textTitle = textTitle;
    this.textTitleAddCustomerNew = textTitleAddCustomerNew;
    this.tvAccessLocation = tvAccessLocation;
    this.tvLv5 = tvLv5;
    this.tvSubTitle = tvSubTitle;
    this.tvView = tvView;
    this.tvView1 = tvView1;
    this.viewAddCustomer = viewAddCustomer;
    this.viewCustomer = viewCustomer;
    this.viewEnterCustomer = viewEnterCustomer;
    this.viewHide = viewHide;
    this.viewLoading = viewLoading;
    this.viewSearchProduct = viewSearchProduct;
    this.viewShow = viewShow;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to add to a window or
   * dialog, not a fresh copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params for the root, so any layout_ attributes on the root element
   * are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static SelectCustomerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent when asked, then binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SelectCustomerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: with true, LayoutInflater would return parent
    // instead of the layout's own root, and bind would then cast and search the wrong view. A
    // non-null parent is still given so the root gets layout params from it.
    View root = inflater.inflate(R.layout.select_customer_popup, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the popup's
    // LinearLayout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing any required id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding; throws NullPointerException
   * naming the first missing id, and ClassCastException if a found view's class does not fit its
   * declared type or rootView is not a LinearLayout.
   */
  @NonNull
  public static SelectCustomerPopupBinding bind(@NonNull View rootView) {
    // Set to the id of each lookup just before it runs, so after a break it still holds the id
    // that failed and the error message can name it.
    int id;
    // Labeled block: any null lookup jumps past the return to the throw below. The label and the
    // later local variable share the name missingId without conflict, since Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.addressCustomeSelect;
      // The lookups run in a fixed alphabetical order by field name; when several ids are absent,
      // only the first in this order is reported.
      AddressOptionViewSearchOnl addressCustomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressCustomeSelect == null) {
        break missingId;
      }

      id = R.id.btnAddCustomer;
      LinearLayout btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btnClearAddressDetails;
      ImageView btnClearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddressDetails == null) {
        break missingId;
      }

      id = R.id.btnClearName;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btnClearPhone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      id = R.id.btnClearSearchAddress;
      ImageView btnClearSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchAddress == null) {
        break missingId;
      }

      id = R.id.btnClearSearchCustomer;
      ImageView btnClearSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchCustomer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEnterCustomer;
      LinearLayout btnEnterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCustomer == null) {
        break missingId;
      }

      id = R.id.btnLocationCurrent;
      LinearLayout btnLocationCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationCurrent == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // The generic lookup infers GhtkButton from the assignment, so the cast happens here; a view
      // of an unrelated class under btnSave throws ClassCastException at this line rather than a
      // null-based break.
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSuggest;
      LinearLayout btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.colorView;
      GHTKColor colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.colorView1;
      GHTKColor colorView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorView1 == null) {
        break missingId;
      }

      id = R.id.editName;
      AutoCompleteTextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      GhtkEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneAutoComplete;
      AutoCompleteTextView editPhoneAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneAutoComplete == null) {
        break missingId;
      }

      id = R.id.editSearchCustomer;
      GhtkEditText editSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (editSearchCustomer == null) {
        break missingId;
      }

      id = R.id.edtAddressDetails;
      AutoCompleteTextView edtAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressDetails == null) {
        break missingId;
      }

      id = R.id.etSearchAddress;
      GhtkEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivLevel5;
      ImageView ivLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.ivLoadingAddress;
      ImageView ivLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingAddress == null) {
        break missingId;
      }

      id = R.id.ivLoadingName;
      ImageView ivLoadingName = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingName == null) {
        break missingId;
      }

      id = R.id.ivLoadingPhone;
      ImageView ivLoadingPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPhone == null) {
        break missingId;
      }

      id = R.id.ivSearchAds;
      ImageView ivSearchAds = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAds == null) {
        break missingId;
      }

      id = R.id.line10;
      LinearLayout line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.listCustomer;
      RecyclerView listCustomer = ViewBindings.findChildViewById(rootView, id);
      if (listCustomer == null) {
        break missingId;
      }

      id = R.id.llClearSearchProduct;
      LinearLayout llClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llClearSearchProduct == null) {
        break missingId;
      }

      id = R.id.llEditCustomerTitle;
      LinearLayout llEditCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEditCustomerTitle == null) {
        break missingId;
      }

      id = R.id.llSearchAddressView;
      LinearLayout llSearchAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAddressView == null) {
        break missingId;
      }

      id = R.id.llShowDetailAccount;
      LinearLayout llShowDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (llShowDetailAccount == null) {
        break missingId;
      }

      id = R.id.llShowDetailAccount1;
      LinearLayout llShowDetailAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (llShowDetailAccount1 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlBlur;
      RelativeLayout rlBlur = ViewBindings.findChildViewById(rootView, id);
      if (rlBlur == null) {
        break missingId;
      }

      id = R.id.rlDetailAddress;
      RelativeLayout rlDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailAddress == null) {
        break missingId;
      }

      id = R.id.rlMapView;
      RelativeLayout rlMapView = ViewBindings.findChildViewById(rootView, id);
      if (rlMapView == null) {
        break missingId;
      }

      id = R.id.rlRightIcon;
      LinearLayout rlRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlRightIcon == null) {
        break missingId;
      }

      // The only lookups that use underscored resource ids; the variable names drop the
      // underscores, so renaming the id in the layout means editing both lines here and the
      // resource reference.
      id = R.id.show_detail_account_tv;
      ImageView showDetailAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (showDetailAccountTv == null) {
        break missingId;
      }

      id = R.id.show_detail_account_tv1;
      ImageView showDetailAccountTv1 = ViewBindings.findChildViewById(rootView, id);
      if (showDetailAccountTv1 == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      GhtkTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textNotifySetup;
      GhtkTextView textNotifySetup = ViewBindings.findChildViewById(rootView, id);
      if (textNotifySetup == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleAddCustomerNew;
      GhtkTextView textTitleAddCustomerNew = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddCustomerNew == null) {
        break missingId;
      }

      id = R.id.tvAccessLocation;
      GhtkButton tvAccessLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessLocation == null) {
        break missingId;
      }

      id = R.id.tvLv5;
      GhtkTextView tvLv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLv5 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      GhtkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      GhtkTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvView1;
      GhtkTextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.viewAddCustomer;
      LinearLayout viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCustomer == null) {
        break missingId;
      }

      id = R.id.viewCustomer;
      ViewCustomer viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewEnterCustomer;
      LinearLayout viewEnterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterCustomer == null) {
        break missingId;
      }

      id = R.id.viewHide;
      // Because the target is plain View, this lookup can only fail by the id being absent, never
      // by a class mismatch.
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewSearchProduct;
      LinearLayout viewSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProduct == null) {
        break missingId;
      }

      id = R.id.viewShow;
      LinearLayout viewShow = ViewBindings.findChildViewById(rootView, id);
      // Last of the 57 checks; reaching past it means every local holds a non-null view, which is
      // what the constructor's NonNull parameters rely on.
      if (viewShow == null) {
        break missingId;
      }

      // The unchecked cast of rootView to LinearLayout sits here, after all child lookups, so a
      // wrong root type surfaces only once every child id has been found.
      return new SelectCustomerPopupBinding((LinearLayout) rootView, addressCustomeSelect,
          btnAddCustomer, btnClearAddressDetails, btnClearName, btnClearPhone,
          btnClearSearchAddress, btnClearSearchCustomer, btnClose, btnEnterCustomer,
          btnLocationCurrent, btnSave, btnSuggest, colorView, colorView1, editName, editPhone,
          editPhoneAutoComplete, editSearchCustomer, edtAddressDetails, etSearchAddress,
          iconLocation, ivBlur, ivLevel5, ivLoadingAddress, ivLoadingName, ivLoadingPhone,
          ivSearchAds, line10, listCustomer, llClearSearchProduct, llEditCustomerTitle,
          llSearchAddressView, llShowDetailAccount, llShowDetailAccount1, mapView, rlBlur,
          rlDetailAddress, rlMapView, rlRightIcon, showDetailAccountTv, showDetailAccountTv1,
          textConfirm, textNotifySetup, textTitle, textTitleAddCustomerNew, tvAccessLocation,
          tvLv5, tvSubTitle, tvView, tvView1, viewAddCustomer, viewCustomer, viewEnterCustomer,
          viewHide, viewLoading, viewSearchProduct, viewShow);
    }
    // Turns the numeric id into its full resource name so the message is readable. For example, a
    // missing btnSave yields "com.bradenex.orderprocess:id/btnSave" in the package:type/entry form. id
    // always holds an R.id value by this point, so the name lookup has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break in the labeled block, since the block otherwise returns.
    // Callers see the named id in the message, which shows which view the layout lacks, but gain
    // no binding and must not expect a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
