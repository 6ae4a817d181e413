/*
 * Gives typed access to the views of the mobile_data_dialog_fragment layout, with one final field
 * for each view that has an id. Static factories either inflate the layout or attach to a tree
 * already inflated from it. Each short factory passes DataBindingUtil's default component to its
 * longer overload. The longer ones hand the layout id to ViewDataBinding, which creates the
 * binding class registered for that id; that class fills the fields through the protected
 * constructor. The fields are set once and never reassigned, so a view reference read from them
 * stays the same for the life of the binding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

/**
 * Abstract: the views are located by a subclass, which supplies them through the protected
 * constructor, while callers obtain instances through the static inflate and bind methods.
 */
public abstract class MobileDataDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GTextView confirmChargeTv;

  @NonNull
  public final GEditText edtPhone;

  @NonNull
  public final ImageView imvMobileNetworkLogo;

  @NonNull
  public final ImageView imvMobileNetworkLogoCard;

  @NonNull
  public final ImageView imvShowContact;

  @NonNull
  public final LinearLayout lnInputTopup;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnRowCountCard;

  @NonNull
  public final LinearLayout lnSelectCountCard;

  @NonNull
  public final LinearLayout lnSelectDataPackage;

  @NonNull
  public final LinearLayout lnSelectDataPackageRow;

  @NonNull
  public final LinearLayout lnSelectNetwork;

  @NonNull
  public final LinearLayout lnSelectNetworkCard;

  @NonNull
  public final LinearLayout lnSelectNetworkCardRoot;

  @NonNull
  public final LinearLayout lnUsername;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvName;

  @NonNull
  public final GTextView tvSelectCountCard;

  @NonNull
  public final GTextView tvSelectDataPackage;

  @NonNull
  public final GTextView tvTitleSelectCardNumber;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass each view in its
   * exact position. Swapping two LinearLayouts or two GTextViews would still compile but would
   * bind the wrong view. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected MobileDataDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, GTextView confirmChargeTv,
      GEditText edtPhone, ImageView imvMobileNetworkLogo, ImageView imvMobileNetworkLogoCard,
      ImageView imvShowContact, LinearLayout lnInputTopup, LinearLayout lnMoney,
      LinearLayout lnRowCountCard, LinearLayout lnSelectCountCard, LinearLayout lnSelectDataPackage,
      LinearLayout lnSelectDataPackageRow, LinearLayout lnSelectNetwork,
      LinearLayout lnSelectNetworkCard, LinearLayout lnSelectNetworkCardRoot,
      LinearLayout lnUsername, RecyclerView rvCard, GTextView tvFee, GTextView tvMoney,
      GTextView tvName, GTextView tvSelectCountCard, GTextView tvSelectDataPackage,
      GTextView tvTitleSelectCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmChargeTv = confirmChargeTv;
    this.edtPhone = edtPhone;
    this.imvMobileNetworkLogo = imvMobileNetworkLogo;
    this.imvMobileNetworkLogoCard = imvMobileNetworkLogoCard;
    this.imvShowContact = imvShowContact;
    this.lnInputTopup = lnInputTopup;
    this.lnMoney = lnMoney;
    this.lnRowCountCard = lnRowCountCard;
    this.lnSelectCountCard = lnSelectCountCard;
    this.lnSelectDataPackage = lnSelectDataPackage;
    this.lnSelectDataPackageRow = lnSelectDataPackageRow;
    this.lnSelectNetwork = lnSelectNetwork;
    this.lnSelectNetworkCard = lnSelectNetworkCard;
    this.lnSelectNetworkCardRoot = lnSelectNetworkCardRoot;
    this.lnUsername = lnUsername;
    this.rvCard = rvCard;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSelectCountCard = tvSelectCountCard;
    this.tvSelectDataPackage = tvSelectDataPackage;
    this.tvTitleSelectCardNumber = tvTitleSelectCardNumber;
  }

  @NonNull
  public static MobileDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mobile_data_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MobileDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the new tree takes its layout params from root
    // but is not added to it. With attachToRoot true it is added, and the binding is made for the
    // newly added views.
    return ViewDataBinding.<MobileDataDialogFragmentBinding>inflateInternal(inflater, R.layout.mobile_data_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MobileDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and no attach, so the caller must add getRoot() to a
    // parent, for example by returning it from a fragment's onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mobile_data_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MobileDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileDataDialogFragmentBinding>inflateInternal(inflater, R.layout.mobile_data_dialog_fragment, null, false, component);
  }

  @NonNull
  public static MobileDataDialogFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating anything, for a view already created from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static MobileDataDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for the view. The cast
    // holds as long as the view was inflated from mobile_data_dialog_fragment.
    return (MobileDataDialogFragmentBinding)bind(component, view, R.layout.mobile_data_dialog_fragment);
  }
}
