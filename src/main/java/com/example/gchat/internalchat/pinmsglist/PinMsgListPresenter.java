/*
 * Drives the pinned-message screen. It creates the fragment and the interactor, owns the list and
 * the adapter that shows it, and pages through pins twenty at a time. start calls refreshData,
 * which reloads from offset zero and replaces the list. loadMore requests the next page at an
 * offset equal to the current list size and appends it, until an empty page turns paging off.
 * Picking a pin closes the screen and then hands the pin to the listener set by the caller.
 */
package com.example.gchat.internalchat.pinmsglist;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class PinMsgListPresenter extends
    Presenter<PinMsgListContract.View, PinMsgListContract.Interactor> implements
    PinMsgListContract.Presenter {

    public interface OnShowPinMessageEventListener {

        void showPinMessagePosition(String messageId, TextMessage pinMessage);
    }

    /**
     * Sent as the limit on every request, for both refresh and load-more.
     */
    private static final int LIMIT = 20;

    /**
     * The same list object the adapter reads. It is changed in place and never reassigned, which
     * keeps the adapter in step with it.
     */
    private List<TextMessage> mPins;

    private PinMsgAdapter mPinsAdapter;

    /**
     * Set to false by an empty page and back to true by refreshData, so a pull to refresh turns
     * paging back on after the end was reached.
     */
    private boolean enableLoadMore = true;

    private String mChannelMode;

    private OnShowPinMessageEventListener mOnShowPinMessageEventListener;

    public PinMsgListPresenter(ContainerView containerView) {
        super(containerView);

        mPins = new ArrayList<>();

        mPinsAdapter = new PinMsgAdapter(mPins);

        mPinsAdapter.setOnItemSelectedListener((messageId, textMessage) -> {

            // The screen is closed first, and only then is the listener told which message was
            // picked.
            back();

            if (mOnShowPinMessageEventListener != null) {
                mOnShowPinMessageEventListener.showPinMessagePosition(messageId, textMessage);
            }
        });
    }

    /**
     * Must be called before start, because every request copies this value into channel_mode; if
     * it was never called, the value added is null.
     */
    public PinMsgListPresenter setChannelMode(String channelMode) {
        mChannelMode = channelMode;
        return this;
    }

    @Override
    public PinMsgListContract.View onCreateView() {
        return PinMsgListFragment.getInstance();
    }

    @Override
    public void start() {
        refreshData();
    }

    @Override
    public PinMsgListContract.Interactor onCreateInteractor() {
        return new PinMsgListInteractor(this);
    }

    @Override
    public PinMsgAdapter getPinMsgAdapter() {
        return mPinsAdapter;
    }

    @Override
    public void refreshData() {
        enableLoadMore = true;

        RequestParam params = new RequestParam();
        params.addParam("limit", LIMIT);
        params.addParam("skip", 0);
        params.addParam("channel_mode", mChannelMode);

        mInteractor.getListPins(params, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> pins) {
                mView.hideProgress();

                // The list is replaced only on success, so a failed refresh keeps the old rows and
                // shows an alert instead.
                mPins.clear();
                mPins.addAll(pins);
                mPinsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();

                mView.showAlertDialog(error);
            }
        });
    }

    @Override
    public void loadMore() {
        if (!enableLoadMore) {
            return;
        }

        RequestParam params = new RequestParam();
        params.addParam("limit", LIMIT);
        // The offset equals the number of rows already loaded. For example, after two full pages
        // mPins holds 40, so the next request asks for limit 20 from skip 40.
        params.addParam("skip", mPins.size());
        params.addParam("channel_mode", mChannelMode);

        mInteractor.getListPins(params, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> pins) {

                if (pins.isEmpty()) {
                    enableLoadMore = false;
                } else {
                    mPins.addAll(pins);
                    mPinsAdapter.notifyDataSetChanged();
                }

                mView.hideProgress();
            }

            @Override
            public void onError(String error) {
                // A failed page shows no message and leaves paging on, so scrolling near the end
                // again retries the same offset.
                mView.hideProgress();
            }
        });
    }

    public PinMsgListPresenter setOnShowPinMessageEventListener(OnShowPinMessageEventListener onShowPinMessageEventListener) {
        mOnShowPinMessageEventListener = onShowPinMessageEventListener;
        return this;
    }
}
