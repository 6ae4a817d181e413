/*
 * Ties together the merge screen's image picker. The view and interactor add nothing beyond their
 * base interfaces, so all picker behaviour sits in the presenter, which exposes two image lists
 * and a confirm step.
 */
package com.bradenex.product.ui.mergeproducts.PickImageMergeProduct;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.bradenex.product.R2;
import com.bradenex.product.R;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.ui.mergeproducts.adapter.SelectImageAdapter;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The merge screen's image picker: its view, presenter and interactor, as their classes implement and call them. */
public interface PickImageMergeProductContact {
    /**
     * Adds nothing to PresentView, so the presenter calls no picker-specific methods on the view.
     */
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void ConfirmImages();
        /**
         * Two separate ImageDTO lists are exposed, one for the products' images and one for local
         * images.
         */
        ArrayList<ImageDTO> getListImageProduct();
        ArrayList<ImageDTO> getListImageLocal();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
