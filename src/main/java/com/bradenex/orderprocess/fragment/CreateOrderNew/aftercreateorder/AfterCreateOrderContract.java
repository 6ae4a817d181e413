package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder;

import java.util.List;

/**
 * The list of orders shown right after creating them: what its presenter does for the screen.
 */
public interface AfterCreateOrderContract {

    interface Presenter {
        /** Builds the list's adapter and loads the orders shortly after. */
        void start();

        /** Sends the selected orders to the print screen. */
        void printOrderSelect();

        /** Selects or clears every order. */
        void selectAll(boolean isSelect);

        /** Opens the camera for a photo of the selected orders. */
        void takePhotoToOrder();

        /** Uploads the photos taken and attaches them to the selected orders. */
        void uploadPhotoToOrder(List<String> listImage);

        /** Loads the orders again. */
        void reloadData();
    }
}
