/*
 * One page of events from a paged reply: the items, the current and last page numbers and a
 * success flag. The page numbers are primitive ints, so absent keys read as 0.
 */
package com.bradenex.gbusiness.xproject.model.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsResponse {
    @SerializedName("last_page")
    private int lastPage;

    @SerializedName("data")
    private List<EventItem> data;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("success")
    private boolean success;

    public List<EventItem> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
