/*
 * Holds references to the 32 id-tagged views of p_filter_products_fragment, one final field per
 * view, and supplies static factories that inflate that layout or attach to an already inflated
 * view. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the
 * library's bind, all keyed by R.layout.p_filter_products_fragment. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields carry no data of their own:
 * reading the EditText values and wiring clicks is left to the code that owns the binding.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_filter_products_fragment: the product filter (FilterProductsFragment). */
public abstract class PFilterProductsFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, like every view field here, so a held
     * binding always points at the same views.
     */
    @NonNull
    public final ImageView actionBackIv;

    /**
     * The six EditText fields come in from/to pairs for inventory, price and sold. The binding
     * does no parsing or checking, so empty text or a from value larger than the to value reaches
     * the caller unchanged.
     */
    @NonNull
    public final EditText etInventoryFrom;

    @NonNull
    public final EditText etInventoryTo;

    @NonNull
    public final EditText etPriceFrom;

    @NonNull
    public final EditText etPriceTo;

    @NonNull
    public final EditText etSoldFrom;

    @NonNull
    public final EditText etSoldTo;

    @NonNull
    public final GhtkTextView hubSpn;

    @NonNull
    public final ImageView ivInventoryOptionClose;

    @NonNull
    public final ImageView ivPriceOptionClose;

    @NonNull
    public final ImageView ivSoldOptionClose;

    @NonNull
    public final LinearLayout llBtnSubmit;

    @NonNull
    public final LinearLayout llHighRefund;

    @NonNull
    public final LinearLayout llSelling;

    @NonNull
    public final RelativeLayout rlCategory;

    @NonNull
    public final RelativeLayout rlHub;

    @NonNull
    public final RelativeLayout rlInventory;

    @NonNull
    public final RelativeLayout rlInventoryOption;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlPricesOption;

    @NonNull
    public final RelativeLayout rlSold;

    @NonNull
    public final RelativeLayout rlSoldOption;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final GhtkTagView tagProduct;

    @NonNull
    public final GhtkTextView timePickedTv;

    @NonNull
    public final GhtkTextView tvCategory;

    @NonNull
    public final GhtkTextView tvHighRefund;

    @NonNull
    public final GhtkTextView tvInventory;

    @NonNull
    public final GhtkTextView tvPrice;

    @NonNull
    public final GhtkTextView tvReset;

    @NonNull
    public final GhtkTextView tvSelling;

    @NonNull
    public final GhtkTextView tvSold;

    /**
     * Parameters arrive in alphabetical id order, matching slots 1 to 32 of the subclass's mapped
     * array. Adding a view means inserting it at the same position here, in the field list, and in
     * the subclass's casts and index map.
     */
    protected PFilterProductsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView actionBackIv,
            @NonNull EditText etInventoryFrom,
            @NonNull EditText etInventoryTo,
            @NonNull EditText etPriceFrom,
            @NonNull EditText etPriceTo,
            @NonNull EditText etSoldFrom,
            @NonNull EditText etSoldTo,
            @NonNull GhtkTextView hubSpn,
            @NonNull ImageView ivInventoryOptionClose,
            @NonNull ImageView ivPriceOptionClose,
            @NonNull ImageView ivSoldOptionClose,
            @NonNull LinearLayout llBtnSubmit,
            @NonNull LinearLayout llHighRefund,
            @NonNull LinearLayout llSelling,
            @NonNull RelativeLayout rlCategory,
            @NonNull RelativeLayout rlHub,
            @NonNull RelativeLayout rlInventory,
            @NonNull RelativeLayout rlInventoryOption,
            @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlPricesOption,
            @NonNull RelativeLayout rlSold,
            @NonNull RelativeLayout rlSoldOption,
            @NonNull RelativeLayout rlTime,
            @NonNull GhtkTagView tagProduct,
            @NonNull GhtkTextView timePickedTv,
            @NonNull GhtkTextView tvCategory,
            @NonNull GhtkTextView tvHighRefund,
            @NonNull GhtkTextView tvInventory,
            @NonNull GhtkTextView tvPrice,
            @NonNull GhtkTextView tvReset,
            @NonNull GhtkTextView tvSelling,
            @NonNull GhtkTextView tvSold) {
        // The local field count from the subclass is 0, so the base class tracks no observable
        // fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBackIv = actionBackIv;
        this.etInventoryFrom = etInventoryFrom;
        this.etInventoryTo = etInventoryTo;
        this.etPriceFrom = etPriceFrom;
        this.etPriceTo = etPriceTo;
        this.etSoldFrom = etSoldFrom;
        this.etSoldTo = etSoldTo;
        this.hubSpn = hubSpn;
        this.ivInventoryOptionClose = ivInventoryOptionClose;
        this.ivPriceOptionClose = ivPriceOptionClose;
        this.ivSoldOptionClose = ivSoldOptionClose;
        this.llBtnSubmit = llBtnSubmit;
        this.llHighRefund = llHighRefund;
        this.llSelling = llSelling;
        this.rlCategory = rlCategory;
        this.rlHub = rlHub;
        this.rlInventory = rlInventory;
        this.rlInventoryOption = rlInventoryOption;
        this.rlPrice = rlPrice;
        this.rlPricesOption = rlPricesOption;
        this.rlSold = rlSold;
        this.rlSoldOption = rlSoldOption;
        this.rlTime = rlTime;
        this.tagProduct = tagProduct;
        this.timePickedTv = timePickedTv;
        this.tvCategory = tvCategory;
        this.tvHighRefund = tvHighRefund;
        this.tvInventory = tvInventory;
        this.tvPrice = tvPrice;
        this.tvReset = tvReset;
        this.tvSelling = tvSelling;
        this.tvSold = tvSold;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static PFilterProductsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PFilterProductsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the non-deprecated overload above calls it with
        // DataBindingUtil.getDefaultComponent(), so a custom component reaches the library only
        // through this path.
        return ViewDataBinding.<PFilterProductsFragmentBinding>inflateInternal(inflater, R.layout.p_filter_products_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PFilterProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PFilterProductsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view stays detached until the caller attaches
        // it.
        return ViewDataBinding.<PFilterProductsFragmentBinding>inflateInternal(inflater, R.layout.p_filter_products_fragment, null, false, component);
    }

    public static PFilterProductsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PFilterProductsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of a p_filter_products_fragment inflation, since the
        // lookup is keyed by that layout id and the result is cast to this type.
        return (PFilterProductsFragmentBinding) bind(component, view, R.layout.p_filter_products_fragment);
    }
}
