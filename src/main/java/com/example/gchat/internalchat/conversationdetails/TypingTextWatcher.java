/*
 * Turns text edits into start and stop typing signals for a listener. The first non-empty change
 * while idle sends a typing action at once and schedules one more after 3500 ms. Every edit
 * cancels the pending stop and posts a new one, so stopTypingAction fires 3000 ms after the last
 * edit.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.bradenex.utils.StringUtils;

public class TypingTextWatcher implements TextWatcher {

    private static final int TIME_LOOP = 3500;

    static final int START_TYPING_ACTION = 1;

    static final int STOP_TYPING_ACTION = 0;

    private OnTypingListener mOnTypingListener;

    private boolean isTyping = false;

    /**
     * Holds the delayed repeat typing action; the runnable does not repost itself, so it fires at
     * most once per typing burst.
     */
    private final Handler mSendTypingHandler = new Handler();

    /**
     * Holds the pending stop callback, replaced on every edit.
     */
    private final Handler mStopTypingHandler = new Handler();

    private final Runnable mTypingRunnable = () -> {
        if (mOnTypingListener != null) {
            mOnTypingListener.sendTypingAction();
        }
    };


    TypingTextWatcher(OnTypingListener onTypingListener) {
        mOnTypingListener = onTypingListener;
    }

    /**
     * Clears only the pending repeat action; a pending stop callback can still fire.
     */
    void destroyWatcher() {
        mSendTypingHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mStopTypingHandler.removeCallbacksAndMessages(null);
        // Empty text never starts typing, but its afterTextChanged still schedules a stop.
        if (!isTyping && !StringUtils.isEmpty(s)) {
            isTyping = true;
            if (mOnTypingListener != null) {
                mOnTypingListener.sendTypingAction();
            }
            mSendTypingHandler.postDelayed(mTypingRunnable, TIME_LOOP);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: edits at 0 ms and 2000 ms leave only the second stop pending, which fires at
        // 5000 ms and also cancels the repeat due at 3500 ms.
        mStopTypingHandler.postDelayed(() -> {
            mSendTypingHandler.removeCallbacksAndMessages(null);
            isTyping = false;
            if (mOnTypingListener != null) {
                mOnTypingListener.stopTypingAction();
            }
        }, 3000);
    }

    public interface OnTypingListener {
        void sendTypingAction();

        void stopTypingAction();
    }
}
