/*
 * Splits the GGold points screen into three roles. The Interactor makes two callback-based server
 * calls, one for the overview and one for the paged history. The Presenter holds the loaded list
 * and overview and drives refresh, paging and teardown. The View is told which range of rows
 * changed.
 */
package com.bradenex.orderprocess.fragment.ggold;

import com.bradenex.orderprocess.fragment.ggold.model.GGoldDataList;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldResponse;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.List;

/**
 * Contract between the GGold points screen, its presenter and its data source.
 */
public interface GGoldContact {
    interface Interactor {
        void getShopPoints(GhtkCallback<GGoldOverviewDTO> callback);
        void getShopPointsHistory(RequestParam param, GhtkCallback<GGoldResponse> callback);
    }

    interface Presenter {
        void onRefresh();
        void onLoadMore();
        List<GGoldDataList> getListGGold();
        GGoldOverviewDTO getOverviewData();
        void onDestroyView();
    }

    interface View {
        /**
         * Takes a start position and a count, so rows can be updated by range instead of redrawing
         * the whole list.
         */
        void updateData(int positionStart, int itemCount);
        void finishRefresh();
        void updateOverview();
    }
}
