/*
 * Exposes typed, final handles to the views of item_page_settings_livestream and static factories
 * that produce them. inflate builds the layout, either under an optional parent or standalone, and
 * bind wraps a view already inflated from this layout. Each route ends in a ViewDataBinding static
 * helper given R.layout.item_page_settings_livestream. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets each view field once, and subclasses
 * supply the views in parameter order.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public abstract class ItemPageSettingsLivestreamBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.CircleImageView civAvatar;
    @NonNull
    public final com.bradenex.ui.views.CircleImageView civPage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvPageName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The shown subclass
     * passes 0, since it binds none.
     */
    protected ItemPageSettingsLivestreamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.bradenex.ui.views.CircleImageView civAvatar,
        com.bradenex.ui.views.CircleImageView civPage,
        androidx.constraintlayout.widget.ConstraintLayout clImage,
        ImageView ivCheck,
        com.bradenex.ui.views.GhtkTextView tvPageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.civPage = civPage;
        this.clImage = clImage;
        this.ivCheck = ivCheck;
        this.tvPageName = tvPageName;
    }

    @NonNull
    public static ItemPageSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root. false uses root only for layout parameters,
        // and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id is what makes the helper create the matching concrete binding, so the
        // result is typed as this class.
        return ViewDataBinding.<ItemPageSettingsLivestreamBinding>inflateInternal(inflater, R.layout.item_page_settings_livestream, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPageSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment: the returned root view sits outside any hierarchy until the
        // caller adds it.
        return ViewDataBinding.<ItemPageSettingsLivestreamBinding>inflateInternal(inflater, R.layout.item_page_settings_livestream, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPageSettingsLivestreamBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageSettingsLivestreamBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only when the view came from item_page_settings_livestream, because
        // the layout id selects the class returned.
        return (ItemPageSettingsLivestreamBinding)bind(bindingComponent, view, R.layout.item_page_settings_livestream);
    }
}
