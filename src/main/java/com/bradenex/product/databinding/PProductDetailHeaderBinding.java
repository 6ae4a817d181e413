/*
 * Exposes nineteen views of the product detail header layout and the static factories that build a
 * binding for it. The views range from text views, image views and RelativeLayouts to a ViewPager2
 * image slider, an IndicatorView and two ConstraintLayout Groups. Factory overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated twins that
 * pass R.layout.p_product_detail_header to the ViewDataBinding inflate or bind helper. The
 * library's concrete subclass maps the views and hands them to the protected constructor, which
 * only stores them.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customindicator.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_product_detail_header: the views its holders look up. */
public abstract class PProductDetailHeaderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View circleRippleDot;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, and
     * it works only inside a ConstraintLayout.
     */
    @NonNull
    public final Group groupAction;

    /**
     * Like groupAction, toggles all the views it references together.
     */
    @NonNull
    public final Group groupImage;

    /**
     * Held separately from viewPagerImageSlider; nothing in this binding links the two, so callers
     * must connect them.
     */
    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final RelativeLayout rlNext;

    @NonNull
    public final RelativeLayout rlPrevious;

    @NonNull
    public final GhtkTextView tvDaBan;

    @NonNull
    public final GhtkTextView tvDatMua;

    @NonNull
    public final GhtkTextView tvEvent;

    @NonNull
    public final GhtkTextView tvHistory;

    @NonNull
    public final GhtkTextView tvHoan;

    @NonNull
    public final GhtkTextView tvLiveTime;

    @NonNull
    public final GhtkTextView tvProductName;

    @NonNull
    public final GhtkTextView tvProductPrice;

    @NonNull
    public final GhtkTextView tvTon;

    /**
     * A ViewPager2 shows pages only after the caller sets an adapter; the binding sets none.
     */
    @NonNull
    public final ViewPager2 viewPagerImageSlider;

    /**
     * Argument order must match the subclass's casts: the nineteen views arrive in the order of
     * their slots 1 to 19.
     */
    protected PProductDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull View circleRippleDot,
            @NonNull Group groupAction,
            @NonNull Group groupImage,
            @NonNull IndicatorView indicator,
            @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight,
            @NonNull LinearLayout layoutInfo,
            @NonNull RelativeLayout rlNext,
            @NonNull RelativeLayout rlPrevious,
            @NonNull GhtkTextView tvDaBan,
            @NonNull GhtkTextView tvDatMua,
            @NonNull GhtkTextView tvEvent,
            @NonNull GhtkTextView tvHistory,
            @NonNull GhtkTextView tvHoan,
            @NonNull GhtkTextView tvLiveTime,
            @NonNull GhtkTextView tvProductName,
            @NonNull GhtkTextView tvProductPrice,
            @NonNull GhtkTextView tvTon,
            @NonNull ViewPager2 viewPagerImageSlider) {
        // Super runs first, as Java requires, storing the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleRippleDot = circleRippleDot;
        this.groupAction = groupAction;
        this.groupImage = groupImage;
        this.indicator = indicator;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutInfo = layoutInfo;
        this.rlNext = rlNext;
        this.rlPrevious = rlPrevious;
        this.tvDaBan = tvDaBan;
        this.tvDatMua = tvDatMua;
        this.tvEvent = tvEvent;
        this.tvHistory = tvHistory;
        this.tvHoan = tvHoan;
        this.tvLiveTime = tvLiveTime;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvTon = tvTon;
        this.viewPagerImageSlider = viewPagerImageSlider;
    }

    /**
     * attachToRoot true adds the header to root; false uses root only for layout params.
     */
    @NonNull
    public static PProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PProductDetailHeaderBinding>inflateInternal(inflater, R.layout.p_product_detail_header, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout_ attributes are applied only once the caller adds it to a
     * container.
     */
    @NonNull
    public static PProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PProductDetailHeaderBinding>inflateInternal(inflater, R.layout.p_product_detail_header, null, false, component);
    }

    /**
     * Wraps an already inflated header; the tree must carry the ids and view types the subclass
     * casts.
     */
    public static PProductDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PProductDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's ViewDataBinding result to this header's type.
        return (PProductDetailHeaderBinding) bind(component, view, R.layout.p_product_detail_header);
    }
}
