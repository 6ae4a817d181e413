package com.bradenex.orderprocess.fragment.listordermanager;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeModel;

/**
 * Contract between the order list, its presenter and its data source.
 */
public interface ListOrderV3Contract {
    interface Interactor {
        void getDetailDraft(int draftId, GhtkCallback<String> callback);
        void getGrateful(GhtkCallback<GratitudeModel> callback);
    }
}
