/*
 * Holds one review option (id, type, review text and content) plus a mutable checked flag that
 * starts false.
 */
package vn.obtenia.ghtk_pro.Models;

public class ReviewCskh {

    public String reviewType;

    public String id;

    public String reviewContent;

    public String content;

    public boolean checked = false;

    public ReviewCskh(String id, String reviewType, String reviewContent, String content) {
        this.reviewType = reviewType;
        this.id = id;
        this.reviewContent = reviewContent;
        this.content = content;
    }
}
