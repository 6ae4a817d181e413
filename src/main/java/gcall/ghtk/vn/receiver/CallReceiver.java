/*
 * Turns phone state changes detected by PhonecallReceiver into a hangup signal for the app's
 * listener. Of the base class hooks, it acts only on two: an incoming native call being picked up,
 * and an outgoing native call ending. Each of these calls onHangup once, if a listener was given.
 * The other hooks only defer to the base class, and nothing here calls onHolding or onReconnected.
 */
package gcall.ghtk.vn.receiver;

import android.content.Context;

import gcall.ghtk.vn.webrtc.CallSession;

import java.util.Date;

public class CallReceiver extends PhonecallReceiver {
    private OnPhoneStateEventListener mOnPhoneStateEventListener;

    private CallSession mCallSession;

    public CallReceiver(OnPhoneStateEventListener onPhoneStateEventListener, CallSession callSession) {
        this.mOnPhoneStateEventListener = onPhoneStateEventListener;
        this.mCallSession = callSession;
    }

    /**
     * This constructor leaves the call session null.
     */
    public CallReceiver(OnPhoneStateEventListener onPhoneStateEventListener) {
        this.mOnPhoneStateEventListener = onPhoneStateEventListener;
    }

    @Override
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        super.onIncomingCallEnded(ctx, number, start, end);
    }

    /**
     * Runs when an incoming call goes from ringing to off-hook, so answering a native incoming
     * call is reported to the listener as a hangup.
     */
    @Override
    protected void onIncomingCallStarted(Context ctx, String number, Date start) {
        super.onIncomingCallStarted(ctx, number, start);
        // The listener may be null, so each notification is skipped rather than failing when no
        // listener was passed.
        if (this.mOnPhoneStateEventListener != null) {
            this.mOnPhoneStateEventListener.onHangup();
        }
    }

    @Override
    protected void onIncomingCallRinging(Context ctx, String number, Date start) {
        super.onIncomingCallRinging(ctx, number, start);
    }

    /**
     * Runs when the phone goes back to idle after a call that was not marked incoming, and reports
     * it through the same onHangup signal.
     */
    @Override
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        super.onOutgoingCallEnded(ctx, number, start, end);
        if (this.mOnPhoneStateEventListener != null) {
            this.mOnPhoneStateEventListener.onHangup();
        }
    }

    @Override
    protected void onOutgoingCallStarted(Context ctx, String number, Date start) {
        super.onOutgoingCallStarted(ctx, number, start);
    }

    @Override
    protected void onMissedCall(Context ctx, String number, Date start) {
        super.onMissedCall(ctx, number, start);
    }

    /**
     * Callback for phone-state events; onHolding and onReconnected are part of the contract but
     * are not called from this receiver.
     */
    public interface OnPhoneStateEventListener {
        void onHangup();

        void onHolding();

        void onReconnected();
    }
}
