/*
 * Holds what TextCrawler.crawl learns about one link and hands it to LinkPreviewCallback.onPos.
 * Every field starts with a value rather than null, so callers can test emptiness without null
 * checks unless a setter stores null.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.custom;

import java.util.ArrayList;
import java.util.List;

/** What a link preview found on a page: its title, description, images and addresses. */
public class SourceContent {
    /**
     * Set true by crawl only after a successful response body was read and parsed. It stays false
     * for empty links, HTTP errors and exceptions.
     */
    private boolean success = false;
    private String url = "";
    private String finalUrl = "";
    /**
     * crawl stores only the host of the final request here, not a full address.
     */
    private String cannonicalUrl = "";
    private String title = "";
    private String description = "";
    private List<String> images = new ArrayList<>();
    /** A small image of the page (its icon) shown beside the text; empty when none. */
    private String imageUrl = "";

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public String getCannonicalUrl() {
        return cannonicalUrl;
    }

    public void setCannonicalUrl(String cannonicalUrl) {
        this.cannonicalUrl = cannonicalUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list, which crawl's fill appends to; setImages swaps in the caller's list
     * instead.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
