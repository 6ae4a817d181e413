package com.bradenex.product.ui.newproductv2.review;


/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ReviewProductContract {
    interface View {
    }

    interface Presenter {
    }

    interface Interactor {
    }
}
