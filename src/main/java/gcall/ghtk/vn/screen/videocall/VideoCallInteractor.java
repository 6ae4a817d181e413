/*
 * Interactor for the video call screen; it only hands its presenter to the base Interactor.
 */
package gcall.ghtk.vn.screen.videocall;

import com.bradenex.base.viper.Interactor;

class VideoCallInteractor extends Interactor<VideoCallContract.Presenter> implements VideoCallContract.Interactor {
    VideoCallInteractor(VideoCallContract.Presenter presenter) {
        super(presenter);
    }
}
