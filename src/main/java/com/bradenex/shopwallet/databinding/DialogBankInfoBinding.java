/*
 * Holds references to the views of the dialog_bank_info layout and exposes static methods that
 * inflate that layout or bind to a tree already inflated from it. The views include text fields,
 * edit texts, image views, RelativeLayout containers, dividers and two constraint-layout groups.
 * Every public method ends in the library's inflateInternal or bind with
 * R.layout.dialog_bank_info, using the library's default component when none is given. The
 * protected constructor is the single place the views are stored, and after it returns each field
 * stays fixed for the life of the binding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class DialogBankInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkButton btnUpdateHightLevel;
    /**
     * An AppCompatImageView rather than a CompoundButton, so it offers image setters but has no
     * isChecked or setChecked.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cbSetDefaultStatus;
    /**
     * This field and clearAccountNumber are RelativeLayout containers, not image or button views,
     * so only container and View methods apply to them.
     */
    @NonNull
    public final android.widget.RelativeLayout clearAccountHolder;
    @NonNull
    public final android.widget.RelativeLayout clearAccountNumber;
    /**
     * This and edtAccountNumber are editable text inputs. Because this class declares no variables
     * or two-way expressions, any entered text must be read from these fields directly.
     */
    @NonNull
    public final com.bradenex.ui.views.GhtkEditText edtAccountHolder;
    @NonNull
    public final com.bradenex.ui.views.GhtkEditText edtAccountNumber;
    /**
     * Declared as plain ImageView, unlike the AppCompatImageView fields, so the matching layout
     * view only has to be some ImageView.
     */
    @NonNull
    public final ImageView icCheckLimit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvArrowBranch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvClose;
    @NonNull
    public final ImageView ivArrowBankName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    /**
     * line1, the viewDivider fields and viewPreventClick are plain View references, so any view
     * class in the layout fits them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.RelativeLayout rlBankName;
    @NonNull
    public final android.widget.RelativeLayout rlBranchBank;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAccountHolder;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAccountNumber;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvApply;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBankHolder;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBankName;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBankTitle;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBranchBank;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBranchBankTitle;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNameBankHolder;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTitleLinkLimit;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references. That
     * means visibility set on those views one by one can be overridden by the group when layout
     * runs. viewBankSelect below works the same way.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group viewBankLinked;
    @NonNull
    public final androidx.constraintlayout.widget.Group viewBankSelect;
    @NonNull
    public final View viewDividerAccountNumber;
    @NonNull
    public final View viewDividerBank;
    @NonNull
    public final View viewDividerBranch;
    @NonNull
    public final android.widget.RelativeLayout viewLinkHightLimit;
    @NonNull
    public final View viewPreventClick;
    @NonNull
    public final android.widget.LinearLayout viewSetDefaultBank;
    /**
     * All views are passed by position in this order. Many of them share a type, the text views
     * for instance, so swapping two still compiles but puts each view in the other's field.
     */
    protected DialogBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.ui.views.GhtkButton btnUpdateHightLevel, androidx.appcompat.widget.AppCompatImageView cbSetDefaultStatus
        , android.widget.RelativeLayout clearAccountHolder, android.widget.RelativeLayout clearAccountNumber
        , com.bradenex.ui.views.GhtkEditText edtAccountHolder, com.bradenex.ui.views.GhtkEditText edtAccountNumber
        , ImageView icCheckLimit, androidx.appcompat.widget.AppCompatImageView imvArrowBranch
        , androidx.appcompat.widget.AppCompatImageView imvClose, ImageView ivArrowBankName
        , androidx.appcompat.widget.AppCompatImageView ivLogo, View line1
        , android.widget.LinearLayout llContainer, android.widget.RelativeLayout rlBankName
        , android.widget.RelativeLayout rlBranchBank, android.widget.RelativeLayout rlHeader
        , com.bradenex.ui.views.GhtkTextView tvAccountHolder, com.bradenex.ui.views.GhtkTextView tvAccountNumber
        , com.bradenex.ui.views.GhtkTextView tvApply, com.bradenex.ui.views.GhtkTextView tvBankHolder
        , com.bradenex.ui.views.GhtkTextView tvBankName, com.bradenex.ui.views.GhtkTextView tvBankTitle
        , com.bradenex.ui.views.GhtkTextView tvBranchBank, com.bradenex.ui.views.GhtkTextView tvBranchBankTitle
        , com.bradenex.ui.views.GhtkTextView tvNameBankHolder, com.bradenex.ui.views.GhtkTextView tvTitleLinkLimit
        , androidx.constraintlayout.widget.Group viewBankLinked, androidx.constraintlayout.widget.Group viewBankSelect
        , View viewDividerAccountNumber, View viewDividerBank
        , View viewDividerBranch, android.widget.RelativeLayout viewLinkHightLimit
        , View viewPreventClick, android.widget.LinearLayout viewSetDefaultBank
    ) {
        // The library base class is set up with the component, the root and the observed field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateHightLevel = btnUpdateHightLevel;
        this.cbSetDefaultStatus = cbSetDefaultStatus;
        this.clearAccountHolder = clearAccountHolder;
        this.clearAccountNumber = clearAccountNumber;
        this.edtAccountHolder = edtAccountHolder;
        this.edtAccountNumber = edtAccountNumber;
        this.icCheckLimit = icCheckLimit;
        this.imvArrowBranch = imvArrowBranch;
        this.imvClose = imvClose;
        this.ivArrowBankName = ivArrowBankName;
        this.ivLogo = ivLogo;
        this.line1 = line1;
        this.llContainer = llContainer;
        this.rlBankName = rlBankName;
        this.rlBranchBank = rlBranchBank;
        this.rlHeader = rlHeader;
        this.tvAccountHolder = tvAccountHolder;
        this.tvAccountNumber = tvAccountNumber;
        this.tvApply = tvApply;
        this.tvBankHolder = tvBankHolder;
        this.tvBankName = tvBankName;
        this.tvBankTitle = tvBankTitle;
        this.tvBranchBank = tvBranchBank;
        this.tvBranchBankTitle = tvBranchBankTitle;
        this.tvNameBankHolder = tvNameBankHolder;
        this.tvTitleLinkLimit = tvTitleLinkLimit;
        this.viewBankLinked = viewBankLinked;
        this.viewBankSelect = viewBankSelect;
        this.viewDividerAccountNumber = viewDividerAccountNumber;
        this.viewDividerBank = viewDividerBank;
        this.viewDividerBranch = viewDividerBranch;
        this.viewLinkHightLimit = viewLinkHightLimit;
        this.viewPreventClick = viewPreventClick;
        this.viewSetDefaultBank = viewSetDefaultBank;
    }
    @NonNull
    public static DialogBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a non-null root with attachToRoot true also
        // receives the inflated view as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload that does the actual inflation, passing
        // R.layout.dialog_bank_info and the given component to inflateInternal.
        return ViewDataBinding.<DialogBankInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and continues in the parent-less overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return ViewDataBinding.<DialogBankInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_info, null, false, component);
    }
    public static DialogBankInfoBinding bind(@NonNull View view) {
        // Binds to a view already inflated from dialog_bank_info, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base binding type, so the result is cast to this class.
        return (DialogBankInfoBinding)bind(component, view, R.layout.dialog_bank_info);
    }
}
