/*
 * Declares the view handles and four bindable string values for the eKYC info layout, plus the
 * static methods that inflate or bind layout_info_ekyc. Each setter is abstract, so an
 * implementing subclass decides how the value is stored in its protected field and shown; the
 * getters here only return those fields. The overloads without a component argument forward the
 * default binding component to their deprecated counterparts.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class LayoutInfoEkycBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final android.widget.FrameLayout frameSelfie;
    /**
     * A layout guide that positions other views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.bradenex.ui.views.roundimageview.RoundedImageView imvSelfie;
    @NonNull
    public final android.widget.LinearLayout llAvatar;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBirthday;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvCardNumber;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvName;
    @Bindable
    protected String mAvatarUrl;
    @Bindable
    protected String mName;
    @Bindable
    protected String mCardNumber;
    @Bindable
    protected String mBirthday;
    /**
     * Takes the views in declaration order; the four strings are not set here and stay null until
     * their setters run.
     */
    protected LayoutInfoEkycBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , android.widget.FrameLayout frameSelfie
        , androidx.constraintlayout.widget.Guideline guideline
        , com.bradenex.ui.views.roundimageview.RoundedImageView imvSelfie
        , android.widget.LinearLayout llAvatar
        , com.bradenex.ui.views.GhtkTextView tvBirthday
        , com.bradenex.ui.views.GhtkTextView tvCardNumber
        , com.bradenex.ui.views.GhtkTextView tvName
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.frameSelfie = frameSelfie;
        this.guideline = guideline;
        this.imvSelfie = imvSelfie;
        this.llAvatar = llAvatar;
        this.tvBirthday = tvBirthday;
        this.tvCardNumber = tvCardNumber;
        this.tvName = tvName;
    }
    /**
     * Abstract: the subclass decides how the value is stored and shown, and getAvatarUrl returns
     * mAvatarUrl as the subclass left it.
     */
    public abstract void setAvatarUrl(@Nullable String avatarUrl);
    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setCardNumber(@Nullable String cardNumber);
    @Nullable
    public String getCardNumber() {
        return mCardNumber;
    }
    public abstract void setBirthday(@Nullable String birthday);
    @Nullable
    public String getBirthday() {
        return mBirthday;
    }
    @NonNull
    public static LayoutInfoEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInfoEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding for layout_info_ekyc is a subclass of this type.
        return (LayoutInfoEkycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_ekyc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutInfoEkycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInfoEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (LayoutInfoEkycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_ekyc, null, false, bindingComponent);
    }
    public static LayoutInfoEkycBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutInfoEkycBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from layout_info_ekyc.
        return (LayoutInfoEkycBinding)bind(bindingComponent, view, R.layout.layout_info_ekyc);
    }
}
