/*
 * Shows the audio call screen: caller name and avatar, a status line, a call timer, and accept,
 * reject, hang-up, mute, speaker and minimize controls. Layout setup reads the initial mic and
 * speaker state from the StreamManager and applies the room's current call state. After that, call
 * session callbacks switch between the incoming and outgoing control groups and rewrite the status
 * text. didChangeState and onRing post their UI work through runOnUiThread, while the other
 * callbacks touch views directly. Taps are forwarded to the presenter's activity callback, and its
 * returned booleans set the mic and speaker selection.
 */
package gcall.ghtk.vn.screen.audiocall;

import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.GlideHelper;
import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.R;
import gcall.ghtk.vn.callv2.stream.StreamManager;
import gcall.ghtk.vn.voip.Utils;
import gcall.ghtk.vn.webrtc.EnumType;
import gcall.ghtk.vn.webrtc.ICallSessionCallback;

public class AudioCallFragment extends ViewFragment<AudioCallContract.Presenter> implements View.OnClickListener, AudioCallContract.View, ICallSessionCallback {

    private View vOutgoing;
    private View vIncoming;
    private ImageView ivAvatar;
    private View mIncomingHangupIv;
    private View mOutGoingHangupIv;
    private View mMinimizeView;
    private TextView tvName;
    private TextView tvDesc;
    private ImageView ivMuteMic;
    private ImageView ivSpeaker;
    private View ivAccept;
    private TextView tvTimeCall;
    /**
     * Taken from StreamManager.getInstance in initView and replaceable through setStreamManager;
     * supplies the mic, speaker and room state.
     */
    private StreamManager streamManager;

    public static AudioCallFragment getInstance() {
        return new AudioCallFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_call;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Views are looked up first so that initViewEvent attaches listeners to found views rather
        // than null fields.
        initView();
        initViewEvent();
    }

    private void initViewEvent() {
        ivAccept.setOnClickListener(this);
        ivSpeaker.setOnClickListener(this);
        ivMuteMic.setOnClickListener(this);
        mOutGoingHangupIv.setOnClickListener(this);
        mIncomingHangupIv.setOnClickListener(this);
        mMinimizeView.setOnClickListener(this);
    }

    private void initView() {
        streamManager = StreamManager.getInstance(getContext());
        ivAvatar = mRootView.findViewById(R.id.iv_call_avatar);
        tvName = mRootView.findViewById(R.id.tv_call_name);
        tvDesc = mRootView.findViewById(R.id.tv_call_des);
        vIncoming = mRootView.findViewById(R.id.incomingActionContainer);
        vOutgoing = mRootView.findViewById(R.id.ll_call_outgoing);
        ivAccept = mRootView.findViewById(R.id.acceptImageView);
        mOutGoingHangupIv = mRootView.findViewById(R.id.iv_call_audio_out_going_hangup);
        mIncomingHangupIv = mRootView.findViewById(R.id.rl_call_incomming_reject);
        mMinimizeView = mRootView.findViewById(R.id.minimizeImageView);
        ivSpeaker = mRootView.findViewById(R.id.iv_call_audio_speaker);
        ivMuteMic = mRootView.findViewById(R.id.iv_call_audio_mic);
        tvTimeCall = mRootView.findViewById(R.id.tv_call_time);
        // getCallerName returns the full name; bindData may overwrite this text later.
        tvName.setText(mPresenter.getCallerName());
        // Selection mirrors the stream's current mic and speaker flags rather than a default.
        ivMuteMic.setSelected(streamManager.getMic());
        ivSpeaker.setSelected(streamManager.getSpeaker());

        if (ivAvatar != null) {
            // A null or empty avatar URL falls back to the shop icon; otherwise Glide loads the
            // URL into the image view.
            if (mPresenter.getCallerAvatar() == null || mPresenter.getCallerAvatar().isEmpty()) {
                ivAvatar.setImageResource(R.mipmap.ic_shop);
            } else if (!com.bradenex.utils.StringUtils.isEmpty(mPresenter.getCallerAvatar())
            && ivAvatar != null) {
                GlideHelper.loadUrl(mPresenter.getCallerAvatar(), ivAvatar);
            }
        }
        // Applies the room's current state immediately. For example, Incoming shows the
        // accept/reject container and hides the outgoing one.
        didChangeState(streamManager.getRoom().currentState);
    }

