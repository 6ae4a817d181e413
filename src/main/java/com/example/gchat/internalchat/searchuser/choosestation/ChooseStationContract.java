/*
 * Declares the roles of the station picker. The presenter fills the view with initData and later
 * refreshes it with bindData, and it receives the tapped station through chooseStation. The
 * interactor returns the station list through a callback.
 */
package com.example.gchat.internalchat.searchuser.choosestation;

import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

interface ChooseStationContract {
    interface View extends PresentView<Presenter> {

        void initData(List<StationDTO> items);
        void bindData(List<StationDTO> items);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void chooseStation(StationDTO stationDTO);
        /**
         * Returns the presenter itself so the caller can chain pushView after setting the
         * listener.
         */
        ChooseStationPresenter setOnChooseStationEventListener(ChooseStationPresenter.OnChooseStationEventListener onChooseStationEventListener);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListStations(CallbackObj<List<StationDTO>> listCallbackObj);
    }
}
