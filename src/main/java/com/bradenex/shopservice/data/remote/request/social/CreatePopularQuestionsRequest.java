/*
 * Wraps a list of PopularQuestionItem under the JSON key "data" for a create call. The no-arg
 * constructor starts with an empty list, so callers can add items through getData without setting
 * a list first.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreatePopularQuestionsRequest {

    @SerializedName("data")
    private List<PopularQuestionItem> data;

    public void setData(List<PopularQuestionItem> data) {
        this.data = data;
    }

    public CreatePopularQuestionsRequest() {
        this.data = new ArrayList<>();
    }

    public List<PopularQuestionItem> getData() {
        return data;
    }
}
