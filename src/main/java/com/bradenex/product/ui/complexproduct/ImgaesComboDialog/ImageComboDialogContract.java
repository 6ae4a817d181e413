/*
 * Declares the combo image dialog. The Presenter exposes the combo being edited, its position and
 * two type codes, and ConfirmImages is its one action. The Interactor declares no methods, so the
 * dialog makes no requests through it.
 */
package com.bradenex.product.ui.complexproduct.ImgaesComboDialog;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.combo.ComboProductDTO;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ImageComboDialogContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ComboProductDTO getComboProductDTO();
        int getCurrentComboPosition();
        void ConfirmImages();
        int getType();
        int getTypeProduct();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
