/*
 * Gson maps the "quick_replies" JSON array to a list of RepliePositionDTO, which starts empty. The
 * setter returns this so calls can be chained.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickRepliesDTO {

    @SerializedName("quick_replies")
    private List<RepliePositionDTO> mRepliePositionDTOS = new ArrayList<>();

    public QuickRepliesDTO setRepliePositionDTOS(List<RepliePositionDTO> mRepliePositionDTOS) {
        this.mRepliePositionDTOS = mRepliePositionDTOS;
        return this;
    }

    public List<RepliePositionDTO> getRepliePositionDTOS() {
        return mRepliePositionDTOS;
    }
}
