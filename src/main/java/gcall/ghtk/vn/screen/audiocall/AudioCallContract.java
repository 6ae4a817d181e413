/*
 * Declares the view, presenter and interactor roles of the audio call screen. The presenter
 * supplies caller details and the activity callback, and the view receives the caller details
 * through bindData.
 */
package gcall.ghtk.vn.screen.audiocall;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gcall.ghtk.vn.screen.StreamActivity;

interface AudioCallContract {
    interface View extends PresentView<Presenter> {
        /**
         * When isCallShop is true the fragment shows a fixed shop icon instead of loading the
         * avatar URL.
         */
        void bindData(String fullName, String name, String avatar, String dept, String stationName, boolean isCallShop);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        boolean isCallShop();

        String getCallerAvatar();

        String getCallerDept();

        String getCallerName();

        String getCallerStationName();

        StreamActivity.ActivityCallback getCallback();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
