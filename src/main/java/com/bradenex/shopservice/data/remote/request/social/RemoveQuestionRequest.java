/*
 * Lists the ids of the FAQs to delete under the key "faq_ids". setFaqIds returns this so it can be
 * chained after the constructor.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemoveQuestionRequest {

    @SerializedName("faq_ids")
    private List<Integer> faqIds;

    public RemoveQuestionRequest setFaqIds(List<Integer> faqIds) {
        this.faqIds = faqIds;
        return this;
    }

    /**
     * A null list gives a new empty list, which is not stored, so items added to it are lost.
     */
    public List<Integer> getFaqIds() {
        if (faqIds == null)
            return new ArrayList<>();
        else return faqIds;
    }
}
