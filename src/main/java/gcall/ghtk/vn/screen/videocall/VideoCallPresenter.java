/*
 * Presenter for the video call screen that keeps the caller's name, avatar and department and
 * pushes them to its view through bindData. setCallerInfor stores the values and binds them at
 * once. start binds the stored values again, so the view shows whatever was set last.
 */
package gcall.ghtk.vn.screen.videocall;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

public class VideoCallPresenter
        extends Presenter<VideoCallContract.View, VideoCallContract.Interactor>
        implements VideoCallContract.Presenter {

    private String mCallerName;
    private String mCallerAvatar;
    private String mCallerDept;

    public VideoCallPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public VideoCallContract.View onCreateView() {
        return VideoCallFragment.getInstance();
    }

    @Override
    public void start() {
        mView.bindData(mCallerName, mCallerAvatar, mCallerDept);
    }

    @Override
    public VideoCallContract.Interactor onCreateInteractor() {
        return new VideoCallInteractor(VideoCallPresenter.this);
    }

    @Override
    public VideoCallPresenter setCallerInfor(String name, String avatar, String dept, String distance) {
        this.mCallerName = name;
        this.mCallerAvatar = avatar;
        this.mCallerDept = dept;
        mView.bindData(mCallerName, mCallerAvatar, mCallerDept);
        return this;
    }
}
