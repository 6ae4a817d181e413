/*
 * Concrete binding for the add-address layout, with no variables and no observed fields. At
 * construction, the library's mapBindings walks the view tree and fills a 36-slot array, putting
 * the root at slot 0 and each view listed in sViewsWithIds at its mapped slot. The constructor
 * then casts those slots into the superclass fields. Rebinding only tracks a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

	/**
	 * Null, so mapBindings is given no included-layout table to resolve.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps each view's resource ID to its index in the bindings array. The indices run from 1 to
	 * 35 and must match the casts in the private constructor.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// For example, R.id.scrollView maps to 1, so mapBindings stores that view at bindings[1].
		// The constructor casts it to NestedScrollView and passes it as the scrollView argument.
		sViewsWithIds.put(R.id.scrollView, 1);
		sViewsWithIds.put(R.id.llTop, 2);
		sViewsWithIds.put(R.id.ivBack, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.etPickFirstAddress, 5);
		sViewsWithIds.put(R.id.clearPickFirstAddress, 6);
		sViewsWithIds.put(R.id.rlRightActionAddress, 7);
		sViewsWithIds.put(R.id.btnSuggest, 8);
		sViewsWithIds.put(R.id.tvLv5, 9);
		sViewsWithIds.put(R.id.ivLevel5, 10);
		sViewsWithIds.put(R.id.viewAction, 11);
		sViewsWithIds.put(R.id.btnEdit, 12);
		sViewsWithIds.put(R.id.btnSelectOption, 13);
		sViewsWithIds.put(R.id.dividerFirstAddressView, 14);
		sViewsWithIds.put(R.id.lladdressCustomeSelect, 15);
		sViewsWithIds.put(R.id.addressCustomeSelect, 16);
		sViewsWithIds.put(R.id.viewMap, 17);
		sViewsWithIds.put(R.id.flMapXFast2, 18);
		sViewsWithIds.put(R.id.mapview, 19);
		sViewsWithIds.put(R.id.viewHide, 20);
		sViewsWithIds.put(R.id.iconLocation, 21);
		sViewsWithIds.put(R.id.textConfirm, 22);
		sViewsWithIds.put(R.id.btnLocationCurrent, 23);
		sViewsWithIds.put(R.id.llSearchAddressView, 24);
		sViewsWithIds.put(R.id.ivSearchAds, 25);
		sViewsWithIds.put(R.id.viewSearchProduct, 26);
		sViewsWithIds.put(R.id.etSearchAddress, 27);
		sViewsWithIds.put(R.id.llClearSearchProduct, 28);
		sViewsWithIds.put(R.id.btnClearSearchAddress, 29);
		sViewsWithIds.put(R.id.rlBlur, 30);
		sViewsWithIds.put(R.id.viewShow, 31);
		sViewsWithIds.put(R.id.textNotifySetup, 32);
		sViewsWithIds.put(R.id.tvAccessLocation, 33);
		sViewsWithIds.put(R.id.rlBottom, 34);
		sViewsWithIds.put(R.id.tvConfirm, 35);
	}

	/**
	 * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1. Zero
	 * means no rebind is pending.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Typed as ConstraintLayout because slot 0 holds the layout root, and a root of any other type
	 * fails the cast in the constructor.
	 */
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;

	public FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 36 is the array size: slot 0 for the root plus the 35 mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}

	private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Passes 0 observable local fields, which matches onFieldChange never reporting a change.
		super(bindingComponent, root, 0
			, (com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl) bindings[16]
			, (android.widget.ImageView) bindings[29]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[23]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.view.View) bindings[14]
			, (android.widget.AutoCompleteTextView) bindings[5]
			, (com.bradenex.ui.views.GhtkEditText) bindings[27]
			, (android.widget.FrameLayout) bindings[18]
			, (android.widget.ImageView) bindings[21]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.LinearLayout) bindings[28]
			, (android.widget.LinearLayout) bindings[24]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
			, (vn.bradenex.gmap.view.MapView) bindings[19]
			, (android.widget.RelativeLayout) bindings[30]
			, (android.widget.RelativeLayout) bindings[34]
			, (android.widget.LinearLayout) bindings[7]
			, (androidx.core.widget.NestedScrollView) bindings[1]
			, (com.bradenex.ui.views.GhtkTextView) bindings[22]
			, (com.bradenex.ui.views.GhtkTextView) bindings[32]
			, (com.bradenex.ui.views.GhtkButton) bindings[33]
			, (com.bradenex.ui.views.GhtkTextView) bindings[35]
			, (com.bradenex.ui.views.GhtkTextView) bindings[9]
			, (com.bradenex.ui.views.GhtkTextView) bindings[4]
			, (android.widget.LinearLayout) bindings[11]
			, (android.view.View) bindings[20]
			, (android.widget.RelativeLayout) bindings[17]
			, (android.widget.LinearLayout) bindings[26]
			, (android.widget.LinearLayout) bindings[31]
			);
		this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root view's tag. setRootTag on the next line then tags root for this binding.
		this.rootView.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
		// the same monitor. requestRebind runs outside it.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Nothing is stored, and true is returned for every variableId.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because with zero local fields there is nothing observed that could
		// change.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is the entire rebind, since no expression feeds any view.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
