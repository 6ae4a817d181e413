/*
 * Gathers post and page IDs in two HashSets, which drop duplicates, alongside two counters
 * serialized under their SerializedName keys. The counters are separate fields, not derived from
 * the set sizes, so callers must keep them in step. The getters return the live sets, so adding to
 * a returned set changes this object.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

public class LogLiveStreamSuggestModel {
    @SerializedName("post_id")
    HashSet<String> postId = new HashSet<>();
    @SerializedName("page_id")
    HashSet<String> pageId = new HashSet<>();
    @SerializedName("count_page")
    int countPage = 0;
    @SerializedName("count_post")
    int countPost = 0;

    public HashSet<String> getPostId() {
        return postId;
    }

    public void setPostId(HashSet<String> postId) {
        this.postId = postId;
    }

    public HashSet<String> getPageId() {
        return pageId;
    }

    public void setPageId(HashSet<String> pageId) {
        this.pageId = pageId;
    }

    public int getCountPage() {
        return countPage;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public int getCountPost() {
        return countPost;
    }

    public void setCountPost(int countPost) {
        this.countPost = countPost;
    }
}
