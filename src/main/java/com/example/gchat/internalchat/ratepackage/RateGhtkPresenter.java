/*
 * Drives the rating screen. start disables confirm and loads the review options, and positive
 * reasons are shown once they arrive. Each good or bad choice rebuilds the reason list shared with
 * the adapter by filtering and sorting the loaded reasons. sendRate builds the request from the
 * levels matching the current choice, the reasons selected in the adapter, the note and the
 * package order, then shows the server's message in a dialog whose button closes the screen.
 */
package com.example.gchat.internalchat.ratepackage;

import android.app.Activity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.dialog.ErrorMessageDialog;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RateGhtkPresenter extends Presenter<RateGhtkContract.View, RateGhtkContract.Interactor> implements RateGhtkContract.Presenter {

    private Conversation mChannelGChatObj;
    /**
     * Starts as POSITIVE to match the positive list that is filled after the options load.
     */
    private RateLevel.Rate currentRateLevel = RateLevel.Rate.POSITIVE;
    /**
     * An empty config lets filterRate and sendRate run before the options arrive.
     */
    private RateConfig mRateConfig = new RateConfig();
    /**
     * The adapter holds this same list, so selectStateRate clears and refills it in place rather
     * than replacing it.
     */
    private List<RateReason> mRateReasons = new ArrayList<>();
    private RateReasonAdapter mRateReasonAdapter = new RateReasonAdapter(mRateReasons).setOnItemTouchListener(position -> {
        // Enable sent rate button if have any reason in list.
        mView.setEnableConfirm(position > 0);
    });


    public RateGhtkPresenter(ContainerView container) {
        super(container);
    }

    public RateGhtkPresenter setConversation(Conversation conversation) {
        mChannelGChatObj = conversation;
        return this;
    }

    @Override
    public Conversation getConversation(){
        return mChannelGChatObj;
    }

    @Override
    public RateGhtkContract.View onCreateView() {
        return RateGhtkFragment.getInstance();
    }

    @Override
    public void start() {
        mView.setEnableConfirm(false);
        getRateConst();
    }

    private void getRateConst(){
        mView.showProgress();
        mInteractor.getReviewConst(new CallbackObj<RateConfig>() {
            @Override
            public void onSuccess(RateConfig result) {
                mView.hideProgress();

                mRateConfig = result;
                // Fills the list with positive reasons, matching the initial value of
                // currentRateLevel.
                selectStateRate(true);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public RateGhtkContract.Interactor onCreateInteractor() {
        return new RateGhtkInteractor(this);
    }

    @Override
    public RateReasonAdapter getRateReasonAdapter() {
        return mRateReasonAdapter;
    }

    @Override
    public void selectStateRate(boolean flag) {
        currentRateLevel = flag ? RateLevel.Rate.POSITIVE : RateLevel.Rate.NEGATIVE;
        // Clear current data.
        mRateReasons.clear();
        mRateReasonAdapter.clearMap();

        // Filter new data and fill to adapter.
        if(flag){
            mRateReasons.addAll(filterRate(RateLevel.Rate.POSITIVE));
        }else {
            mRateReasons.addAll(filterRate(RateLevel.Rate.NEGATIVE));
        }
        mRateReasonAdapter.notifyDataSetChanged();
    }

    /**
     * Filter list by rate type and sort by {@code ORDER}.
     * @param rate type of rate.
     * @return {@link List<RateReason>} after filter and sort.
     */
    private List<RateReason> filterRate(RateLevel.Rate rate){
        List<RateReason> result = new ArrayList<>();

        for (RateReason reason : mRateConfig.getRateReasons()){
            if(reason.getRateLevel() == rate){
                result.add(reason);
            }
        }

        // Sorts ascending by order, so orders 3, 1, 2 become 1, 2, 3. Collections.sort is stable,
        // so reasons with equal order keep the server's sequence.
        Collections.sort(
                result,
                (RateReason reason1, RateReason reason2)
                        -> reason1.getOrder() - reason2.getOrder());

        return result;
    }

    @Override
    public void sendRate(String note) {
        Gson json = new Gson();
        RequestParam param = new RequestParam();

        List<RateLevel> currentRate = new ArrayList<>();
        // Collects every level whose type matches the current choice. With a positive and a
        // negative level and the good choice selected, only the positive level remains.
        for (RateLevel level : mRateConfig.getRateLevels()){
            if(level.getRateLevel() == currentRateLevel){
                currentRate.add(level);
            }
        }

        StringBuilder id = new StringBuilder();
        for(RateLevel level : currentRate){
            id.append(level.getId());
            id.append(",");
        }
        // Ids are joined with commas and the trailing comma is cut off, so ids a and b give a,b.
        param.addParam("rate_id", id.substring(0, id.length() - 1));
        // Gson leaves out the transient avatar and rate type, so each level is written with its id
        // and content.
        param.addParam("rate_desc", json.toJson(currentRate));

        // The selected reasons are the keys of the adapter's map, and they are joined and
        // serialized the same way as the levels.
        List<RateReason> currentReasons = new ArrayList<>(mRateReasonAdapter.getRateSelectedMap().keySet());
        id = new StringBuilder();
        for(RateReason reason : currentReasons){
            id.append(reason.getId());
            id.append(",");
        }

        param.addParam("statement_id", id.substring(0, id.length() - 1));
        param.addParam("statement_desc", json.toJson(currentReasons));

        param.addParam("comments", note);
        param.addParam("package_order", mChannelGChatObj.getPackageDescObj().getPackageSimpleObj().getOrder());

        mView.showProgress();
        // The conversation id becomes the last path segment of the review request.
        mInteractor.sendRate(mChannelGChatObj.getConversationID(), param, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.hideProgress();
                // The dialog needs an Activity's window manager, so the view context is cast to
                // Activity. Tapping the dialog's button calls back() and leaves the screen.
                ErrorMessageDialog
                        .doCreate(
                                getViewContext(),
                                ((Activity) getViewContext()).getWindowManager())
                        .setMessage(result)
                        .setOnClickDialogListener(
                                () -> back())
                        .show();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }
}
