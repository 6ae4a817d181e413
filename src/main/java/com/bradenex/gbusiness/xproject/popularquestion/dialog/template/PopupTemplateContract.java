/*
 * Declares the contract of a template popup screen: a view with no methods of its own, a presenter
 * that holds the template list, takes the chosen template and gives the popup's position, and an
 * empty interactor. The View and Interactor types each name the other's partner as a generic type.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.popularquestion.dialog.template.adapter.PopupTemplateAdapter;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.DimensionUtils;
import com.bradenex.utils.RecyclerUtils;
import java.util.ArrayList;
import java.util.List;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface PopupTemplateContract {
    /**
     * Adds nothing beyond PresentView; the view reaches all data through its Presenter.
     */
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Receives the template the user picked from the list that getListData returns.
         */
        void selectedData(TemplateQuestion data);
        List<TemplateQuestion> getListData();
        /**
         * The two float coordinates are returned separately; nothing in this contract ties them to
         * a unit or an origin.
         */
        float getPositionX();
        float getPositionY();
        /**
         * Whether any template is currently selected.
         */
        boolean isHasTemplateSelect();
    }

    /**
     * Empty, so requests do not go through this interactor.
     */
    interface Interactor extends IInteractor<Presenter> {
    }
}
