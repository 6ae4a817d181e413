/*
 * Typed view holder for the fragment_setting_personal layout. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which returns the generated
 * FragmentSettingPersonalBindingImpl. That subclass locates each view and hands it to the
 * protected constructor, which stores it in a public final field. Callers then use those fields
 * directly instead of looking views up by id. The layout declares no variables, so the binding
 * holds only view references.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

/**
 * Declared abstract, so instances come from the factories below, which return the generated
 * subclass for this layout; callers type their references as this class.
 */
public abstract class FragmentSettingPersonalBinding extends ViewDataBinding {
    @NonNull
    public final Group groupSettingPersonalSaveImage;

    @NonNull
    public final Group groupSettingPersonalSmartNoti;

    @NonNull
    public final ImageView ivSettingPersonalBack;

    @NonNull
    public final SwitchButton swSettingPersonalSaveCaptureApp;

    @NonNull
    public final SwitchButton swSettingPersonalSmartNoti;

    @NonNull
    public final SwitchButton swSettingPersonalSuggestImage;

    @NonNull
    public final GhtkTextView tvSettingPersonalSaveCaptureApp;

    @NonNull
    public final GhtkTextView tvSettingPersonalSaveCaptureAppSub;

    @NonNull
    public final GhtkTextView tvSettingPersonalSmartNoti;

    @NonNull
    public final GhtkTextView tvSettingPersonalSmartNotiSub;

    @NonNull
    public final GhtkTextView tvSettingPersonalSuggestImage;

    @NonNull
    public final GhtkTextView tvSettingPersonalSuggestImageSub;

    @NonNull
    public final GhtkTextView tvTitle;

    @NonNull
    public final View vSettingPersonalCaptureApp;

    @NonNull
    public final View vSettingPersonalDivider;

    @NonNull
    public final View vSettingPersonalSmartNotiDivider;

    /**
     * The generated subclass passes 0 for _localFieldCount because nothing in this layout is
     * observed. View arguments arrive in field order, so the two Groups, three SwitchButtons and
     * several text views must not be swapped, since same-typed arguments would compile either way.
     */
    protected FragmentSettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupSettingPersonalSaveImage, Group groupSettingPersonalSmartNoti,
            ImageView ivSettingPersonalBack, SwitchButton swSettingPersonalSaveCaptureApp,
            SwitchButton swSettingPersonalSmartNoti, SwitchButton swSettingPersonalSuggestImage,
            GhtkTextView tvSettingPersonalSaveCaptureApp, GhtkTextView tvSettingPersonalSaveCaptureAppSub,
            GhtkTextView tvSettingPersonalSmartNoti, GhtkTextView tvSettingPersonalSmartNotiSub,
            GhtkTextView tvSettingPersonalSuggestImage, GhtkTextView tvSettingPersonalSuggestImageSub,
            GhtkTextView tvTitle, View vSettingPersonalCaptureApp, View vSettingPersonalDivider,
            View vSettingPersonalSmartNotiDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSettingPersonalSaveImage = groupSettingPersonalSaveImage;
        this.groupSettingPersonalSmartNoti = groupSettingPersonalSmartNoti;
        this.ivSettingPersonalBack = ivSettingPersonalBack;
        this.swSettingPersonalSaveCaptureApp = swSettingPersonalSaveCaptureApp;
        this.swSettingPersonalSmartNoti = swSettingPersonalSmartNoti;
        this.swSettingPersonalSuggestImage = swSettingPersonalSuggestImage;
        this.tvSettingPersonalSaveCaptureApp = tvSettingPersonalSaveCaptureApp;
        this.tvSettingPersonalSaveCaptureAppSub = tvSettingPersonalSaveCaptureAppSub;
        this.tvSettingPersonalSmartNoti = tvSettingPersonalSmartNoti;
        this.tvSettingPersonalSmartNotiSub = tvSettingPersonalSmartNotiSub;
        this.tvSettingPersonalSuggestImage = tvSettingPersonalSuggestImage;
        this.tvSettingPersonalSuggestImageSub = tvSettingPersonalSuggestImageSub;
        this.tvTitle = tvTitle;
        this.vSettingPersonalCaptureApp = vSettingPersonalCaptureApp;
        this.vSettingPersonalDivider = vSettingPersonalDivider;
        this.vSettingPersonalSmartNotiDivider = vSettingPersonalSmartNotiDivider;
    }

    /**
     * Usual entry point from a fragment's onCreateView. It delegates with the app-wide default
     * DataBindingComponent. The view is added to root only when attachToRoot is true; otherwise
     * root only supplies layout params.
     */
    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands R.layout.fragment_setting_personal to ViewDataBinding.inflateInternal and casts the
     * result. The cast holds because the binding created for that layout id is this class's
     * subclass.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_personal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentSettingPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_personal, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that has already been inflated, rather than inflating a new
     * one. It uses the default component.
     */
    public static FragmentSettingPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the binding for the view through ViewDataBinding.bind with this layout's id, then
     * casts it to this type.
     */
    @Deprecated
    public static FragmentSettingPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingPersonalBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting_personal);
    }
}
