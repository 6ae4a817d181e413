/*
 * Parses a money-trend response into a summary of four fee entries and a per-date list of fee
 * details. The JSON constructor maps "summary" through Gson into SummaryDTO. It then walks each
 * key of the optional "detail" object, building one DetailsDTO per key and tagging it with that
 * key as its date. DetailsDTO is filled through BaseObject helpers and keeps absolute values.
 * ItemDashbroad is the value-plus-package-list entry that SummaryDTO and FeeServiceObject share.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class MoneyTrendObject extends BaseObject {
    /**
     * Created in each constructor and kept on the object; only the JSON constructor uses it.
     */
    Gson gson;
    @SerializedName("summary")
    private SummaryDTO summary = new SummaryDTO();
    private List<DetailsDTO> details = new ArrayList<>();

    public MoneyTrendObject() {
        gson = new Gson();
    }

    public MoneyTrendObject(JSONObject jsonObject) {
        super(jsonObject);
        gson = new Gson();
        JSONObject jsonObjectSummary = getJSONObjectFromJSON("summary", jsonObject);
        // The summary is turned back into a string and read by Gson, so SummaryDTO fields are
        // filled by their @SerializedName keys. A missing key leaves its field null, and the
        // SummaryDTO getters turn that into an empty entry.
        summary = gson.fromJson(jsonObjectSummary.toString(), MoneyTrendObject.SummaryDTO.class);
        // Without a "detail" key the details list stays empty.
        if (isExistDataByKey("detail", jsonObject)) {
            JSONObject jsonObjectDetail = getJSONObjectFromJSON("detail", jsonObject);
            Iterator<?> keys = jsonObjectDetail.keys();
            // Each key of "detail" is a date
            while (keys.hasNext()) {
                // Entries are added in the order the JSONObject key iterator returns them. That
                // order is not defined by org.json, so callers that need date order must sort by
                // getDate.
                String keyDate = (String) keys.next();
                JSONObject detailJSONObject = getJSONObjectFromJSON(keyDate, jsonObjectDetail);
                DetailsDTO detailsDTO = new DetailsDTO(detailJSONObject);
                detailsDTO.setDate(keyDate);
                details.add(detailsDTO);
            }
        }
    }

    public SummaryDTO getSummary() {
        return summary;
    }

    public List<DetailsDTO> getDetails() {
        return details;
    }

    /**
     * An inner, non-static class. Each getter substitutes and keeps an empty ItemDashbroad when
     * its entry is missing, as FeeServiceObject does.
     */
    public class SummaryDTO extends BaseObject {
        @SerializedName("service_fee")
        private ItemDashbroad service_fee;
        @SerializedName("transfer_fee")
        private ItemDashbroad transfer_fee;
        @SerializedName("cashback_fee")
        private ItemDashbroad cashback_fee;
        @SerializedName("withdraw_fee")
        private ItemDashbroad withdraw_fee;

        public ItemDashbroad getService_fee() {
            if (service_fee == null) {
                service_fee = new ItemDashbroad();
            }
            return service_fee;
        }

        public void setService_fee(ItemDashbroad service_fee) {
            this.service_fee = service_fee;
        }

        public ItemDashbroad getTransfer_fee() {
            if (transfer_fee == null) {
                transfer_fee = new ItemDashbroad();
            }
            return transfer_fee;
        }

        public void setTransfer_fee(ItemDashbroad transfer_fee) {
            this.transfer_fee = transfer_fee;
        }

        public ItemDashbroad getCashback_fee() {
            if (cashback_fee == null) {
                cashback_fee = new ItemDashbroad();
            }
            return cashback_fee;
        }

        public void setCashback_fee(ItemDashbroad cashback_fee) {
            this.cashback_fee = cashback_fee;
        }

        public ItemDashbroad getWithdraw_fee() {
            if (withdraw_fee == null) {
                withdraw_fee = new ItemDashbroad();
            }
            return withdraw_fee;
        }

        public void setWithdraw_fee(ItemDashbroad withdraw_fee) {
            this.withdraw_fee = withdraw_fee;
        }
    }

    /**
     * Holds one date's four fee totals as longs. The date is not read from the JSON; the caller
     * sets it through setDate.
     */
    public static class DetailsDTO extends BaseObject {
        private String date;
        @SerializedName("service_fee")
        private long service_fee;
        @SerializedName("transfer_fee")
        private long transfer_fee;
        @SerializedName("cashback_fee")
        private long cashback_fee;
        @SerializedName("withdraw_fee")
        private long withdraw_fee;

        public DetailsDTO(JSONObject jsonObject) {
            super(jsonObject);
            service_fee = getLongFromJsonObj("service_fee");
            transfer_fee = getLongFromJsonObj("transfer_fee");
            cashback_fee = getLongFromJsonObj("cashback_fee");
            withdraw_fee = getLongFromJsonObj("withdraw_fee");

            // Only magnitudes are kept, so a fee read as -12000 is stored as 12000 and its sign
            // cannot be recovered. The setters skip this step and store values as given.
            service_fee = Math.abs(service_fee);
            transfer_fee = Math.abs(transfer_fee);
            cashback_fee = Math.abs(cashback_fee);
            withdraw_fee = Math.abs(withdraw_fee);
        }

        public DetailsDTO() {
            super();
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public long getService_fee() {
            return service_fee;
        }

        public void setService_fee(long service_fee) {
            this.service_fee = service_fee;
        }

        public long getTransfer_fee() {
            return transfer_fee;
        }

        public void setTransfer_fee(long transfer_fee) {
            this.transfer_fee = transfer_fee;
        }

        public long getCashback_fee() {
            return cashback_fee;
        }

        public void setCashback_fee(long cashback_fee) {
            this.cashback_fee = cashback_fee;
        }

        public long getWithdraw_fee() {
            return withdraw_fee;
        }

        public void setWithdraw_fee(long withdraw_fee) {
            this.withdraw_fee = withdraw_fee;
        }
    }

    /**
     * The no-arg constructor leaves value at 0 and pkg_order as an empty list. The long
     * constructor sets value only.
     */
    public static class ItemDashbroad extends BaseObject {
        @SerializedName("value")
        private long value;

        @SerializedName("pkg_order")
        private List<Integer> pkg_order = new ArrayList<>();

        public ItemDashbroad(long value) {
            this.value = value;
        }

        public ItemDashbroad() {
            super();
        }

        public long getValue() {
            return value;
        }

        public List<Integer> getPkg_order() {
            return pkg_order;
        }
    }
}
