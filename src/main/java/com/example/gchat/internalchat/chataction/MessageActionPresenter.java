/*
 * Holds everything needed to show an action and reaction overlay for one chat message, then
 * reports the user's choice back. The caller fills it through chained setters (item position,
 * snapshot bitmap, message direction, input view, blur view, bottom actions, reactions, listener
 * and message position). start() passes the stored position, bitmap and input view to the view's
 * addView, so the setters must run first. Choices come back through reactionMessage and
 * actionSelected, which forward to the listener, and destroying the view is reported to the
 * listener as dimiss.
 */
package com.example.gchat.internalchat.chataction;

import android.graphics.Bitmap;
import android.view.View;

import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.belmerel.fbreaction.ReactButton;

import java.util.ArrayList;
import java.util.List;

public class MessageActionPresenter extends Presenter<MessageActionContract.View, MessageActionContract.Interactor> implements MessageActionContract.Presenter {

    /**
     * Callback to the chat screen; each call from the presenter is guarded by a null check, so no
     * listener means choices are silently dropped.
     */
    public interface OnMessageActionEventListener {
        void dimiss();

        void onActionSelected(View view, BottomAction bottomAction);

        void onReactionMessage(ReactButton reactButton, int position);
    }

    /**
     * Screen coordinates of the message item, passed unchanged to addView in start(); Y is also
     * exposed through getPositionY.
     */
    private int mPositionX, mPositionY;
    private Bitmap mItemBitmap;
    private boolean mIsMsgOut;
    private View mEdittext;
    private OnMessageActionEventListener mOnMessageActionEventListener;
    private int mCurrentMsgPosition;
    private TextMessage mTextMessage;
    private View mBlurView;
    /**
     * Starts as an empty list so getBottomActions returns a list even if setBottomActions is never
     * called.
     */
    private List<BottomAction> mBottomActions = new ArrayList<>();
    /**
     * Has no default, so getReactionDTOS returns null until setReactionDTOS is called.
     */
    private List<ReactionDTO> mReactionDTOS;

    /**
     * Khởi tạo view presenter
     */
    public MessageActionPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public MessageActionPresenter setBottomActions(List<BottomAction> bottomActions) {
        // Keeps the given list reference itself and returns this so setters can be chained.
        mBottomActions = bottomActions;
        return this;
    }

    /**
     * Khởi tạo view Fragment tương ứng của presenter
     */
    @Override
    public MessageActionContract.View onCreateView() {
        return MessageActionFragment.getInstance();
    }

    @Override
    public void start() {
        // Reads fields set by setItemInfor; if start runs first, the view gets zero coordinates
        // and null bitmap and input view.
        mView.addView(mPositionX, mPositionY, mItemBitmap, mEdittext);
    }

    @Override
    public boolean isMsgOut() {
        return mIsMsgOut;
    }

    @Override
    public View getBlurView() {
        return mBlurView;
    }

    @Override
    public List<ReactionDTO> getReactionDTOS() {
        return mReactionDTOS;
    }

    @Override
    public MessageActionPresenter setReactionDTOS(List<ReactionDTO> reactionDTOS) {
        mReactionDTOS = reactionDTOS;
        return this;
    }

    /**
     * Khởi tạo interactor của presenter
     *
     * @return interactor
     */
    @Override
    public MessageActionContract.Interactor onCreateInteractor() {
        return new MessageActionInteractor(this);
    }

    @Override
    public void reactionMessage(ReactButton reactButton) {
        // Reports the reaction with mCurrentMsgPosition, which is 0 when setCurrentMsgPosition was
        // never called.
        if (null != mOnMessageActionEventListener) {
            mOnMessageActionEventListener.onReactionMessage(reactButton, mCurrentMsgPosition);
        }
    }

    @Override
    public void actionSelected(View icon, BottomAction bottomAction) {
        // The base presenter's back() runs before the listener hears which action was chosen.
        back();
        if (null != mOnMessageActionEventListener) {
            mOnMessageActionEventListener.onActionSelected(icon, bottomAction);
        }
    }

    @Override
    public MessageActionPresenter setItemInfor(int positionX, int positionY, Bitmap bitmap, boolean isMsgOut, View editext) {
        this.mPositionX = positionX;
        this.mPositionY = positionY;
        this.mItemBitmap = bitmap;
        this.mIsMsgOut = isMsgOut;
        this.mEdittext = editext;
        return this;
    }

    @Override
    public void onDestroyView() {
        // Any destruction of the view reaches the listener as dimiss, whatever closed the overlay.
        if (null != mOnMessageActionEventListener) {
            mOnMessageActionEventListener.dimiss();
        }
    }

    @Override
    public int getPositionY() {
        return mPositionY;
    }

    public MessageActionPresenter setOnMessageActionEventListener(OnMessageActionEventListener mOnMessageActionEventListener) {
        this.mOnMessageActionEventListener = mOnMessageActionEventListener;
        return this;
    }

    /**
     * Position of the message in the chat list, echoed to onReactionMessage so the listener knows
     * which item was reacted to.
     */
    public MessageActionPresenter setCurrentMsgPosition(int mCurrentMsgPosition) {
        this.mCurrentMsgPosition = mCurrentMsgPosition;
        return this;
    }

    public MessageActionPresenter setCurrentMessage(TextMessage textMessage) {
        this.mTextMessage = textMessage;
        return this;
    }

    @Override
    public TextMessage getTextMessage() {
        return mTextMessage;
    }

    public MessageActionPresenter setBlurView(View view) {
        this.mBlurView = view;
        return this;
    }

    @Override
    public List<BottomAction> getBottomActions() {
        return mBottomActions;
    }
}
