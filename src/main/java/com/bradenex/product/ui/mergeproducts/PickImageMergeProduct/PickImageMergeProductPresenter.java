/*
 * Holds the product and local image lists shown by the pick-image dialog. Both start as empty
 * lists and can be replaced through the chainable setters. The presenter creates its view through
 * PickImageMergeProductFragment.getInstance() and its interactor bound to itself, and confirming
 * only closes the screen through back().
 */
package com.bradenex.product.ui.mergeproducts.PickImageMergeProduct;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.product.ImageDTO;

import java.util.ArrayList;

public class PickImageMergeProductPresenter extends Presenter<PickImageMergeProductContact.View, PickImageMergeProductContact.Interactor> implements PickImageMergeProductContact.Presenter {
    ArrayList<ImageDTO> mListImageProduct;
    ArrayList<ImageDTO> mListImageLocal;

    public PickImageMergeProductPresenter(ContainerView containerView) {
        super(containerView);
        mListImageProduct = new ArrayList<>();
        mListImageLocal = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself, so later changes by the caller show through
     * getListImageProduct; passing null makes that getter return null.
     */
    public PickImageMergeProductPresenter setListImageProduct(ArrayList<ImageDTO> mListImageProduct) {
        this.mListImageProduct = mListImageProduct;
        return this;
    }

    public PickImageMergeProductPresenter setListImageLocal(ArrayList<ImageDTO> mListImageLocal) {
        this.mListImageLocal = mListImageLocal;
        return this;
    }

    @Override
    public void start() {

    }

    @Override
    public PickImageMergeProductContact.Interactor onCreateInteractor() {
        return new PickImageMergeProductInteractor(this);
    }

    @Override
    public PickImageMergeProductContact.View onCreateView() {
        return PickImageMergeProductFragment.getInstance();
    }

    @Override
    public void ConfirmImages() {
        back();
    }

    @Override
    public ArrayList<ImageDTO> getListImageProduct() {
        return mListImageProduct;
    }

    @Override
    public ArrayList<ImageDTO> getListImageLocal() {
        return mListImageLocal;
    }
}
