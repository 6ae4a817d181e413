/*
 * Declares the roles of the top delivery areas dialog. The presenter fetches through the
 * Interator's getListAreaTop, keeps a plain list and a refund list, and drives the View's refresh,
 * load-more and progress indicators.
 */
package com.bradenex.orderprocess.fragment.overview.TopArea;

import com.bradenex.orderprocess.fragment.overview.AreaTop;
import com.bradenex.orderprocess.fragment.overview.TopAreaAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.util.List;
import java.util.Map;

/**
 * Contract between the top delivery areas dialog, its presenter and its data source.
 */
public interface TopAreaContract {
    interface View {
        void setRefresh(boolean enable);
        void loadMore(boolean enable);
        void enableLoadMore(boolean enable);
        void showProcess(boolean show);
        void updateDataTopArea(List<AreaTop> areaTops, boolean tab);
    }

    interface Interator {
        /**
         * Both the type and the range are passed as strings, and the result is an untyped
         * String-to-Object map.
         */
        void getListAreaTop(String type, String range, GhtkCallback<Map<String, Object>> callback);
    }

    interface Presenter {
        List<AreaTop> getListAreaTop();
        List<AreaTop> getListAreaTopRefund();
        void selectedTabTopArea(int pos);
        TopAreaAdapter getTopAreaAdapter();
        void getDataAreaTop();
    }
}
