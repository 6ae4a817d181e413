/*
 * Runs one WebRTC peer connection for a call, from media setup through signaling to teardown. The
 * constructor builds the EGL context, connection factory, audio routing, command table, ICE server
 * list, local stream and finally the Peer, each step relying on earlier results. Incoming
 * signaling is pushed through pushMessage, keyed by ActionPeer, to a command that creates an
 * offer, answers, sets the remote description or adds an ICE candidate. ICE candidates are queued
 * until a remote description exists. Local SDP, local candidates and the remote stream reach the
 * RtcListener through the IPeer callbacks. The StreamConfigure object is shared with the caller
 * and mutated by the toggles. onDestroy releases everything.
 */
package gcall.ghtk.vn.callv2.stream.webrtc;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import gcall.ghtk.vn.ApplicationContext;
import gcall.ghtk.vn.callv2.model.Message;
import gcall.ghtk.vn.webrtc.AppRTCAudioManager;
import gchat.ghtk.gservice.service.v2.ServerSetting;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import org.json.JSONException;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class WebRTCClient implements IWebRtcClient {

    /**
     * Filled by initICE before createPeer hands it to Peer.
     */
    private LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
    /**
     * Dispatch table from signaling action to handler, filled once in the constructor with one
     * command for each ActionPeer value.
     */
    private HashMap<ActionPeer, Command> actionPeerMap = new HashMap<>();
    private boolean isCaller = true;
    private Context context;
    private EglBase mRootEglBase;
    private PeerConnectionFactory factory;
    private Peer peer;
    private MediaStream localStream;
    private AudioSource audioSource;
    private VideoSource videoSource;
    private AudioTrack localAudioTrack;
    private VideoTrack localVideoTrack;
    private MediaStream remoteStream;
    private AudioTrack audioTrackRemote;
    private RtcListener listener;
    private StreamConfigure configure;
    private VideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private LocalMedia localMedia;

    private AppRTCAudioManager appRTCAudioManager;


    /**
     * Order matters: isCaller must be set before createAppRtcAudioManager reads it, EGL must exist
     * before the factory uses its context, and initICE and createLocalStream must run before
     * createPeer, which consumes iceServers and localStream.
     */
    public WebRTCClient(Context context, StreamConfigure configure, RtcListener listener, boolean isCaller) {
        this.listener = listener;
        this.context = context;
        this.configure = configure;
        this.isCaller = isCaller;

        mRootEglBase = EglBase.create();
        factory = createConnectionFactory();
        localMedia = new LocalMedia();
        createAppRtcAudioManager();

        initActionPeerMap();
        initICE();
        createLocalStream();
        createPeer();
    }

    @Override
    public boolean enableSpeaker() {
        // Flips the shared flag and applies it, returning the new state; starting from false, the
        // first call turns the speakerphone on and returns true.
        configure.isSpeaker = !configure.isSpeaker;
        appRTCAudioManager.setSpeakerphoneOn(configure.isSpeaker);
        return configure.isSpeaker;
    }

    @Override
    public boolean muteMic() {
        // Same toggle pattern as enableSpeaker: starting unmuted, the first call mutes the
        // microphone and returns true.
        configure.isMicroMute = !configure.isMicroMute;
        appRTCAudioManager.setMicrophoneMute(configure.isMicroMute);
        return configure.isMicroMute;
    }

    @Override
    public void enableAudio() {
        // Re-enables the local audio track and sets its volume to 10, the same level applied to
        // the remote track in createPeer.
        localAudioTrack.setEnabled(true);
        localAudioTrack.setVolume(10);
    }

    /**
     * Every ActionPeer value has a command, so any non-null key finds one; a null key finds
     * nothing and throws NullPointerException. A JSONException is printed and the message is
     * dropped.
     */
    public void pushMessage(ActionPeer actionPeer, Message message) {
        try {
            actionPeerMap.get(actionPeer).execute(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        try {
            // Releases in dependency order: the peer connection and sources before the factory
            // that created them, the capturer stopped before disposal, and the EGL context last
            // because the codec factories use it. An IllegalStateException skips all remaining
            // steps, including stopping the audio manager.
            if (factory != null) {
                factory.stopAecDump();
            }
            if (peer != null && peer.getPc() != null) {
                peer.getPc().dispose();
            }
            if (audioSource != null) {
                audioSource.dispose();
            }
            if (videoCapturer != null) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                videoCapturer.dispose();
            }
            if (videoSource != null) {
                videoSource.dispose();
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
            }
            if (factory != null) {
                factory.dispose();
            }
            if (mRootEglBase != null) {
                mRootEglBase.release();
            }
            PeerConnectionFactory.stopInternalTracingCapture();
            PeerConnectionFactory.shutdownInternalTracer();
            appRTCAudioManager.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void updateAudioDevice(AppRTCAudioManager.AudioDevice audioDevice) {
        if (appRTCAudioManager != null)
            appRTCAudioManager.setDefaultAudioDevice(audioDevice);
    }

    /**
     * Outbound events to the call layer: local SDP, local ICE candidates and the remote media
     * stream.
     */
    public interface RtcListener {
        void onWebRtcDisconnect();

        void onCreateSdp(SessionDescription sdp);

        void onIceCandidate(IceCandidate ic);

        void onAddRemoteStream(MediaStream rs);
    }

    /**
     * Keys for pushMessage; each is bound to a command in initActionPeerMap.
     */
    public enum ActionPeer {OFFER, CREATE_ANSWER, SET_REMOTE_SDP, ADD_ICE_CANDIDATE}

    private interface Command {
        void execute(Message object) throws JSONException;
    }

    private void initActionPeerMap() {
        actionPeerMap.put(ActionPeer.OFFER, new CreateOfferCommand());
        actionPeerMap.put(ActionPeer.CREATE_ANSWER, new CreateAnswerCommand());
        actionPeerMap.put(ActionPeer.SET_REMOTE_SDP, new SetRemoteSDPCommand());
        actionPeerMap.put(ActionPeer.ADD_ICE_CANDIDATE, new AddIceCandidateCommand());
    }

    private class CreateOfferCommand implements Command {
        @Override
        public void execute(Message object) {
            // Caller side: the message is ignored, and the offer is created with the peer as its
            // SDP observer, using constraints that include video only when configure.enableVideo
            // is set.
            Log.e(WebRTCClient.class.getSimpleName(), "CreateOfferCommand");
            peer.getPc().createOffer(peer, localMedia.getAudioConstraints(configure.enableVideo));
        }
    }

    private class CreateAnswerCommand implements Command {
        @Override
        public void execute(Message object) {
            Log.e(WebRTCClient.class.getSimpleName(), "CreateAnswerCommand");
            // Callee side: the remote offer is applied before creating the answer, then queued
            // candidates are flushed.
            SessionDescription sdp = object.payload.sdp;
            peer.getPc().setRemoteDescription(peer, sdp);
            peer.getPc().createAnswer(peer, localMedia.getAudioConstraints(configure.enableVideo));
            flushIceCandidates();
        }
    }

    private class SetRemoteSDPCommand implements Command {
        @Override
        public void execute(Message object) {
            Log.e(WebRTCClient.class.getSimpleName(), "SetRemoteSDPCommand");
            // Caller side on receiving the answer: applies it and flushes any candidates queued
            // while no remote description existed.
            SessionDescription sdp = object.payload.sdp;
            peer.getPc().setRemoteDescription(peer, sdp);
            flushIceCandidates();
        }
    }

    private class AddIceCandidateCommand implements Command {
        // Candidates that arrive before the remote description is set are held here
        private Queue<IceCandidate> queue = new LinkedList<>();

        @Override
        public void execute(Message object) {
            // Built from the payload's id as the media id, label as the line index and candidate
            // as the SDP text.
            IceCandidate candidate = new IceCandidate(object.payload.data.id, object.payload.data.label, object.payload.data.candidate);
            // Queued candidates are flushed in arrival order once the remote description is set,
            // or when another candidate arrives after that.
            if (peer.getPc().getRemoteDescription() == null) {
                queue.add(candidate);
            } else {
                while (!queue.isEmpty()) {
                    peer.getPc().addIceCandidate(queue.poll());
                }
                peer.getPc().addIceCandidate(candidate);
            }
        }

        /**
         * Does nothing while the connection reports no remote description, so candidates stay
         * queued until a later flush or a later candidate.
         */
        void flush() {
            if (peer.getPc().getRemoteDescription() != null) {
                while (!queue.isEmpty()) {
                    peer.getPc().addIceCandidate(queue.poll());
                }
            }
        }
    }

    /**
     * The cast holds because initActionPeerMap stores an AddIceCandidateCommand under this key, so
     * the commands share one queue.
     */
    private void flushIceCandidates() {
        ((AddIceCandidateCommand) actionPeerMap.get(ActionPeer.ADD_ICE_CANDIDATE)).flush();
    }


    private PeerConnectionFactory createConnectionFactory() {
        // Global initialization must run before the builder; its encoder and decoder factories use
        // the EGL context, so the constructor creates mRootEglBase first.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());

        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(mRootEglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(mRootEglBase.getEglBaseContext());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        JavaAudioDeviceModule.Builder builder = JavaAudioDeviceModule.builder(context);
        // Hardware noise suppression and echo cancellation are turned off here, and
        // createLocalStream turns on the WebRTC software versions instead.
        builder.setUseHardwareNoiseSuppressor(false);
        builder.setUseHardwareAcousticEchoCanceler(false);
        return PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(builder.createAudioDeviceModule())
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
    }

    /**
     * Must run before createPeer, which passes iceServers to the Peer constructor.
     */
    private void initICE() {
        // This is the only ICE server the peer receives: the TURN port of the app's server.
        iceServers.add(new PeerConnection.IceServer("turn:" + Uri.parse(ServerSetting.serverUrl()).getHost() + ":3478", "YOUR_TURN_USERNAME", "YOUR_TURN_PASSWORD"));
    }

    private void createLocalStream() {
        // Audio is always added to the local stream; video is added only when
        // configure.enableVideo is set.
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        localStream = factory.createLocalMediaStream("ARDAMS");
        audioSource = factory.createAudioSource(localMedia.createAudioConstraints());
        localAudioTrack = factory.createAudioTrack("ARDAMSa" + 0, audioSource);
        localStream.addTrack(localAudioTrack);

        if (configure.enableVideo) {
            videoCapturer = localMedia.createVideoCapture(context);
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", mRootEglBase.getEglBaseContext());
            videoSource = factory.createVideoSource(videoCapturer.isScreencast());
            videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
            // The capturer is initialized with the texture helper and the source's observer before
            // capture starts at 1280×720 and 32 fps.
            videoCapturer.startCapture(1280, 720, 32);
            localVideoTrack = factory.createVideoTrack("ARDAMSv" + 0, videoSource);
            localStream.addTrack(localVideoTrack);
        }
    }

    private void createPeer() {
        peer = new Peer(factory, iceServers);
        // The local stream is attached before any offer or answer, so its tracks are part of the
        // negotiated session.
        peer.getPc().addStream(localStream);
        peer.setIPeer(new IPeer() {
            @Override
            public void createSdp(SessionDescription sdp) {
                listener.onCreateSdp(sdp);
            }

            @Override
            public void addStream(MediaStream stream) {
                remoteStream = stream;
                listener.onAddRemoteStream(stream);

                // Only the first remote audio track is enabled and set to volume 10; a stream
                // without audio tracks is still stored and reported.
                if (stream.audioTracks.size() > 0) {
                    audioTrackRemote = stream.audioTracks.get(0);
                    audioTrackRemote.setEnabled(true);
                    audioTrackRemote.setVolume(10);
                }
                Log.e("StreamManager", "addStream");
            }

            @Override
            public void iceCandidate(IceCandidate ic) {
                listener.onIceCandidate(ic);
            }

            @Override
            public void iceConnectionChange(PeerConnection.IceConnectionState newState) {

            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
                Log.e("WebRTCClient", "onConnectionChange: " + newState.name());
            }
        });
    }


    private void createAppRtcAudioManager() {
        // Uses the application context rather than the constructor's context, and starts with a
        // device-change callback that ignores changes.
        appRTCAudioManager = AppRTCAudioManager.create(ApplicationContext.getInstance().getApplicationContext());
        appRTCAudioManager.start(
                new AppRTCAudioManager.AudioManagerEvents() {
                    @Override
                    public void onAudioDeviceChanged(
                            AppRTCAudioManager.AudioDevice selectedAudioDevice,
                            Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                    }
                });

        // A caller defaults to the earpiece and a callee to the speakerphone, and
        // updateAudioDevice can later override this default.
        if (isCaller)
            appRTCAudioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        else
            appRTCAudioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
    }
}
