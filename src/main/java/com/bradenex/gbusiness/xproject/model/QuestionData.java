/*
 * Holds a question-and-answer entry mapped by Gson, with its attachments, applied page ids, pages
 * and buttons. Every list getter, and the answer getter, replaces a null field with an empty
 * value, so callers can iterate or display without null checks.
 */
package com.bradenex.gbusiness.xproject.model;

import com.example.basemedia.model.AttachmentsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionData {

    @SerializedName("id")
    String id = "";

    @SerializedName("question")
    String mContentQuestion = "";

    @SerializedName("answer")
    String mContentAnswer = "";

    @SerializedName("attachments")
    ArrayList<AttachmentsItem> mListUrl = new ArrayList<>();
    @SerializedName("applied_pages")
    ArrayList<String> mListPid = new ArrayList<>();

    @SerializedName("pages")
    ArrayList<PagesItem> pages = new ArrayList<>();

    @SerializedName("buttons")
    ArrayList<ButtonsItem> mButtonsItems = new ArrayList<>();

    /**
     * Public field that also has a getter and setter; Gson maps it from "enable_menu", and it
     * defaults to 0.
     */
    @SerializedName("enable_menu")
    public int enable_menu = 0;

    public String getmContentQuestion() {
        return mContentQuestion;
    }

    public void setmContentQuestion(String mContentQuestion) {
        this.mContentQuestion = mContentQuestion;
    }

    /**
     * A null answer, for example after setmContentAnswer(null), reads as "".
     */
    public String getmContentAnswer() {
        return mContentAnswer == null ? "" : mContentAnswer;
    }

    public void setmContentAnswer(String mContentAnswer) {
        this.mContentAnswer = mContentAnswer;
    }

    public ArrayList<PagesItem> getPages() {
        // A null list yields a fresh empty list that is not stored, so adding to it leaves this
        // object unchanged, while a non-null list is returned live. getmListUrl, getmListPid and
        // getButtonsItems follow the same rule.
        if (pages == null) return new ArrayList<>();
        return pages;
    }

    public ArrayList<AttachmentsItem> getmListUrl() {
        return mListUrl == null ? new ArrayList<>() : mListUrl;
    }

    public void setmListUrl(ArrayList<AttachmentsItem> mListUrl) {
        this.mListUrl = mListUrl;
    }

    public ArrayList<String> getmListPid() {
        return mListPid == null ? new ArrayList<>() : mListPid;
    }

    public void setmListPid(ArrayList<String> mListPid) {
        this.mListPid = mListPid;
    }

    public int getEnable_menu() {
        return enable_menu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnable_menu(int enable_menu) {
        this.enable_menu = enable_menu;
    }

    /**
     * setPages and setButtonsItems return this for chaining; the other setters return void.
     */
    public QuestionData setPages(ArrayList<PagesItem> pages) {
        this.pages = pages;
        return this;
    }

    public ArrayList<ButtonsItem> getButtonsItems() {
        return mButtonsItems == null ? new ArrayList<>() : mButtonsItems;
    }

    public QuestionData setButtonsItems(ArrayList<ButtonsItem> mButtonsItems) {
        this.mButtonsItems = mButtonsItems;
        return this;
    }
}