    @Override
    public void onRing(EnumType.CallState state) {
        runOnUiThread(() ->{
            // Only the callee side (isCaller false) switches the status line to the ringing text,
            // and never while the state is Outgoing.
            if(!PrefWrapper.getInstance().isCaller()){
                if (state != EnumType.CallState.Outgoing) {
                    tvDesc.setText(R.string.ringing_state);
                }
            }
        });
    }

    @Override
    public void didChangeState(EnumType.CallState state) {
        Log.e("@@@@", "didChangeState: " + state.name());
        runOnUiThread(() ->{
            // States not listed leave the views unchanged. Connected replaces the status text with
            // the timer and reveals the minimize button.
            switch (state) {
                case Connected:
                    mMinimizeView.setVisibility(View.VISIBLE);
                    vIncoming.setVisibility(View.GONE);
                    vOutgoing.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                    tvTimeCall.setVisibility(View.VISIBLE);
                    break;
                case PartnerConnected:
                    vIncoming.setVisibility(View.GONE);
                    vOutgoing.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(R.string.ringing);
                    break;
                case Incoming:
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(R.string.coming_call);
                    vIncoming.setVisibility(View.VISIBLE);
                    vOutgoing.setVisibility(View.GONE);
                    break;

                case Outgoing:
                    vIncoming.setVisibility(View.GONE);
                    vOutgoing.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(R.string.outgoing_call);
                    break;
            }
        });
    }

    @Override
    public void didCreateLocalVideoTrack() {
        Log.d("ABC","didCreateLocalVideoTrack: XXXXXXSS");
    }

    @Override
    public void didReceiveRemoteVideoTrack() {

    }

    @Override
    public void didCallEndWithReason(EnumType.CallEndReason reason) {

    }

    private void runOnUiThread(Runnable runnable) {
        // Posts the runnable to the activity's UI thread; when the fragment has no activity, the
        // runnable is dropped.
        if (getActivity() != null)
            getActivity().runOnUiThread(runnable);
    }

    @Override
    public void didError(String error) {
    }

    @Override
    public void didChangeMode(boolean isVideoMode) {
    }

    @Override
    public Chronometer getCurrentTime() {
        // No chronometer is supplied here; elapsed time reaches this screen as text through
        // updateTimeCall.
        return null;
    }

    private void acceptCall() {
        // Without a stream manager, the hosting activity is finished instead of accepting the
        // call.
        if (streamManager == null){
            if (getActivity()!=null) {
                 Utils.finishCurrentActivity(getActivity());
                 return;
            }
        }
        // Switches to the outgoing controls before asking the activity callback to accept.
        vIncoming.setVisibility(View.GONE);
        vOutgoing.setVisibility(View.VISIBLE);
        mPresenter.getCallback().acceptCall();
    }

    @Override
    public void bindData(String fullName, String name, String avatar, String dept, String stationName, boolean isCallShop) {
        // The full name is set only when the short name is non-empty, so an empty name keeps the
        // text set in initView.
        if (!StringUtils.isEmpty(name)) {
            if (tvName != null)
                tvName.setText(fullName);
        }

        // Shop calls always show the shop icon. Other callers load the avatar only when its URL is
        // non-empty; otherwise the current image stays.
        if (isCallShop) {
            if (ivAvatar != null)
                ivAvatar.setImageResource(R.mipmap.ic_shop);
        } else {
            if (!StringUtils.isEmpty(avatar) && ivAvatar != null) {
                GlideHelper.loadUrl(avatar, ivAvatar);
            }
        }
    }

