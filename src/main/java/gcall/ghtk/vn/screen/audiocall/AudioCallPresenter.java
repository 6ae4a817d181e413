/*
 * Holds the caller details and the activity callback for the audio call screen, and creates the
 * fragment that displays them. setCallerInfor stores the details and pushes them to the view at
 * once. start pushes the same stored values again, so the view receives them whichever of the two
 * runs later. The callback is set only by the two-argument constructor; with the one-argument
 * constructor getCallback returns null.
 */
package gcall.ghtk.vn.screen.audiocall;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gcall.ghtk.vn.screen.StreamActivity;

public class AudioCallPresenter extends Presenter<AudioCallContract.View, AudioCallContract.Interactor> implements AudioCallContract.Presenter {
    @Override
    public AudioCallContract.Interactor onCreateInteractor() {
        return new AudioCallInteractor(this);
    }

    public AudioCallPresenter(ContainerView containerView) {
        super(containerView);
    }

    public AudioCallPresenter(ContainerView containerView, StreamActivity.ActivityCallback callback) {
        super(containerView);
        this.callback = callback;
    }

    @Override
    public AudioCallContract.View onCreateView() {
        return AudioCallFragment.getInstance();
    }

    private String mCallerName;
    private String mCallerAvatar;
    private String mCallerDept;
    private String mCallerFullName;
    private String mCallerStationName;
    private boolean mIsCallShop;
    private StreamActivity.ActivityCallback callback;

    @Override
    public void start() {
        mView.bindData(mCallerFullName, mCallerName, mCallerAvatar, mCallerDept, mCallerStationName, mIsCallShop);
    }

    @Override
    public boolean isCallShop() {
        return mIsCallShop;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public AudioCallPresenter setCallerInfor(String fullName, String name, String avatar, String dept, String stationName, boolean isCallShop) {
        mCallerName = name;
        mCallerAvatar = avatar;
        mCallerDept = dept;
        mCallerStationName = stationName;
        mIsCallShop = isCallShop;
        mCallerFullName = fullName;
        mView.bindData(mCallerFullName, mCallerName, mCallerAvatar, mCallerDept, mCallerStationName, mIsCallShop);
        return this;
    }

    @Override
    public String getCallerAvatar() {
        return mCallerAvatar;
    }

    @Override
    public String getCallerDept() {
        return mCallerDept;
    }

    /**
     * Returns the full name rather than the short name kept in mCallerName; the fragment shows
     * this value in its name field during layout.
     */
    @Override
    public String getCallerName() {
        return mCallerFullName;
    }

    @Override
    public String getCallerStationName() {
        return mCallerStationName;
    }

    @Override
    public StreamActivity.ActivityCallback getCallback() {
        return callback;
    }
}
