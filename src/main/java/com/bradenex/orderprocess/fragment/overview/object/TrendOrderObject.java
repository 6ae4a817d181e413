/*
 * Turns an order-trend payload into totals and per-day rows. The "summary" object is mapped by
 * Gson onto SummaryDTO through its @SerializedName keys. Each key of the optional "detail" object
 * becomes one DetailsDTO, filled by BaseObject helpers from that key's object and tagged with the
 * key as its date. Both the summary and the details list start non-null, so the no-arg constructor
 * yields zero counters and an empty list.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TrendOrderObject extends BaseObject {

    @SerializedName("summary")
    private SummaryDTO summary = new SummaryDTO();
    private List<DetailsDTO> details = new ArrayList<>();

    /**
     * Created in both constructors and used only to parse the summary.
     */
    Gson gson;

    public TrendOrderObject() {
        super();
        gson = new Gson();
    }

    public TrendOrderObject(JSONObject obj) {
        super(obj);
        gson = new Gson();

        // Unlike "detail", "summary" has no existence check before Gson parses its text.
        summary = gson.fromJson(getJSONObjectFromJSON("summary", obj).toString(), SummaryDTO.class);

        if (isExistDataByKey("detail", obj)) {
            JSONObject jObDetail = getJSONObjectFromJSON("detail", obj);
            if (jObDetail != null) {
                // each key of "detail" is a date mapping to that day's counts
                for (Iterator<String> iter = jObDetail.keys(); iter.hasNext(); ) {
                    String dateKey = iter.next();
                    JSONObject jobRate = getJSONObjectFromJSON(dateKey, jObDetail);
                    DetailsDTO dto = new DetailsDTO(jobRate);
                    // The date comes from the map key; this code reads no date field from the
                    // per-day object itself.
                    dto.setDate(dateKey);
                    // Rows are appended in whatever order keys() yields; nothing here sorts them
                    // by date, so a caller needing chronological order has to sort.
                    details.add(dto);
                }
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
     * Filled only by Gson through reflection in this file; the getters just expose the four
     * counters.
     */
    public class SummaryDTO extends BaseObject {

        @SerializedName("delivering")
        private int delivering = 0;
        @SerializedName("picked")
        private int picked = 0;
        @SerializedName("incurred")
        private int incurred = 0;
        @SerializedName("delivered")
        private int delivered = 0;

        public int getDelivering() {
            return delivering;
        }

        public int getPicked() {
            return picked;
        }

        public int getIncurred() {
            return incurred;
        }

        public int getDelivered() {
            return delivered;
        }
    }

    /**
     * Field initializers run after super(jsonObject) returns, so each getIntFromJsonObj call reads
     * the object BaseObject was given. That is why the outer constructor only has to pass the
     * day's JSONObject in.
     */
    public class DetailsDTO extends BaseObject {
        private String date;
        @SerializedName("incurred")
        private int incurred = getIntFromJsonObj("incurred");
        @SerializedName("picked")
        private int picked = getIntFromJsonObj("picked");
        @SerializedName("delivering")
        private int delivering = getIntFromJsonObj("delivering");
        @SerializedName("delivered")
        private int delivered = getIntFromJsonObj("delivered");

        public DetailsDTO(JSONObject jsonObject) {
            super(jsonObject);
        }

        /**
         * Called by the outer constructor right after construction, so the date is null until
         * then.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public int getIncurred() {
            return incurred;
        }

        public void setIncurred(int incurred) {
            this.incurred = incurred;
        }

        public int getPicked() {
            return picked;
        }

        public void setPicked(int picked) {
            this.picked = picked;
        }

        public int getDelivering() {
            return delivering;
        }

        public void setDelivering(int delivering) {
            this.delivering = delivering;
        }

        public int getDelivered() {
            return delivered;
        }

        public void setDelivered(int delivered) {
            this.delivered = delivered;
        }
    }
}
