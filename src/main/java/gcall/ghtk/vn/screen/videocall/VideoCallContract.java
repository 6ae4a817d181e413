/*
 * Ties the video call screen's view, presenter and interactor together, each typed to the others
 * through the base interfaces' generic parameters.
 */
package gcall.ghtk.vn.screen.videocall;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

interface VideoCallContract {
    interface Interactor extends IInteractor<Presenter> {
    }

    interface View extends PresentView<Presenter> {
        void bindData(String name, String phone, String avatar);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns the concrete presenter type rather than the interface, which allows chained
         * calls right after the caller details are set.
         */
        VideoCallPresenter setCallerInfor(String name, String phone, String avatar, String callId);
    }
}
