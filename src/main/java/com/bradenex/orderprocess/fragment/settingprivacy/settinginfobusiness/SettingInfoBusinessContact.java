/*
 * Declares the three roles of the business-info privacy screen and how they talk: the view
 * forwards user actions to the presenter, the presenter asks the interactor to load or save the
 * privacy type and gets results through GhtkCallback, then pushes the chosen option back to the
 * view.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseActionSettingInfoShop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseSettingInfoShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import java.util.ArrayList;

public class SettingInfoBusinessContact {
    public interface Presenter extends IPresenter<View, Interactor>{

        ArrayList<OptionSettingInfoBusiness> getListOption();

        /**
         * Takes the numeric privacy code the user picked; the presenter maps 0 to 3 onto option
         * types.
         */
        void onSaveStatus(int type);

        void onCloseFragment();

        void showPreviewShop();

        void onSelectTypeBack();
    }
    interface View extends PresentView<SettingInfoBusinessContact.Presenter>{
        void setCurrentSetting(OptionSettingInfoBusiness.TYPE type);

        void updateListOption();
    }
    interface Interactor extends IInteractor<SettingInfoBusinessContact.Presenter>{
        void onSaveStatus(int type, GhtkCallback<ResponseActionSettingInfoShop> callBack);

        void getInfoSetting(GhtkCallback<ResponseSettingInfoShop> callBack);
    }
}
