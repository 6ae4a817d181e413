/*
 * Ties together the attribute list screen. The presenter holds a list of AttrObj and handles
 * refresh, add, edit, delete and confirm. The interactor fetches, deletes, adds and updates
 * attributes, each through a CallbackObj.
 */
package com.bradenex.product.ui.newproduct.listattrs;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.product.AttrObj;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ListAttributeContract {
    interface View extends PresentView<Presenter> {
        void hideProgressLoadDing();
        void updateItem(int pos);
        void update();
        void showEmtry();
        void showProgressLoadDing();
        void initLayout();
        void bindData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<AttrObj> getListAttrs();
        void reFresh();
        /**
         * Takes an int id and a list position, while the interactor's deleteItem needs only the
         * id.
         */
        void deleteItem(int id, int pos);
        void addNewAttr(AttrObj obj, int index);
        void editItemAttr(AttrObj obj, int pos);
        /**
         * Confirmation hands over a string-keyed map of AttrObj, not the presenter's list.
         */
        void confirmAttrs(HashMap<String, AttrObj> mapAttr);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListFeature(CallbackObj<ArrayList<AttrObj>> listCallbackObj);
        void deleteItem(int id, CallbackObj<String> model);
        void addNewAttr(AttrObj item, CallbackObj<AttrObj> attrObjCallbackObj);
        void updateAttr(AttrObj item, CallbackObj<String> stringCallbackObj);
    }
}
