package com.bradenex.product.ui.complexproduct.ImgaesComboDialog;

import com.bradenex.base.viper.Interactor;

/** The combo image dialog's interactor: the dialog makes no requests of its own. */
public class ImageComboDialogInteractor extends Interactor<ImageComboDialogContract.Presenter> implements ImageComboDialogContract.Interactor {
    public ImageComboDialogInteractor(ImageComboDialogContract.Presenter presenter) {
        super(presenter);
    }
}
