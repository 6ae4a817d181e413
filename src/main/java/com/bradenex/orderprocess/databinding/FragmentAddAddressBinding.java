/*
 * Declares the abstract data-binding type for the add-address layout: thirty-five public final
 * view fields, each set once through the protected constructor by a subclass. Instances come from
 * the static inflate and bind factories, which all hand R.layout.fragment_add_address to the
 * data-binding library so it creates the binding for that layout. The non-deprecated overloads
 * fill in DataBindingUtil's default component, and the deprecated ones let the caller pass a
 * component explicitly. The type adds no mutable state of its own.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * Kept abstract so the variable-handling and rebinding methods of ViewDataBinding are left to a
 * subclass. This type only fixes the field set and the factory methods.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {

	public final AddressOptionViewSearchOnl addressCustomeSelect;

	public final ImageView btnClearSearchAddress;

	public final LinearLayout btnEdit;

	public final LinearLayout btnLocationCurrent;

	public final LinearLayout btnSelectOption;

	public final LinearLayout btnSuggest;

	public final RelativeLayout clearPickFirstAddress;

	/**
	 * Typed as plain View, so only View methods such as visibility changes are available without a
	 * cast.
	 */
	public final View dividerFirstAddressView;

	public final AutoCompleteTextView etPickFirstAddress;

	public final GhtkEditText etSearchAddress;

	public final FrameLayout flMapXFast2;

	public final ImageView iconLocation;

	public final AppCompatImageView ivBack;

	public final ImageView ivLevel5;

	public final ImageView ivSearchAds;

	public final LinearLayout llClearSearchProduct;

	public final LinearLayout llSearchAddressView;

	public final LinearLayoutCompat llTop;

	public final LinearLayoutCompat lladdressCustomeSelect;

	public final MapView mapview;

	public final RelativeLayout rlBlur;

	public final RelativeLayout rlBottom;

	public final LinearLayout rlRightActionAddress;

	public final NestedScrollView scrollView;

	public final GhtkTextView textConfirm;

	public final GhtkTextView textNotifySetup;

	public final GhtkButton tvAccessLocation;

	public final GhtkTextView tvConfirm;

	public final GhtkTextView tvLv5;

	public final GhtkTextView tvTitle;

	public final LinearLayout viewAction;

	/**
	 * Also a plain View, like the divider field above.
	 */
	public final View viewHide;

	public final RelativeLayout viewMap;

	public final LinearLayout viewSearchProduct;

	public final LinearLayout viewShow;

	/**
	 * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
	 * binding tracks. The view arguments must come in this declared order, because each is
	 * assigned to the field of the same name.
	 */
	protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AddressOptionViewSearchOnl addressCustomeSelect, ImageView btnClearSearchAddress,
			LinearLayout btnEdit, LinearLayout btnLocationCurrent, LinearLayout btnSelectOption,
			LinearLayout btnSuggest, RelativeLayout clearPickFirstAddress,
			View dividerFirstAddressView, AutoCompleteTextView etPickFirstAddress,
			GhtkEditText etSearchAddress, FrameLayout flMapXFast2, ImageView iconLocation,
			AppCompatImageView ivBack, ImageView ivLevel5, ImageView ivSearchAds,
			LinearLayout llClearSearchProduct, LinearLayout llSearchAddressView,
			LinearLayoutCompat llTop, LinearLayoutCompat lladdressCustomeSelect, MapView mapview,
			RelativeLayout rlBlur, RelativeLayout rlBottom, LinearLayout rlRightActionAddress,
			NestedScrollView scrollView, GhtkTextView textConfirm, GhtkTextView textNotifySetup,
			GhtkButton tvAccessLocation, GhtkTextView tvConfirm, GhtkTextView tvLv5,
			GhtkTextView tvTitle, LinearLayout viewAction, View viewHide, RelativeLayout viewMap,
			LinearLayout viewSearchProduct, LinearLayout viewShow) {
		// Java requires the super call first, so the view fields are assigned only after
		// ViewDataBinding is set up.
		super(_bindingComponent, _root, _localFieldCount);
		this.addressCustomeSelect = addressCustomeSelect;
		this.btnClearSearchAddress = btnClearSearchAddress;
		this.btnEdit = btnEdit;
		this.btnLocationCurrent = btnLocationCurrent;
		this.btnSelectOption = btnSelectOption;
		this.btnSuggest = btnSuggest;
		this.clearPickFirstAddress = clearPickFirstAddress;
		this.dividerFirstAddressView = dividerFirstAddressView;
		this.etPickFirstAddress = etPickFirstAddress;
		this.etSearchAddress = etSearchAddress;
		this.flMapXFast2 = flMapXFast2;
		this.iconLocation = iconLocation;
		this.ivBack = ivBack;
		this.ivLevel5 = ivLevel5;
		this.ivSearchAds = ivSearchAds;
		this.llClearSearchProduct = llClearSearchProduct;
		this.llSearchAddressView = llSearchAddressView;
		this.llTop = llTop;
		this.lladdressCustomeSelect = lladdressCustomeSelect;
		this.mapview = mapview;
		this.rlBlur = rlBlur;
		this.rlBottom = rlBottom;
		this.rlRightActionAddress = rlRightActionAddress;
		this.scrollView = scrollView;
		this.textConfirm = textConfirm;
		this.textNotifySetup = textNotifySetup;
		this.tvAccessLocation = tvAccessLocation;
		this.tvConfirm = tvConfirm;
		this.tvLv5 = tvLv5;
		this.tvTitle = tvTitle;
		this.viewAction = viewAction;
		this.viewHide = viewHide;
		this.viewMap = viewMap;
		this.viewSearchProduct = viewSearchProduct;
		this.viewShow = viewShow;
	}

	/**
	 * Preferred inflate path: it supplies the default binding component and delegates, with
	 * attachToRoot meaning the same as in LayoutInflater.inflate.
	 */
	public static FragmentAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		// inflateInternal inflates the fixed layout resource and returns the binding built for it.
		// The type argument only fixes the return type.
		return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
	}

	/**
	 * Inflates detached, with no parent, using the default component.
	 */
	public static FragmentAddAddressBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAddAddressBinding inflate(LayoutInflater inflater, Object component) {
		// Passes a null parent and false, so the root is neither attached nor given a parent's
		// layout params.
		return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
	}

	/**
	 * Binds an already-inflated view of this layout instead of inflating a new one.
	 */
	public static FragmentAddAddressBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAddAddressBinding bind(View view, Object component) {
		// The inherited static bind looks up the binding for the view using this layout ID, and
		// the cast narrows its result to this type.
		return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
	}
}
