/*
 * Holds one timeline entry read from JSON: a text body, a MetaData block, a numeric timestamp and
 * a type string. Moshi keys come from @Json, and the type field also has a Gson key. It implements
 * ViewModelV2 so the entry can be passed on as a view model, and it defines value equality over
 * all four fields.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.adapter.ViewModelV2;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.Objects;

public class AggregatedTimelines implements ViewModelV2 {
    @Json(name = "content")
    private String content;

    @Json(name = "metadata")
    private MetaData metadata;

    @Json(name = "timestamp")
    private long timeStamp;

    @SerializedName("timeline_type")
    @Json(name = "timeline_type")
    private String timelineType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AggregatedTimelines that = (AggregatedTimelines) o;
        // MetaData defines no equals, so metadata matches only when both entries hold the same
        // instance or both hold null.
        return timeStamp == that.timeStamp
                && Objects.equals(content, that.content)
                && Objects.equals(metadata, that.metadata)
                && Objects.equals(timelineType, that.timelineType);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes timeStamp and uses the same four fields as equals, so equal entries
        // always hash alike.
        return Objects.hash(content, metadata, timeStamp, timelineType);
    }

    @Override
    public int getViewType() {
        // Returns the fixed value -1 for every instance, whatever the fields hold.
        return -1;
    }
}
