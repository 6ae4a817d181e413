/*
 * Drives the screen of a one-to-one video call. It shows incoming, outgoing or connected controls
 * from the current call session's state, places the local and remote video renderers, and forwards
 * button taps to the session. Session callbacks swap the visible containers, pause or resume the
 * elapsed-time chronometer and, after a fixed delay, leave or end the call. initLayout must run
 * first: initView finds the views and takes the engine kit from the host activity through init,
 * and only then are listeners attached. Once connected, the fragment binds a draggable service
 * whose renderer becomes the local preview; it unbinds and stops that service on minimize, call
 * end, view destruction, or stop during a connected call.
 */
package gcall.ghtk.vn.screen.videocall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.ApplicationContext;
import gcall.ghtk.vn.GlideHelper;
import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.R;
import gcall.ghtk.vn.SingleCallActivity;
import gcall.ghtk.vn.callv2.stream.StreamManager;
import gcall.ghtk.vn.service.DraggableService;
import gcall.ghtk.vn.utils.NotificationUtils;
import gcall.ghtk.vn.voip.Utils;
import gcall.ghtk.vn.webrtc.AVEngineKit;
import gcall.ghtk.vn.webrtc.CallSession;
import gcall.ghtk.vn.webrtc.CaptureQualityController;
import gcall.ghtk.vn.webrtc.EnumType;
import gcall.ghtk.vn.webrtc.ICallSessionCallback;

import org.webrtc.SurfaceViewRenderer;

/**
 * Serves as the presenter-driven view, the call session callback and the single click listener for
 * every call button; onClick dispatches on the clicked view's id.
 */
