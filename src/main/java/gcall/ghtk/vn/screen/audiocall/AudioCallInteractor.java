/*
 * Interactor for the audio call screen; it adds nothing beyond binding to its presenter.
 */
package gcall.ghtk.vn.screen.audiocall;

import com.bradenex.base.viper.Interactor;

class AudioCallInteractor extends Interactor<AudioCallContract.Presenter> implements AudioCallContract.Interactor {

    AudioCallInteractor(AudioCallContract.Presenter mPresenter) {
        super(mPresenter);
    }
}
