/*
 * Pairs a quick reply's id with its location, both ints that Gson reads from "id" and "location".
 * Each setter returns this so calls can be chained.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

public class RepliePositionDTO {
    @SerializedName("id")
    int mId;
    @SerializedName("location")
    int mLocation;

    public RepliePositionDTO(int mId, int mLocation) {
        this.mId = mId;
        this.mLocation = mLocation;
    }

    public int getId() {
        return mId;
    }

    public RepliePositionDTO setId(int mId) {
        this.mId = mId;
        return this;
    }

    public int getLocation() {
        return mLocation;
    }

    public RepliePositionDTO setLocation(int mLocation) {
        this.mLocation = mLocation;
        return this;
    }
}
