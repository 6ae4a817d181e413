/*
 * Holds the same serialised FAQ fields as PopularQuestion, together with its two screen flags, and
 * is built by copying from a PopularQuestion or left empty. Attachments and buttons keep their
 * request-side types, so the JSON carries UrlAttachedInPopularQuestion and ButtonsQuestion
 * objects. Every field has an initialiser, so the no-arg form has an empty id and text, empty
 * lists, a menu flag of 0 and both flags false.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopularQuestionRequest {

    /**
     * The fields are initialised before this body runs, so addAll fills lists that already exist.
     * mListPid is filled from the pages set, not from the source's mListPid, so applied_pages
     * follows HashSet order and holds no duplicates. The attachment and button objects are shared
     * with the source.
     */
    public PopularQuestionRequest(PopularQuestion popularQuestion) {
        this.id = popularQuestion.getId();
        this.mContentAnswer = popularQuestion.getmContentAnswer();
        this.mContentQuestion = popularQuestion.getmContentQuestion();
        this.mListUrl.addAll(popularQuestion.getmListUrl());
        this.mListPid.addAll(popularQuestion.getPages());
        this.buttonsQuestions.addAll(popularQuestion.getButtonsQuestions());
        this.isEnableConfigMode = popularQuestion.isEnableConfigMode();
        this.isAddToMessageMenu = popularQuestion.isAddToMessageMenu();
        this.enable_menu = popularQuestion.getEnable_menu();
    }

    public PopularQuestionRequest() {

    }

    /**
     * Kept as a string here, while UpdatePopularQuestionRequest holds an int id parsed from it.
     */
    @SerializedName("id")
    String id = "";

    @SerializedName("question")
    String mContentQuestion = "";

    @SerializedName("answer")
    String mContentAnswer = "";

    @SerializedName("attachments")
    ArrayList<UrlAttachedInPopularQuestion> mListUrl = new ArrayList<>();

    @SerializedName("buttons")
    ArrayList<ButtonsQuestion> buttonsQuestions = new ArrayList<>();

    @SerializedName("applied_pages")
    ArrayList<String> mListPid = new ArrayList<>();

    @SerializedName("enable_menu")
    public int enable_menu = 0;

    /**
     * Defaults to false here, but the copying constructor carries over the source's value, which
     * PopularQuestion defaults to true.
     */
    boolean isEnableConfigMode = false;

    boolean isAddToMessageMenu = false;

    public String getmContentQuestion() {
        return mContentQuestion;
    }

    public void setmContentQuestion(String mContentQuestion) {
        this.mContentQuestion = mContentQuestion;
    }

    public String getmContentAnswer() {
        return mContentAnswer;
    }

    public void setmContentAnswer(String mContentAnswer) {
        this.mContentAnswer = mContentAnswer;
    }

    public ArrayList<UrlAttachedInPopularQuestion> getmListUrl() {
        return mListUrl;
    }

    public void setmListUrl(ArrayList<UrlAttachedInPopularQuestion> mListUrl) {
        this.mListUrl = mListUrl;
    }

    public ArrayList<String> getmListPid() {
        return mListPid;
    }

    public void setmListPid(ArrayList<String> mListPid) {
        this.mListPid = mListPid;
    }

    public boolean isEnableConfigMode() {
        return isEnableConfigMode;
    }

    public void setEnableConfigMode(boolean enableConfigMode) {
        isEnableConfigMode = enableConfigMode;
    }

    public boolean isAddToMessageMenu() {
        return isAddToMessageMenu;
    }

    public void setAddToMessageMenu(boolean addToMessageMenu) {
        isAddToMessageMenu = addToMessageMenu;
    }

    public ArrayList<ButtonsQuestion> getButtonsQuestions() {
        return buttonsQuestions;
    }

    public void setButtonsQuestions(ArrayList<ButtonsQuestion> buttonsQuestions) {
        this.buttonsQuestions = buttonsQuestions;
    }

    public int getEnable_menu() {
        return enable_menu;
    }

    public void setEnable_menu(int enable_menu) {
        this.enable_menu = enable_menu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
