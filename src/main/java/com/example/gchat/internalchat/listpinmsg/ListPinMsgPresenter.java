/*
 * Drives the pinned-message screen by holding the list of pins, filling it through the interactor
 * and handing it to the view through one PinsAdapter. The adapter is built over the same list
 * object as mPins, so each addAll or clear followed by notifyDataSetChanged is what the view
 * shows. setConversation must be called before start, loadMore or refreshData, since each passes
 * mConversation to the interactor, which reads its ID. A tapped pin is forwarded to the registered
 * listener, and then the screen is closed.
 */
package com.example.gchat.internalchat.listpinmsg;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class ListPinMsgPresenter extends Presenter<ListPinMsgContract.View, ListPinMsgContract.Interactor>
        implements ListPinMsgContract.Presenter{
    private PinsAdapter mPinsAdapter;
    private List<TextMessage> mPins;
    private Conversation mConversation;
    private OnShowPinMessageEventListener mOnShowPinMessageEventListener;
    /**
     * Turned off once a load-more page comes back empty and turned back on by refreshData, so
     * scrolling past the end stops sending requests.
     */
    private boolean enableLoadMore = true;

    public ListPinMsgPresenter(ContainerView containerView) {
        super(containerView);
        mPins = new ArrayList<>();
        mPinsAdapter = new PinsAdapter(mPins);
        // Without a listener a tap does nothing; with one, back() runs only after the listener has
        // received the message.
        mPinsAdapter.setOnItemSelectedListener((messageId, message) -> {
            if (mOnShowPinMessageEventListener != null) {
                mOnShowPinMessageEventListener.showPinMessagePosition(messageId, message);
                back();
            }
        });
    }

    @Override
    public ListPinMsgContract.View onCreateView() {
        return PinsFragment.getInstance();
    }

    @Override
    public ListPinMsgContract.Interactor onCreateInteractor() {
        return new ListPinMsgInteractor(this);
    }

    public ListPinMsgPresenter setConversation(Conversation conversation) {
        this.mConversation = conversation;
        return this;
    }

    @Override
    public void start() {
        // Only the first load shows the shimmer placeholder; hideProgress removes it on success
        // and on failure.
        mView.showShimmerLayout();
        mInteractor.getListPins(0, mConversation, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> model) {
                mView.hideProgress();
                mPins.addAll(model);
                mPinsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public void loadMore() {
        if (!enableLoadMore) {
            return;
        }
        // Uses the current count as skip so the next page starts after what is already shown; an
        // error only stops the progress indicators and shows no dialog.
        mInteractor.getListPins(mPins.size(), mConversation, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> model) {
                if (model.isEmpty()) {
                    enableLoadMore = false;
                } else {
                    mPins.addAll(model);
                    mPinsAdapter.notifyDataSetChanged();
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void refreshData() {
        enableLoadMore = true;
        // Starts again from skip 0 and replaces the contents instead of appending, clearing only
        // when the new page arrives so the old pins stay visible meanwhile.
        mInteractor.getListPins(0, mConversation, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> model) {
                mView.hideProgress();
                mPins.clear();
                mPins.addAll(model);
                mPinsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public PinsAdapter getPinsAdapter() {
        return mPinsAdapter;
    }

    public ListPinMsgPresenter setOnShowPinMessageEventListener(OnShowPinMessageEventListener listener) {
        mOnShowPinMessageEventListener = listener;
        return this;
    }

    public interface OnShowPinMessageEventListener {
        void showPinMessagePosition(String messageId, TextMessage pinMessage);
    }
}
