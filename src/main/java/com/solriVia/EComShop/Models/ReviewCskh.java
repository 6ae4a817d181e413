/*
 * Plain holder of four strings and a checked flag; the constructor takes id before reviewType.
 */
package com.solriVia.EComShop.Models;

public class ReviewCskh {

    public String reviewType;
    public String id;
    public String reviewContent;
    public String content;

    /**
     * Starts unselected; the constructor does not set it.
     */
    public boolean checked = false;
    public ReviewCskh(String id, String reviewType, String reviewContent, String content) {
        this.reviewType = reviewType;
        this.id = id;
        this.reviewContent = reviewContent;
        this.content = content;
    }
}
