/*
 * Declares the roles for the message action screen in the base VIPER interfaces. Presenter takes
 * the item's coordinates, a blurred bitmap, the message direction and its view, plus the bottom
 * actions and reactions, and exposes them through getters. It also handles an action choice and a
 * reaction. View offers addView to place a view at given coordinates with the blurred bitmap.
 */
package com.example.gchat.internalchat.chataction;

import android.graphics.Bitmap;

import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.belmerel.fbreaction.ReactButton;

import java.util.List;

interface MessageActionContract {
    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Each of the three setters returns the concrete presenter, so they can be chained before
         * the screen is shown.
         */
        MessageActionPresenter setItemInfor(int positionX, int positionY, Bitmap bitmapBlur, boolean isMsgOut, android.view.View itemView);

        MessageActionPresenter setBottomActions(List<BottomAction> messageActions);

        MessageActionPresenter setReactionDTOS(List<ReactionDTO> reactionDTOS);

        void onDestroyView();

        TextMessage getTextMessage();

        int getPositionY();

        List<BottomAction> getBottomActions();

        List<ReactionDTO> getReactionDTOS();

        boolean isMsgOut();

        android.view.View getBlurView();

        /**
         * Has the same parameters as OnBottomActionClickEventListener, so it can receive the
         * adapter's row taps.
         */
        void actionSelected(android.view.View v, BottomAction messageAction);

        void reactionMessage(ReactButton reactButton);
    }

    interface View extends PresentView<Presenter> {
        void addView(int positionX, int positionY, Bitmap bitmapBlur, android.view.View v);
    }
}
