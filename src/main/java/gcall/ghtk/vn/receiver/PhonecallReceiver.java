/*
 * Turns raw phone-state and outgoing-call broadcasts into call-level events: ringing, incoming
 * started or ended, outgoing started or ended, and missed. onReceive maps each broadcast to a
 * TelephonyManager state, and onCallStateChanged compares it with the previous state to pick which
 * empty hook to call. The previous state, start time, direction and number are static, so they are
 * shared across receiver instances and live across separate broadcasts. For example, RINGING then
 * OFFHOOK then IDLE gives ringing, incoming started and incoming ended, while RINGING then IDLE
 * gives a missed call.
 */
package gcall.ghtk.vn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

public abstract class PhonecallReceiver extends BroadcastReceiver {
    //Static so the state survives between receiver instances
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when ringing starts or an outgoing call goes off-hook, and passed as the start time to
     * the later started, ended or missed hooks.
     */
    private static Date callStartTime;
    /**
     * Written when the phone returns to idle; the ended hooks are given their own new Date
     * instead.
     */
    private static Date endStartTime;
    /**
     * True from the time ringing starts until an off-hook that did not follow ringing clears it;
     * on IDLE it decides between incoming-ended and outgoing-ended.
     */
    private static boolean isIncoming;
    /**
     * Holds the number from the outgoing-call intent or from ringing, because later state
     * broadcasts may not carry a number.
     */
    private static String savedNumber;



    @Override
    public void onReceive(Context context, Intent intent) {
        //Placing a call doesn't cause the phone state to change.  The Intent gives the number of the phone you are calling instead.
        String phoneNumber = null;
        // An outgoing-call intent only records the dialled number and does not change the state;
        // the off-hook broadcast that follows drives the events.
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            savedNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
        } else {
            String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // A state string matching none of the three leaves 0, which is the same value as
            // CALL_STATE_IDLE, so it is treated as idle.
            int state = 0;
            if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                state = TelephonyManager.CALL_STATE_IDLE;
            } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                state = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                state = TelephonyManager.CALL_STATE_RINGING;
            }

            onCallStateChanged(context, state, phoneNumber);
        }
    }

    /**
     * Deals with actual events
     */
    public void onCallStateChanged(Context context, int state, String number) {
        // Repeated broadcasts with the same state are dropped, so each change calls at most one
        // hook.
        if (lastState == state) {
            //No change, debounce extras
            return;
        }

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                callStartTime = new Date();
                savedNumber = number;
                onIncomingCallRinging(context, number, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Ringing->offhook is the pickup of an incoming call, otherwise an outgoing call starts
                if (number != null && !number.equals("")) savedNumber = number;
                // Trace: IDLE then OFFHOOK is treated as an outgoing call and resets the start
                // time; RINGING then OFFHOOK is a pickup and keeps the start time set at ringing.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    callStartTime = new Date();
                    onOutgoingCallStarted(context, savedNumber, callStartTime);
                }
                else
                {
                    // Passes the number from this broadcast, which may be null or empty, not
                    // savedNumber.
                    onIncomingCallStarted(context, number, callStartTime);
                }

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                endStartTime = new Date();
                // The state before idle decides the event: idle right after ringing is a miss even
                // though isIncoming is true, so this check must come before the isIncoming branch.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup-  a miss
                    onMissedCall(context, savedNumber, callStartTime);
                }
                else if(isIncoming){
                    onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                else {
                    // A non-empty number in the idle broadcast is used first, otherwise the saved
                    // number is used.
                    if(number != null && !number.equals("")){
                        onOutgoingCallEnded(context, number, callStartTime, new Date());
                    }else {
                        onOutgoingCallEnded(context, savedNumber, callStartTime, new Date());
                    }
                }
                break;
        }
        // Updated only after the hooks run, so during any hook lastState still holds the previous
        // state.
        lastState = state;
    }



    /**
     * Empty hooks for subclasses to override; each one is called from onCallStateChanged for a
     * single state change.
     */
    protected void onIncomingCallStarted(Context ctx, String number, Date start){}
    protected void onIncomingCallRinging(Context ctx, String number, Date start){}
    protected void onOutgoingCallStarted(Context ctx, String number, Date start){}
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end){}
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end){}
    protected void onMissedCall(Context ctx, String number, Date start){}
}
