/*
 * Exposes the 42 id-tagged views of p_item_dash_board_products as final fields and offers
 * factories that inflate that layout or attach to a view already inflated from it. Eleven name
 * stems, from chuaCk to xuat, each come as a RelativeLayout ending in View plus a GhtkTextView
 * ending in Tv and one ending in DiffTv. The stem kiem has only the two text views, and the rest
 * are billsCheckView, three icRight icons and three textNote labels. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the library's bind, both keyed by
 * R.layout.p_item_dash_board_products, with DataBindingUtil.getDefaultComponent() filled in when
 * no component is given.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_item_dash_board_products: the dashboard row of the manage-products overview (ListOverviewManageProductsAdapter). */
public abstract class PItemDashBoardProductsBinding extends ViewDataBinding {
    /**
     * billsCheckView is a RelativeLayout with no matching Tv or DiffTv field, unlike the stems
     * that follow.
     */
    @NonNull
    public final RelativeLayout billsCheckView;

    /**
     * The binding holds a DiffTv and a Tv for each stem but sets neither; the code that owns the
     * binding writes both texts.
     */
    @NonNull
    public final GhtkTextView chuaCkDiffTv;

    @NonNull
    public final GhtkTextView chuaCkTv;

    @NonNull
    public final RelativeLayout chuaCkView;

    @NonNull
    public final GhtkTextView daDoiSoatDiffTv;

    @NonNull
    public final GhtkTextView daDoiSoatTv;

    @NonNull
    public final RelativeLayout daDoiSoatView;

    @NonNull
    public final GhtkTextView daTraHangDiffTv;

    @NonNull
    public final GhtkTextView daTraHangTv;

    @NonNull
    public final RelativeLayout daTraHangView;

    @NonNull
    public final GhtkTextView dangGiaoDiffTv;

    @NonNull
    public final GhtkTextView dangGiaoTv;

    @NonNull
    public final RelativeLayout dangGiaoView;

    @NonNull
    public final GhtkTextView donDaBanGiaoDiffTv;

    @NonNull
    public final GhtkTextView donDaBanGiaoTv;

    @NonNull
    public final RelativeLayout donDaBanGiaoView;

    @NonNull
    public final GhtkTextView donDaTaoDiffTv;

    @NonNull
    public final GhtkTextView donDaTaoTv;

    @NonNull
    public final RelativeLayout donDaTaoView;

    @NonNull
    public final GhtkTextView donNhapDiffTv;

    @NonNull
    public final GhtkTextView donNhapTv;

    @NonNull
    public final RelativeLayout donNhapView;

    @NonNull
    public final GhtkTextView hoanHangDiffTv;

    @NonNull
    public final GhtkTextView hoanHangTv;

    @NonNull
    public final RelativeLayout hoanHangView;

    /**
     * The three icRight images pair with the nhap, ton and xuat stems by name only; the binding
     * links none of them to its RelativeLayout.
     */
    @NonNull
    public final ImageView icRightNhap;

    @NonNull
    public final ImageView icRightTon;

    @NonNull
    public final ImageView icRightXuat;

    /**
     * kiem is the one stem with text views but no RelativeLayout field, so there is no kiemView to
     * attach a click listener to.
     */
    @NonNull
    public final GhtkTextView kiemDiffTv;

    @NonNull
    public final GhtkTextView kiemTv;

    @NonNull
    public final GhtkTextView nhapDiffTv;

    @NonNull
    public final GhtkTextView nhapTv;

    @NonNull
    public final RelativeLayout nhapView;

    /**
     * Three plain labels with no View or DiffTv partner.
     */
    @NonNull
    public final GhtkTextView textNote1;

    @NonNull
    public final GhtkTextView textNote2;

    @NonNull
    public final GhtkTextView textNote3;

    @NonNull
    public final GhtkTextView tonDiffTv;

    @NonNull
    public final GhtkTextView tonTv;

    @NonNull
    public final RelativeLayout tonView;

    @NonNull
    public final GhtkTextView xuatDiffTv;

    @NonNull
    public final GhtkTextView xuatTv;

    @NonNull
    public final RelativeLayout xuatView;