public class VideoCallFragment extends ViewFragment<VideoCallContract.Presenter> implements 
        VideoCallContract.View, ICallSessionCallback, View.OnClickListener {
    private StreamManager streamManager;
    /**
     * Delay in milliseconds before busy, disconnect and end-reason paths leave the call; onEndCall
     * uses 1000 less, so it ends after 3000 ms.
     */
    private static final int DELAY_TIME = 4000;

    private SurfaceViewRenderer localSurfaceView;
    /**
     * Renderer owned by the bound draggable service; once obtained it also becomes
     * localSurfaceView and is re-attached as local video when the call connects.
     */
    private SurfaceViewRenderer mDragSerfaceView;
    private SurfaceViewRenderer remoteSurfaceView;
    private FrameLayout fullscreenRenderer;
    private FrameLayout pipRenderer;
    private View inviteeInfoContainer;
    private ImageView portraitImageView;
    private TextView nameTextView;
    private TextView descTextView;
    private View minimizeImageView;
    private View incomingActionContainer;
    private View outgoingActionContainer;
    private View connectedActionContainer;
    private ImageView outgoingHangupImageView;
    private ImageView incomingHangupImageView;
    private ImageView acceptImageViewVideo;
    private ImageView connectedHangupImageView;
    private ImageView switchCameraImageView;
    private ImageView muteImageView;
    private ImageView speakerImageView;
    private Chronometer mElapsedTimeTv;
    private TextView mConnectedDesTv;
    private View mAudioConnectedOnlyIv;
    private RelativeLayout mMuteAudioContainerRl;
    private RelativeLayout mMuteVideoContainerRl;
    private RelativeLayout mSwitchCameraContainerRl;
    private RelativeLayout mSpeakerContainerRl;
    private TextView mCaptureFormatTv;
    private SeekBar mCaptureFormatSliderSb;
    private View mTransparentView;
    private View mBackGroundRl;
    private TextView mGroupTv;
    private RelativeLayout mRightHeaderContainerRl;
    private DraggableService mService;
    private boolean isShowFloatView = false;
    /**
     * Becomes true only in onServiceConnected and is reset in unbindDragSerice and
     * onServiceDisconnected, so it guards both repeated binds and unbinding.
     */
    boolean mBound = false;

    @Override
    public void bindData(String name, String userPortraitUrl, String groupName) {
        if(!StringUtils.isEmpty(name) && nameTextView != null) {
            nameTextView.setText(name);
        }
        if(!StringUtils.isEmpty(groupName) && mGroupTv != null){
            mGroupTv.setText(groupName);
        }
        if(!StringUtils.isEmpty(userPortraitUrl) && portraitImageView != null) {
            GlideHelper.loadUrl(userPortraitUrl, portraitImageView);
        }
    }

    /**
     * On connection the service's renderer is raised with media-overlay Z order so it draws above
     * the fullscreen remote surface, and the session's local video is routed into it.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DraggableService.LocalBinder binder = (DraggableService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            mDragSerfaceView = mService.getTextureView();
            if (mDragSerfaceView != null) {
                mDragSerfaceView.setZOrderMediaOverlay(true);
                localSurfaceView = mDragSerfaceView;
                gEngineKit.getCurrentSession().setupLocalVideo(mDragSerfaceView);
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Android M Or Over
                if(!Settings.canDrawOverlays(getViewContext())){
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is cleared; mService is kept, so a later unbindDragSerice still calls
            // stopService on it.
            mBound = false;
        }
    };

    /**
     * BIND_AUTO_CREATE starts the service if needed; the bind goes through the base activity, and
     * unbindDragSerice must unbind through that same activity.
     */
    private void bindDragService() {
        if(mBound){
            return;
        }
        Intent intent = new Intent(getActivity(), DraggableService.class);
        this.getBaseActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Can be called repeatedly: a second call skips the unbind but still calls stopService on any
     * service obtained earlier.
     */
    private void unbindDragSerice(){
        if (mBound){
            this.getBaseActivity().unbindService(mConnection);
        }
        mBound = false;
        if(mService!=null){
            mService.stopService();
        }
    }

    /**
     * Set in init from the host activity; it stays null until initView runs, which is why onStart
     * and onStop check it before use.
     */
    private AVEngineKit gEngineKit;

    public static VideoCallFragment getInstance() {
        return new VideoCallFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initView();
        initEvent();
    }

    private void initView() {
        /// findviewbyid
        fullscreenRenderer = mRootView.findViewById(R.id.fullscreen_video_view);
        pipRenderer = mRootView.findViewById(R.id.pip_video_view);
        inviteeInfoContainer = mRootView.findViewById(R.id.inviteeInfoContainer);

        portraitImageView = mRootView.findViewById(R.id.portraitImageView);
        descTextView = mRootView.findViewById(R.id.descTextView);
        minimizeImageView = mRootView.findViewById(R.id.minimizeImageView);
        outgoingHangupImageView = mRootView.findViewById(R.id.outgoingHangupImageView);
        incomingHangupImageView = mRootView.findViewById(R.id.incomingHangupImageView);
        acceptImageViewVideo = mRootView.findViewById(R.id.acceptImageViewVideo);
        connectedHangupImageView = mRootView.findViewById(R.id.connectedHangupImageView);
        switchCameraImageView = mRootView.findViewById(R.id.switchCameraImageView);

        incomingActionContainer = mRootView.findViewById(R.id.incomingActionContainer);
        outgoingActionContainer = mRootView.findViewById(R.id.outgoingActionContainer);
        connectedActionContainer = mRootView.findViewById(R.id.connectedActionContainer);
        mCaptureFormatSliderSb = mRootView.findViewById(R.id.capture_format_slider_call);
        mGroupTv = mRootView.findViewById(R.id.groupTv);

        nameTextView = mRootView.findViewById(R.id.nameTextView);
        mElapsedTimeTv =  mRootView.findViewById(R.id.elapsedTime);
        mGroupTv = mRootView.findViewById(R.id.groupTv);

        //connected visibilities elements
        muteImageView = mRootView.findViewById(R.id.muteImageView);
        speakerImageView = mRootView.findViewById(R.id.speakerImageView);
        mConnectedDesTv = mRootView.findViewById(R.id.connectedDesTextView);
        mCaptureFormatTv = mRootView.findViewById(R.id.capture_format_text_call);
        mMuteAudioContainerRl = mRootView.findViewById(R.id.mute_container_rl);
        mMuteVideoContainerRl = mRootView.findViewById(R.id.mute_video_rl);
        mSwitchCameraContainerRl = mRootView.findViewById(R.id.switch_camera_container_rl);
        mAudioConnectedOnlyIv = mRootView.findViewById(R.id.connectedAudioOnlyImageView);
        mTransparentView = mRootView.findViewById(R.id.transparent_v);
        mBackGroundRl = mRootView.findViewById(R.id.container_rl);
        mSpeakerContainerRl = mRootView.findViewById(R.id.speaker_container_rl);
        mRightHeaderContainerRl = mRootView.findViewById(R.id.right_header_container_rl);

        // isOutgoing is read before init because init picks the outgoing or incoming layout from
        // it.
        activity = (SingleCallActivity) getViewContext();
        isOutgoing = activity.isOutgoing();

        // init must run before the seek bar setup, because it assigns gEngineKit, whose session
        // the quality controller receives.
        init();
        mCaptureFormatSliderSb.setOnSeekBarChangeListener(new CaptureQualityController(mCaptureFormatTv, gEngineKit.getCurrentSession()));
        // When restored from the floating view, the current state is replayed and mic, camera and
        // speaker flags are loaded from preferences, so later toggles continue from the saved
        // values instead of the field defaults.
        if(activity.isFloatingView() && gEngineKit.getCurrentSession() != null){
            didChangeState(gEngineKit.getCurrentSession().getState());
            boolean activeMic = PrefWrapper.getInstance().getAudioSettings();
            boolean activeCam= PrefWrapper.getInstance().getVideoSettings();
            boolean activeSpeak = PrefWrapper.getInstance().getSpeakerSettings();

            micEnabled = activeMic;
            muteImageView.setSelected(activeMic);
            mMuteAudioContainerRl.setSelected(micEnabled);

            isShowCamera = activeCam;
            mAudioConnectedOnlyIv.setSelected(activeCam);
            mMuteVideoContainerRl.setSelected(isShowCamera);
            isSpeakerOn = activeSpeak;
            speakerImageView.setSelected(activeSpeak);
            mSpeakerContainerRl.setSelected(isSpeakerOn);
        }
    }

    public interface OnCallEvents {
        /**
         * Reports a new capture format as width, height and frame rate.
         */
        void onCaptureFormatChange(int width, int height, int framerate);
    }

    private OnCallEvents callEvents;
    /**
     * Exposes the running chronometer so the host can read or carry over the call time.
     */
    public Chronometer getCurrentTime(){
        return mElapsedTimeTv;
    }


    private boolean isOutgoing;
    private SingleCallActivity activity;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("@@@@@", "onDestroyView: VideoCallFragment" );
        unbindDragSerice();
    }

    /**
     * Ringing starts before the session check and is skipped when restored from the floating view;
     * with no session the activity is finished and no container visibility is changed.
     */
    private void init() {
        gEngineKit = activity.getEngineKit();
        CallSession session = gEngineKit.getCurrentSession();
        if(!activity.isFloatingView()){
            gEngineKit.mEvent.shouldStartRing(PrefWrapper.getInstance().isCaller());
        }
        if (session == null) {
            Utils.finishCurrentActivity(getViewContext());
            return;
        }
        if (EnumType.CallState.Connected == session.getState()) {
            incomingActionContainer.setVisibility(View.GONE);
            outgoingActionContainer.setVisibility(View.GONE);
            connectedActionContainer.setVisibility(View.VISIBLE);

            inviteeInfoContainer.setVisibility(View.GONE);
            minimizeImageView.setVisibility(View.VISIBLE);
        } else {
            minimizeImageView.setVisibility(View.GONE);
            // Outgoing calls create a local preview at once so the caller sees their own camera
            // while waiting; the outgoing container keeps its layout visibility.
            if (isOutgoing) {
                incomingActionContainer.setVisibility(View.GONE);
                descTextView.setText(R.string.av_waiting);
                didCreateLocalVideoTrack();
            } else {
                incomingActionContainer.setVisibility(View.VISIBLE);
                outgoingActionContainer.setVisibility(View.GONE);
                connectedActionContainer.setVisibility(View.GONE);

                descTextView.setText(R.string.av_video_invite);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_call;
    }

    private boolean isShowCamera = true;
    /**
     * Negative offset of elapsed time at pause, base minus now: base 1000 at now 61000 stores
     * -60000, and onReconnect sets base to now minus 60000 so the timer shows one minute again.
     */
    private long mTimeWhenStopped = 0L;
    @Override
    public void didCallEndWithReason(EnumType.CallEndReason callEndReason) {
        unbindDragSerice();
    }

    /**
     * Runnables are dropped when the fragment is detached, so late callbacks never touch a missing
     * activity.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }

    }

    @Override
    public void didChangeMode(boolean b) {

    }

    @Override
    public void didChangeState(EnumType.CallState callState) {
        runOnUiThread(() -> {
            if (callState == EnumType.CallState.Connecting) {
                incomingActionContainer.setVisibility(View.GONE);
                outgoingActionContainer.setVisibility(View.GONE);
                connectedActionContainer.setVisibility(View.GONE);

                inviteeInfoContainer.setVisibility(View.GONE);
                descTextView.setText("Đang kết nối ...");
                descTextView.setVisibility(View.VISIBLE);
                minimizeImageView.setVisibility(View.VISIBLE);
                mRightHeaderContainerRl.setVisibility(View.GONE);


            } else if (callState == EnumType.CallState.Connected) {
                bindDragService();
                if(activity.isFloatingView()){
                    NotificationUtils.showNotification(ApplicationContext.getInstance().getApplicationContext(), "Đang gọi...");
                }
                mTransparentView.setVisibility(View.GONE);
                mBackGroundRl.setVisibility(View.GONE);
                // Leaves 40 dp above and below the remote video; at density 2.0 that is 80 px each
                // side.
                fullscreenRenderer.setPadding(0,
                        (int) (getResources().getDisplayMetrics().density * 40),
                        0,
                        (int) (getResources().getDisplayMetrics().density * 40));
                remoteSurfaceView = gEngineKit.getCurrentSession().createRendererView();
                // Clearing first removes the local preview an outgoing call placed here, so only
                // the remote renderer fills the screen.
                fullscreenRenderer.removeAllViews();
                fullscreenRenderer.addView(remoteSurfaceView);

                gEngineKit.getCurrentSession().setupRemoteVideo(remoteSurfaceView);
                // The chronometer starts from zero at connect time but stays hidden; its value is
                // still used for pausing and for the floating view.
                mElapsedTimeTv.setBase(SystemClock.elapsedRealtime());
                mElapsedTimeTv.setVisibility(View.GONE);
                mElapsedTimeTv.start();
                mRightHeaderContainerRl.setVisibility(View.VISIBLE);

                incomingActionContainer.setVisibility(View.GONE);
                outgoingActionContainer.setVisibility(View.GONE);
                connectedActionContainer.setVisibility(View.VISIBLE);

                inviteeInfoContainer.setVisibility(View.GONE);
                descTextView.setVisibility(View.GONE);
                minimizeImageView.setVisibility(View.VISIBLE);
                // If the service is already bound its renderer gets local video here; otherwise
                // onServiceConnected does it when the bind completes.
                if (mDragSerfaceView != null) {
                    gEngineKit.getCurrentSession().setupLocalVideo(mDragSerfaceView);
                }
            }
        });
    }

    @Override
    public void didCreateLocalVideoTrack() {
        localSurfaceView = gEngineKit.getCurrentSession().createRendererView();
        Log.d("XXX", "didCreateLocalVideoTrack: .");
        localSurfaceView.setZOrderMediaOverlay(true);
        if (isOutgoing) {
            if (remoteSurfaceView == null) {
                fullscreenRenderer.addView(localSurfaceView);
            }
        }
        gEngineKit.getCurrentSession().setupLocalVideo(localSurfaceView);

    }

    @Override
    public void didReceiveRemoteVideoTrack() {
        Log.d("XXX", "didReceiveRemoteVideoTrack: ");
        if (isOutgoing == true && localSurfaceView != null) {
            if(gEngineKit.getCurrentSession() == null){
                return;
            }
            gEngineKit.getCurrentSession().setupLocalVideo(localSurfaceView);
        }
        if(gEngineKit.getCurrentSession() == null){
            return;
        }
        remoteSurfaceView = gEngineKit.getCurrentSession().createRendererView();
        fullscreenRenderer.removeAllViews();
        fullscreenRenderer.addView(remoteSurfaceView);
        gEngineKit.getCurrentSession().setupRemoteVideo(remoteSurfaceView);
    }

    @Override
    public void didCallEndWithNotConnected(String string) {
        if(descTextView!=null){
            descTextView.setText(string);
        }
    }

    @Override
    public void updateTimeCall(String time) {
    }
    /**
     * Passed straight to CallSession.muted, and mirrored in the selected state of the mute icon
     * and its container.
     */
    private boolean micEnabled = false; //default enable mic
    private boolean isSpeakerOn = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.outgoingHangupImageView
                || id == R.id.incomingHangupImageView
                || id == R.id.connectedHangupImageView) {
            hangupCall();
        } else if (id == R.id.acceptImageViewVideo) {
            acceptCall();
        } else if (id == R.id.switch_camera_container_rl) {
            switchCamera();
        } else if (id == R.id.mute_video_rl) {
            onOffCamera();
        } else if (id == R.id.speaker_container_rl) {
            speakerAudio();
        } else if (id == R.id.mute_container_rl) {
            muteCall();
        } else if (id == R.id.minimizeImageView) {
            unbindDragSerice();
            activity.showFloatingView(mElapsedTimeTv);
        }
    }

    private void initEvent() {
        outgoingHangupImageView.setOnClickListener(this);
        incomingHangupImageView.setOnClickListener(this);
        connectedHangupImageView.setOnClickListener(this);
        acceptImageViewVideo.setOnClickListener(this);
        mSwitchCameraContainerRl.setOnClickListener(this);
        mMuteVideoContainerRl.setOnClickListener(this);
        mSpeakerContainerRl.setOnClickListener(this);
        mMuteAudioContainerRl.setOnClickListener(this);
        minimizeImageView.setOnClickListener(this);
    }
    /**
     * The activity is finished in both branches; endCall runs only when a session exists.
     */
    void hangupCall() {
        CallSession session = gEngineKit.getCurrentSession();
        if (session != null) {
            gEngineKit.endCall();
            Utils.finishCurrentActivity(getViewContext());
        } else {
            Utils.finishCurrentActivity(getViewContext());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (this.gEngineKit != null && gEngineKit.getCurrentSession() != null && gEngineKit.getCurrentSession().getState()== EnumType.CallState.Connected) {
            bindDragService();
        }
        Log.e("@@@@@", "onStart: VideoCallFragment" );

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("@@@@@", "onResume: VideoCallFragment" );

    }


    @Override
    public void onStop() {
        super.onStop();
        if (this.gEngineKit != null && gEngineKit.getCurrentSession() != null && gEngineKit.getCurrentSession().getState() == EnumType.CallState.Connected) {
            unbindDragSerice();
        }

        Log.e("@@@@@", "onStop: VideoCallFragment" );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("@@@@@", "onDestroy: VideoCallFragment" );

    }

    /**
     * The incoming controls are hidden before the check; accept goes through only in the Incoming
     * state, any other state closes the screen.
     */
    void acceptCall() {
        incomingActionContainer.setVisibility(View.GONE);
        CallSession session = gEngineKit.getCurrentSession();
        if (session != null && session.getState() == EnumType.CallState.Incoming) {
            session.onAccept();
        } else {
            Utils.finishCurrentActivity(getViewContext());
        }
    }

    void switchCamera() {
        CallSession session = gEngineKit.getCurrentSession();
        if (session != null) {
            session.switchCamera();
        } else {
            Utils.finishCurrentActivity(getViewContext());
        }
    }

    /**
     * The flag flips before the session check, so it also changes when the screen is closed; with
     * a session it is applied, reflected in both views and saved for a restored floating view.
     */
    void onOffCamera(){
        isShowCamera = !isShowCamera;
        CallSession session = gEngineKit.getCurrentSession();
        if (session != null) {
            session.turnOffCamera(isShowCamera);
            mAudioConnectedOnlyIv.setSelected(isShowCamera);
            mMuteVideoContainerRl.setSelected(isShowCamera);
            PrefWrapper.getInstance().saveVideoSettings(isShowCamera);
        } else {
            Utils.finishCurrentActivity(getViewContext());
        }
    }

    @Override
    public void onDisconnect(String message, String id) {
        if(descTextView!=null && mElapsedTimeTv != null){
            descTextView.setVisibility(View.VISIBLE);
            mElapsedTimeTv.setVisibility(View.GONE);
            String name = String.format(getString(R.string.disconnect_call), id);
            descTextView.setText(name);
            new Handler().postDelayed(() -> {
                if (this.gEngineKit != null) {
                    this.gEngineKit.leaveCall();
                }

            }, DELAY_TIME);
        }
    }

    @Override
    public void onEndCall(String message, String id){
        if(!PrefWrapper.getInstance().isCaller() && descTextView != null){
            descTextView.setText(getString(R.string.on_end_call));
        }

        new Handler().postDelayed(() -> {
            if (this.gEngineKit != null) {
                this.gEngineKit.endCall();
            }

        }, DELAY_TIME-1000);
    }

    @Override
    public void onRing(EnumType.CallState callState) {
        runOnUiThread(() -> {
            if(!PrefWrapper.getInstance().isCaller()){
                if(callState == EnumType.CallState.Outgoing){
                    return;
                }
                descTextView.setText(R.string.ringing_state);
            }
        });
    }

    @Override
    public void updateConnectStatus(boolean isAlloneInCall, String time) {
        if(!isAlloneInCall){
            mConnectedDesTv.setVisibility(View.VISIBLE);
            mElapsedTimeTv.setVisibility(View.GONE);
            if(mConnectedDesTv !=null){
                int reconnectId = R.string.reconnecting;
                mConnectedDesTv.setText(getString(reconnectId));
            }
            if(mElapsedTimeTv != null){
                mTimeWhenStopped = (mElapsedTimeTv.getBase()) - SystemClock.elapsedRealtime();
                mElapsedTimeTv.stop();
            }

        }else{
            onReconnect(time);
        }
    }

    @Override
    public void onHoldingCall(String time) {
        mConnectedDesTv.setVisibility(View.VISIBLE);
        mElapsedTimeTv.setVisibility(View.GONE);
        if(mConnectedDesTv !=null){
            int reconnectId = R.string.on_holding;
            mConnectedDesTv.setText(getString(reconnectId));
        }
        if(mElapsedTimeTv != null){
            mTimeWhenStopped = (mElapsedTimeTv.getBase()) - SystemClock.elapsedRealtime();
            mElapsedTimeTv.stop();
        }
    }

    @Override
    public void onReconnect(String time) {
        mConnectedDesTv.setVisibility(View.GONE);
        mElapsedTimeTv.setVisibility(View.GONE);
        if(mElapsedTimeTv != null){
            mElapsedTimeTv.setBase(SystemClock.elapsedRealtime() + mTimeWhenStopped);
            mElapsedTimeTv.start();
        }
    }

    void speakerAudio(){
        CallSession session = gEngineKit.getCurrentSession();
        // Taps are ignored when there is no current session.
        if (session == null) {
            return;
        }
        // Unlike onOffCamera, the flag changes only when a session exists.
        isSpeakerOn = !isSpeakerOn;
        speakerImageView.setSelected(isSpeakerOn);
        mSpeakerContainerRl.setSelected(isSpeakerOn);
        session.speaker(isSpeakerOn);
    }

    /**
     * Taps do nothing without a session or while it is Idle; the flag and icons flip together with
     * the session's mute call.
     */
    void muteCall(){
        CallSession session = gEngineKit.getCurrentSession();
        if (session != null && session.getState() != EnumType.CallState.Idle) {
        micEnabled = !micEnabled;
        gEngineKit.getCurrentSession().muted(micEnabled);
            muteImageView.setSelected(micEnabled);
            mMuteAudioContainerRl.setSelected(micEnabled);
        }
    }



    @Override
    public void didError(String s) {

    }

    @Override
    public void enableActionView(boolean b) {

    }

    @Override
    public void onConnectionChange(int state) {

    }

    @Override
    public void onTimeout(String message) {

    }

    @Override
    public void onBusy(String time) {
        if(descTextView != null){
            descTextView.setText(getString(R.string.user_busy));
        }
        new Handler().postDelayed(() -> {
            if (this.gEngineKit != null) {
                this.gEngineKit.leaveCall();
            }

        }, DELAY_TIME);
    }

    @Override
    public void didCallEndWithReason(String s) {
        if(descTextView!=null && descTextView.getVisibility() == View.VISIBLE){
            descTextView.setText(s);
        }else{
            mElapsedTimeTv.setVisibility(View.GONE);
            mConnectedDesTv.setVisibility(View.VISIBLE);
            mConnectedDesTv.setText(s);
        }

        new Handler().postDelayed(() -> {
            if (this.gEngineKit != null) {
                this.gEngineKit.leaveCall();
            }

        }, DELAY_TIME);
    }

    /**
     * Stores the manager for this fragment.
     */
    public void setStreamManager(StreamManager streamManager) {
        this.streamManager = streamManager;
    }
}
