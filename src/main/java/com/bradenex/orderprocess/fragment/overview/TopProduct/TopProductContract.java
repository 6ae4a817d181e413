/*
 * Declares the roles of the top products dialog. The presenter fetches through the Interator's
 * getListTopProduct, keeps a plain list and a refund list, and drives the View's refresh,
 * load-more and progress indicators.
 */
package com.bradenex.orderprocess.fragment.overview.TopProduct;

import com.bradenex.orderprocess.fragment.overview.ProductTop;
import com.bradenex.orderprocess.fragment.overview.TopProductAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.util.List;
import java.util.Map;

/**
 * Contract between the top products dialog, its presenter and its data source.
 */
public interface TopProductContract {
    interface View {
        void setRefresh(boolean isRefresh);
        void showProcess(boolean isProcess);
        void updateDataTopProduct(List<ProductTop> data, boolean isTopSelling);
        void loadMore(boolean isLoadSuccess);
        void enableLoadMore(boolean isEnable);
    }

    interface Interator {
        /**
         * Both the top kind and the range are passed as strings, and the result is an untyped
         * String-to-Object map.
         */
        void getListTopProduct(String top,String range, GhtkCallback<Map<String,Object>> callback);
    }

    interface Presenter {
        List<ProductTop> getListProductTop();
        List<ProductTop> getListProductTopRefund();
        void selectedTabTopProduct(int position);
        TopProductAdapter getTopProductAdapter();
        void getDataProductTop();
    }
}
