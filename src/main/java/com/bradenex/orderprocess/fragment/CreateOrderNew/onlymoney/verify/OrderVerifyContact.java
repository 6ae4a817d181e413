package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify;

/**
 * Contract between the screen that shows a scanned order and confirms its payment, its presenter and its data source.
 */
public interface OrderVerifyContact {
    interface View {
    }

    interface Interactor {
    }

    interface Presenter {
    }
}
