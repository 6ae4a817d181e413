package com.bradenex.gbusiness.xproject.messenger.action;

import com.belmerel.fbreaction.ReactButton;

/**
 * Passes the choices made on the message action sheet to the chat screen.
 */
public class MessageActionPresenter {

    public interface OnMessageActionEventListener {
        /** A row of the sheet was tapped; the sheet has closed. */
        void onActionSelected(ActionObj bottomAction);

        /** The sheet's view is gone, whatever closed it. */
        void onDestroyView();

        /** A reaction was picked for the message at msgPosition. */
        void onReactionMessage(ReactButton reactButton, int msgPosition);
    }

    private final OnMessageActionEventListener mListener;

    public MessageActionPresenter(OnMessageActionEventListener listener) {
        mListener = listener;
    }

    public void actionSelected(ActionObj actionObj) {
        if (mListener != null) mListener.onActionSelected(actionObj);
    }

    public void onDestroyView() {
        if (mListener != null) mListener.onDestroyView();
    }
}