    /**
     * Takes 42 views in alphabetical id order, which is also the order of the fields above, and a
     * subclass passing its mapped views must keep that order. Long runs of GhtkTextView parameters
     * mean a swap would compile and silently show text in the wrong place.
     */
    protected PItemDashBoardProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RelativeLayout billsCheckView,
            @NonNull GhtkTextView chuaCkDiffTv,
            @NonNull GhtkTextView chuaCkTv,
            @NonNull RelativeLayout chuaCkView,
            @NonNull GhtkTextView daDoiSoatDiffTv,
            @NonNull GhtkTextView daDoiSoatTv,
            @NonNull RelativeLayout daDoiSoatView,
            @NonNull GhtkTextView daTraHangDiffTv,
            @NonNull GhtkTextView daTraHangTv,
            @NonNull RelativeLayout daTraHangView,
            @NonNull GhtkTextView dangGiaoDiffTv,
            @NonNull GhtkTextView dangGiaoTv,
            @NonNull RelativeLayout dangGiaoView,
            @NonNull GhtkTextView donDaBanGiaoDiffTv,
            @NonNull GhtkTextView donDaBanGiaoTv,
            @NonNull RelativeLayout donDaBanGiaoView,
            @NonNull GhtkTextView donDaTaoDiffTv,
            @NonNull GhtkTextView donDaTaoTv,
            @NonNull RelativeLayout donDaTaoView,
            @NonNull GhtkTextView donNhapDiffTv,
            @NonNull GhtkTextView donNhapTv,
            @NonNull RelativeLayout donNhapView,
            @NonNull GhtkTextView hoanHangDiffTv,
            @NonNull GhtkTextView hoanHangTv,
            @NonNull RelativeLayout hoanHangView,
            @NonNull ImageView icRightNhap,
            @NonNull ImageView icRightTon,
            @NonNull ImageView icRightXuat,
            @NonNull GhtkTextView kiemDiffTv,
            @NonNull GhtkTextView kiemTv,
            @NonNull GhtkTextView nhapDiffTv,
            @NonNull GhtkTextView nhapTv,
            @NonNull RelativeLayout nhapView,
            @NonNull GhtkTextView textNote1,
            @NonNull GhtkTextView textNote2,
            @NonNull GhtkTextView textNote3,
            @NonNull GhtkTextView tonDiffTv,
            @NonNull GhtkTextView tonTv,
            @NonNull RelativeLayout tonView,
            @NonNull GhtkTextView xuatDiffTv,
            @NonNull GhtkTextView xuatTv,
            @NonNull RelativeLayout xuatView) {
        // The local field count passed up sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.billsCheckView = billsCheckView;
        this.chuaCkDiffTv = chuaCkDiffTv;
        this.chuaCkTv = chuaCkTv;
        this.chuaCkView = chuaCkView;
        this.daDoiSoatDiffTv = daDoiSoatDiffTv;
        this.daDoiSoatTv = daDoiSoatTv;
        this.daDoiSoatView = daDoiSoatView;
        this.daTraHangDiffTv = daTraHangDiffTv;
        this.daTraHangTv = daTraHangTv;
        this.daTraHangView = daTraHangView;
        this.dangGiaoDiffTv = dangGiaoDiffTv;
        this.dangGiaoTv = dangGiaoTv;
        this.dangGiaoView = dangGiaoView;
        this.donDaBanGiaoDiffTv = donDaBanGiaoDiffTv;
        this.donDaBanGiaoTv = donDaBanGiaoTv;
        this.donDaBanGiaoView = donDaBanGiaoView;
        this.donDaTaoDiffTv = donDaTaoDiffTv;
        this.donDaTaoTv = donDaTaoTv;
        this.donDaTaoView = donDaTaoView;
        this.donNhapDiffTv = donNhapDiffTv;
        this.donNhapTv = donNhapTv;
        this.donNhapView = donNhapView;
        this.hoanHangDiffTv = hoanHangDiffTv;
        this.hoanHangTv = hoanHangTv;
        this.hoanHangView = hoanHangView;
        this.icRightNhap = icRightNhap;
        this.icRightTon = icRightTon;
        this.icRightXuat = icRightXuat;
        this.kiemDiffTv = kiemDiffTv;
        this.kiemTv = kiemTv;
        this.nhapDiffTv = nhapDiffTv;
        this.nhapTv = nhapTv;
        this.nhapView = nhapView;
        this.textNote1 = textNote1;
        this.textNote2 = textNote2;
        this.textNote3 = textNote3;
        this.tonDiffTv = tonDiffTv;
        this.tonTv = tonTv;
        this.tonView = tonView;
        this.xuatDiffTv = xuatDiffTv;
        this.xuatTv = xuatTv;
        this.xuatView = xuatView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * returned row itself.
     */
    @NonNull
    public static PItemDashBoardProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemDashBoardProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the overload above reaches it with
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<PItemDashBoardProductsBinding>inflateInternal(inflater, R.layout.p_item_dash_board_products, root, attachToRoot, component);
    }

    @NonNull
    public static PItemDashBoardProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemDashBoardProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root element have no parent to produce
        // layout parameters from and are ignored at inflation.
        return ViewDataBinding.<PItemDashBoardProductsBinding>inflateInternal(inflater, R.layout.p_item_dash_board_products, null, false, component);
    }

    public static PItemDashBoardProductsBinding bind(@NonNull View view) {
        // Delegates with the default component so callers of this form need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemDashBoardProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a p_item_dash_board_products inflation, since the library looks
        // the binding up by that layout id and the result is cast to this type.
        return (PItemDashBoardProductsBinding) bind(component, view, R.layout.p_item_dash_board_products);
    }
}
