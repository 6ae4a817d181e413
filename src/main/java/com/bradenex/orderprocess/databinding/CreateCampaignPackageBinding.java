/*
 * Holds typed, final references to the views of the create_campaign_package layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory hands R.layout.create_campaign_package to ViewDataBinding, and the data binding
 * library builds the concrete object. CreateCampaignPackageBindingImpl is the subclass whose
 * constructor looks the views up and passes them to the constructor here. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally need only an
 * inflater or a view. Fields are assigned once at construction and never change afterwards, so one
 * binding always points at one view tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so only a subclass that has already located the views can be created; callers get
 * instances through inflate or bind rather than a constructor.
 */
public abstract class CreateCampaignPackageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout appBackInfor;

    @NonNull
    public final ImageView arrowTotalWeigh;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView btnClearNoteOrder;

    @NonNull
    public final GhtkButton btnCreateCampaign;

    @NonNull
    public final GhtkButton btnDelete;

    @NonNull
    public final LinearLayout btnModePayShip;

    @NonNull
    public final LinearLayout btnSelectBCDeliver;

    @NonNull
    public final LinearLayout btnSelectNote;

    @NonNull
    public final LinearLayout btnSelectWeight;

    @NonNull
    public final ImageView clearPickMoney;

    @NonNull
    public final ImageView clearValueMoney;

    @NonNull
    public final GhtkTextView countImageTv;

    /**
     * Typed as a plain View (slot 6), so only View methods such as visibility changes are
     * available without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final GhtkEditText editPickMoney;

    @NonNull
    public final GhtkEditText editValueMonney;

    @NonNull
    public final GhtkEditText edtNoteOrder;

    @NonNull
    public final ImageView ivAddImageOrder;

    @NonNull
    public final ImageView ivOrder;

    /**
     * Declared as AppCompatImageView rather than ImageView, matching the cast the subclass applies
     * to slot 19; ivPickListDate below uses slot 22 the same way.
     */
    @NonNull
    public final AppCompatImageView ivPickDayofweek;

    @NonNull
    public final AppCompatImageView ivPickListDate;

    @NonNull
    public final ImageView ivRightCustomer;

    @NonNull
    public final View lineBottomShort;

    @NonNull
    public final LinearLayout llAddImage;

    @NonNull
    public final LinearLayout llBottomAction;

    @NonNull
    public final LinearLayout llPickDaily;

    @NonNull
    public final ConstraintLayout llPickDate;

    @NonNull
    public final ConstraintLayout llPickDayofweek;

    @NonNull
    public final LinearLayout llPickTime;

    @NonNull
    public final LinearLayout llShip;

    @NonNull
    public final LinearLayout llShowListProductPopup;

    @NonNull
    public final LinearLayout llTotalWeightFee;

    @NonNull
    public final LinearLayout llWeightBigSize;

    @NonNull
    public final LinearLayout llWeightNoral;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlCustomer;

    @NonNull
    public final RelativeLayout rlEditValueMonney;

    @NonNull
    public final RelativeLayout rlImageView;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final LinearLayout shipContent;

    /**
     * A framework Spinner at slot 56, while spinnerSuggestPickMoney below is a CustomSpinner at
     * slot 46; changing either type means changing the matching cast in the subclass too.
     */
    @NonNull
    public final Spinner spinnerModePayShip;

    @NonNull
    public final CustomSpinner spinnerSuggestPickMoney;

    @NonNull
    public final GhtkTextView textModePayShip;

    /**
     * Despite the text prefix this is a GhtkEditText (slot 34), so it is an input field like
     * editPickMoney and editValueMonney.
     */
    @NonNull
    public final GhtkEditText textSizeOrder;

    @NonNull
    public final GhtkTextView textTitleNote;

    @NonNull
    public final GhtkTextView textWeight;

    @NonNull
    public final GhtkTextView textWeightBigSize;

    @Nullable
    public final ItemCreateOrderNewModeBinding tranport;

    @NonNull
    public final GhtkTextView tvCountCustomer;

    @NonNull
    public final GhtkTextView tvDaily;

    @NonNull
    public final GhtkTextView tvDayofweek;

    @NonNull
    public final GhtkTextView tvKL;

    @NonNull
    public final GhtkTextView tvListDate;

    @NonNull
    public final GhtkTextView tvPickMoneyForPickOrderToShop;

    @NonNull
    public final GhtkTextView tvPickaddress;

    @NonNull
    public final GhtkTextView tvShowMoreTotalWeightFee;

    @NonNull
    public final GhtkTextView tvShowWarningTotalWeightBBS;

    @NonNull
    public final GhtkTextView tvTitleCustomer;

    @NonNull
    public final GhtkTextView tvTitlePickAddress;

    @NonNull
    public final GhtkTextView tvTitlePolices;

    @NonNull
    public final GhtkTextView tvTotalWeightFee;

    @NonNull
    public final GhtkTextView tvWorkShiftTime;

    @NonNull
    public final GhtkTextView txtInsuranceMoreInfo;

    @NonNull
    public final LinearLayout viewPickAddress;

    @NonNull
    public final LinearLayout viewPickTime;

    @NonNull
    public final LinearLayout viewShiftTime;

    @NonNull
    public final LinearLayout viewSize;

    /**
     * Parameters are taken positionally, in the same alphabetical order as the fields, and the
     * subclass fills them with casts from its bindings array. Many neighbouring parameters share a
     * type, so reordering or inserting one here without the matching change in the subclass would
     * still compile yet attach the wrong views. Nothing is checked: each argument is stored as
     * given.
     */
    protected CreateCampaignPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appBackInfor, ImageView arrowTotalWeigh, ImageView backIv, ImageView btnClearNoteOrder, GhtkButton btnCreateCampaign, GhtkButton btnDelete, LinearLayout btnModePayShip, LinearLayout btnSelectBCDeliver, LinearLayout btnSelectNote, LinearLayout btnSelectWeight, ImageView clearPickMoney, ImageView clearValueMoney, GhtkTextView countImageTv, View dividerTop, GhtkEditText editPickMoney, GhtkEditText editValueMonney, GhtkEditText edtNoteOrder, ImageView ivAddImageOrder, ImageView ivOrder, AppCompatImageView ivPickDayofweek, AppCompatImageView ivPickListDate, ImageView ivRightCustomer, View lineBottomShort, LinearLayout llAddImage, LinearLayout llBottomAction, LinearLayout llPickDaily, ConstraintLayout llPickDate, ConstraintLayout llPickDayofweek, LinearLayout llPickTime, LinearLayout llShip, LinearLayout llShowListProductPopup, LinearLayout llTotalWeightFee, LinearLayout llWeightBigSize, LinearLayout llWeightNoral, RelativeLayout rlBack, RelativeLayout rlCustomer, RelativeLayout rlEditValueMonney, RelativeLayout rlImageView, RecyclerView rvProduct, LinearLayout shipContent, Spinner spinnerModePayShip, CustomSpinner spinnerSuggestPickMoney, GhtkTextView textModePayShip, GhtkEditText textSizeOrder, GhtkTextView textTitleNote, GhtkTextView textWeight, GhtkTextView textWeightBigSize, ItemCreateOrderNewModeBinding tranport, GhtkTextView tvCountCustomer, GhtkTextView tvDaily, GhtkTextView tvDayofweek, GhtkTextView tvKL, GhtkTextView tvListDate, GhtkTextView tvPickMoneyForPickOrderToShop, GhtkTextView tvPickaddress, GhtkTextView tvShowMoreTotalWeightFee, GhtkTextView tvShowWarningTotalWeightBBS, GhtkTextView tvTitleCustomer, GhtkTextView tvTitlePickAddress, GhtkTextView tvTitlePolices, GhtkTextView tvTotalWeightFee, GhtkTextView tvWorkShiftTime, GhtkTextView txtInsuranceMoreInfo, LinearLayout viewPickAddress, LinearLayout viewPickTime, LinearLayout viewShiftTime, LinearLayout viewSize) {
        // The base class must be set up first; _localFieldCount tells it how many observable
        // fields it tracks, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBackInfor = appBackInfor;
        this.arrowTotalWeigh = arrowTotalWeigh;
        this.backIv = backIv;
        this.btnClearNoteOrder = btnClearNoteOrder;
        this.btnCreateCampaign = btnCreateCampaign;
        this.btnDelete = btnDelete;
        this.btnModePayShip = btnModePayShip;
        this.btnSelectBCDeliver = btnSelectBCDeliver;
        this.btnSelectNote = btnSelectNote;
        this.btnSelectWeight = btnSelectWeight;
        this.clearPickMoney = clearPickMoney;
        this.clearValueMoney = clearValueMoney;
        this.countImageTv = countImageTv;
        this.dividerTop = dividerTop;
        this.editPickMoney = editPickMoney;
        this.editValueMonney = editValueMonney;
        this.edtNoteOrder = edtNoteOrder;
        this.ivAddImageOrder = ivAddImageOrder;
        this.ivOrder = ivOrder;
        this.ivPickDayofweek = ivPickDayofweek;
        this.ivPickListDate = ivPickListDate;
        this.ivRightCustomer = ivRightCustomer;
        this.lineBottomShort = lineBottomShort;
        this.llAddImage = llAddImage;
        this.llBottomAction = llBottomAction;
        this.llPickDaily = llPickDaily;
        this.llPickDate = llPickDate;
        this.llPickDayofweek = llPickDayofweek;
        this.llPickTime = llPickTime;
        this.llShip = llShip;
        this.llShowListProductPopup = llShowListProductPopup;
        this.llTotalWeightFee = llTotalWeightFee;
        this.llWeightBigSize = llWeightBigSize;
        this.llWeightNoral = llWeightNoral;
        this.rlBack = rlBack;
        this.rlCustomer = rlCustomer;
        this.rlEditValueMonney = rlEditValueMonney;
        this.rlImageView = rlImageView;
        this.rvProduct = rvProduct;
        this.shipContent = shipContent;
        this.spinnerModePayShip = spinnerModePayShip;
        this.spinnerSuggestPickMoney = spinnerSuggestPickMoney;
        this.textModePayShip = textModePayShip;
        this.textSizeOrder = textSizeOrder;
        this.textTitleNote = textTitleNote;
        this.textWeight = textWeight;
        this.textWeightBigSize = textWeightBigSize;
        this.tranport = tranport;
        this.tvCountCustomer = tvCountCustomer;
        this.tvDaily = tvDaily;
        this.tvDayofweek = tvDayofweek;
        this.tvKL = tvKL;
        this.tvListDate = tvListDate;
        this.tvPickMoneyForPickOrderToShop = tvPickMoneyForPickOrderToShop;
        this.tvPickaddress = tvPickaddress;
        this.tvShowMoreTotalWeightFee = tvShowMoreTotalWeightFee;
        this.tvShowWarningTotalWeightBBS = tvShowWarningTotalWeightBBS;
        this.tvTitleCustomer = tvTitleCustomer;
        this.tvTitlePickAddress = tvTitlePickAddress;
        this.tvTitlePolices = tvTitlePolices;
        this.tvTotalWeightFee = tvTotalWeightFee;
        this.tvWorkShiftTime = tvWorkShiftTime;
        this.txtInsuranceMoreInfo = txtInsuranceMoreInfo;
        this.viewPickAddress = viewPickAddress;
        this.viewPickTime = viewPickTime;
        this.viewShiftTime = viewShiftTime;
        this.viewSize = viewSize;
    }

    /**
     * Inflates with an optional parent; with attachToRoot false the parent only supplies layout
     * parameters, and the inflated root is not added to it.
     */
    @NonNull
    public static CreateCampaignPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here, so the four-argument overload stays the single path
        // to inflateInternal for parented inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet every inflate variant that takes a parent ends up here; the component
     * is forwarded untouched and may be null.
     */
    @NonNull
    @Deprecated
    public static CreateCampaignPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's generic result be returned without a
        // cast.
        return ViewDataBinding.<CreateCampaignPackageBinding>inflateInternal(inflater, R.layout.create_campaign_package, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating a detached tree; it goes through the component overload, which fixes
     * the parent to null and attachToRoot to false.
     */
    @NonNull
    public static CreateCampaignPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateCampaignPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, with no layout
        // parameters from any container until someone adds it.
        return ViewDataBinding.<CreateCampaignPackageBinding>inflateInternal(inflater, R.layout.create_campaign_package, null, false, component);
    }

    public static CreateCampaignPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateCampaignPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind(component, view, layoutId) returns a ViewDataBinding, so the cast narrows
        // it; the layout id is what ties the view to this binding type.
        return (CreateCampaignPackageBinding)bind(component, view, R.layout.create_campaign_package);
    }
}