    @Override
    public void didCallEndWithReason(String desc) {
        // Controls are disabled so no further action can be sent after the call ends, and the
        // timer gives way to the end description.
        enableActionView(false);
        tvDesc.setVisibility(View.VISIBLE);
        tvTimeCall.setVisibility(View.GONE);
        tvDesc.setText(desc);
    }

    @Override
    public void didCallEndWithNotConnected(String desc) {
        if (tvDesc != null) {
            tvDesc.setText(desc);
        }
    }

    @Override
    public void onHoldingCall(String info) {
        tvDesc.setVisibility(View.VISIBLE);
        tvTimeCall.setVisibility(View.GONE);
        if (tvDesc != null) {
            tvDesc.setText(getString(R.string.on_holding));
        }
    }

    @Override
    public void onEndCall(String endReason, String endInfo) {
        // Only the callee side shows the ended-call text.
        if(!PrefWrapper.getInstance().isCaller()){
            if (tvDesc != null) {
                tvDesc.setText(getString(R.string.on_end_call));
            }
        }
    }

    @Override
    public void onDisconnect(String endReason, String endInfo) {

    }

    @Override
    public void onReconnect(String info) {
        tvDesc.setVisibility(View.GONE);
        tvTimeCall.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTimeout(String info) {

    }

    @Override
    public void onBusy(String info) {
        if (tvDesc != null) {
            tvDesc.setText(getString(R.string.user_busy));
        }
    }

    @Override
    public void onClick(android.view.View view) {
        // Maps the clicked view id to an activity callback action. The speaker and mic toggles
        // take their selected state from the boolean the callback returns.
        int id = view.getId();
        if (id == R.id.acceptImageView) {
            acceptCall();
        } else if (id == R.id.iv_call_audio_speaker) {
            ivSpeaker.setSelected(mPresenter.getCallback().turnOnSpeaker());
        } else if (id == R.id.iv_call_audio_mic) {
            ivMuteMic.setSelected(mPresenter.getCallback().turnOnMic());
        } else if (id == R.id.outgoingHangupImageView || id == R.id.ll_video_incoming_hangup) {
            mPresenter.getCallback().cancelCall();
        } else if (id == R.id.rl_call_incomming_reject) {
            // The incoming reject button rejects the call, while the outgoing hang-up in the next
            // branch cancels it.
            mPresenter.getCallback().rejectCall();
        } else if (id == R.id.iv_call_audio_out_going_hangup) {
            mPresenter.getCallback().cancelCall();
        } else if (id == R.id.minimizeImageView) {
            // Minimize asks the activity to show its floating button.
            mPresenter.getCallback().showFloatingButton();
        }
    }

    @Override
    public void updateConnectStatus(boolean isReconnect, String info) {
        // A lost connection swaps the timer for the on-hold text; a restored one goes through
        // onReconnect, which brings the timer back.
        if (!isReconnect) {
            tvDesc.setVisibility(View.VISIBLE);
            tvTimeCall.setVisibility(View.GONE);
            if (tvDesc != null) {
                tvDesc.setText(getString(R.string.on_holding));
            }
        } else {
            onReconnect(info);
        }
    }

    @Override
    public void onConnectionChange(int state) {

    }

    @Override
    public void setStreamManager(StreamManager streamManager) {
        this.streamManager = streamManager;
    }

    @Override
    public void enableActionView(boolean enable) {
        // Covers all six action controls, including accept and minimize.
        ivMuteMic.setEnabled(enable);
        ivSpeaker.setEnabled(enable);
        mOutGoingHangupIv.setEnabled(enable);
        mIncomingHangupIv.setEnabled(enable);
        mMinimizeView.setEnabled(enable);
        ivAccept.setEnabled(enable);
    }

    @Override
    public void updateTimeCall(String time) {
        // The time arrives preformatted as a string and is written as given.
        tvTimeCall.setText(time);
    }
}
