/*
 * Holds the figures for one campaign entry: identifying strings, counters for sends, feedback,
 * orders, views, comments and likes, returning and new customer counts, and a list of image
 * strings. It is filled through one of two positional constructors or through setters.
 */
package com.bradenex.shopservice.data.model.customer;

import java.util.ArrayList;
import java.util.List;

public class TopCampainModel {
    private String type = "";
    private String name = "";
    private String time = "";
    /**
     * post_id and pId are two separate string fields with their own accessors (getPost_id and
     * getpId). Neither constructor sets them, so they stay empty until their setters are called.
     */
    private String post_id = "";
    private String pId = "";

    public int getBackCustomerCount() {
        return backCustomerCount;
    }

    public void setBackCustomerCount(int backCustomerCount) {
        this.backCustomerCount = backCustomerCount;
    }

    public int getNewCustomerCount() {
        return newCustomerCount;
    }

    public void setNewCustomerCount(int newCustomerCount) {
        this.newCustomerCount = newCustomerCount;
    }

    private int countSended = 0;
    private int countFeedBack = 0;
    private int countOrder = 0;
    /**
     * countPercent is an int, so it holds whatever whole number the caller passes in. Nothing in
     * this class derives it from the other counts.
     */
    private int countPercent = 0;
    private int countViewd = 0;
    private int countComment = 0;
    private int countLiked = 0;

    private int backCustomerCount = 0;
    private int newCustomerCount = 0;

    private List<String> image = new ArrayList<>();

    public TopCampainModel() {
    }

    /**
     * The short form leaves type, countViewd, countComment, countLiked, both customer counts and
     * the images at their defaults.
     */
    public TopCampainModel(String name, String time, int countSended, int countFeedBack, int countOrder, int countPercent) {
        this.name = name;
        this.time = time;
        this.countSended = countSended;
        this.countFeedBack = countFeedBack;
        this.countOrder = countOrder;
        this.countPercent = countPercent;
    }

    /**
     * The argument order is type, name, time, then seven ints: sent, feedback, order, percent,
     * viewed, comment, liked. Because the ints are positional, a swap between them compiles
     * silently.
     */
    public TopCampainModel(String type, String name, String time, int countSended, int countFeedBack, int countOrder, int countPercent, int countViewd, int countComment, int countLiked) {
        this.type = type;
        this.name = name;
        this.time = time;
        this.countSended = countSended;
        this.countFeedBack = countFeedBack;
        this.countOrder = countOrder;
        this.countPercent = countPercent;
        this.countViewd = countViewd;
        this.countComment = countComment;
        this.countLiked = countLiked;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCountSended() {
        return countSended;
    }

    public void setCountSended(int countSended) {
        this.countSended = countSended;
    }

    public int getCountFeedBack() {
        return countFeedBack;
    }

    public void setCountFeedBack(int countFeedBack) {
        this.countFeedBack = countFeedBack;
    }

    public int getCountOrder() {
        return countOrder;
    }

    public void setCountOrder(int countOrder) {
        this.countOrder = countOrder;
    }

    public int getCountPercent() {
        return countPercent;
    }

    public void setCountPercent(int countPercent) {
        this.countPercent = countPercent;
    }

    public int getCountViewd() {
        return countViewd;
    }

    public void setCountViewd(int countViewd) {
        this.countViewd = countViewd;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public int getCountLiked() {
        return countLiked;
    }

    public void setCountLiked(int countLiked) {
        this.countLiked = countLiked;
    }

    public List<String> getImage() {
        // If setImage(null) was called, this returns a new empty list that is not stored. Elements
        // added to that returned list are therefore lost. When the field is non-null, the stored
        // list itself is returned, so changes made by the caller show up in this object.
        return image == null? new ArrayList<>(): image;
    }

    /**
     * The given reference is stored as is, so the caller and this object share one list, and null
     * is accepted.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }
}
