/*
 * Gson reads a day's reply into total_sell_count, which holds three order counts, each under its
 * own JSON key. The counts are boxed Integers and stay null when their key is absent, so unboxing
 * a missing one throws NullPointerException.
 */
package com.brilatia.collaborator.data.model.response;

import com.google.gson.annotations.SerializedName;

/** One day's sold-order counts of the collaborator's total-sell chart (CollaboratorRepositoryImpl.getTotalSellList). */
public class TotalSellByWeek {
    @SerializedName("total_sell_count")
    private TotalSellCount totalSellCount;

    public TotalSellCount getTotalSellCount() {
        return totalSellCount;
    }

    public static class TotalSellCount {
        @SerializedName("total_msc_order")
        private Integer totalMSCOrder;
        @SerializedName("total_g24_order")
        private Integer totalG24Order;
        @SerializedName("total_ext_whts_order")
        private Integer totalExtWhtsOrder;

        public Integer getTotalMSCOrder() {
            return totalMSCOrder;
        }

        public Integer getTotalG24Order() {
            return totalG24Order;
        }

        public Integer getTotalExtWhtsOrder() {
            return totalExtWhtsOrder;
        }
    }
}
