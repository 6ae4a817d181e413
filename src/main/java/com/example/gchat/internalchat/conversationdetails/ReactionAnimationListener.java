/*
 * Animation listener that acts only when a reaction animation ends. It passes the stored
 * ReactButton and message position to the fragment's presenter, then dismisses the fragment's
 * reaction dialog if there is one. Start and repeat events do nothing.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.view.animation.Animation;

import com.belmerel.fbreaction.ReactButton;

class ReactionAnimationListener implements Animation.AnimationListener {
    final ConversationFragment fragment;
    final ReactButton reactButton;
    final int messagePos;

    ReactionAnimationListener(ConversationFragment conversationFragment, ReactButton reactButton, int position) {
        this.fragment = conversationFragment;
        this.reactButton = reactButton;
        this.messagePos = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The reaction is sent before the dialog is dismissed, and it is sent even when
        // mReactionDialog is null.
        fragment.mPresenter.reactionMessage(reactButton,messagePos);
        if(fragment.mReactionDialog!=null){
            fragment.mReactionDialog.dismiss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
