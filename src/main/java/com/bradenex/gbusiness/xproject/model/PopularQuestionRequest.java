/*
 * Request form of a popular question with the same question, answer, attachment, button, menu and
 * id fields as PopularQuestion, under the same JSON keys. Its one non-default constructor copies
 * from a PopularQuestion and takes that object's page set as the applied page list; the rest is
 * plain getters and setters.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopularQuestionRequest {

    @SerializedName("question")
    String mContentQuestion = "";

    @SerializedName("answer")
    String mContentAnswer = "";

    @SerializedName("attachments")
    ArrayList<UrlAttachedInPopularQuestion> mListUrl = new ArrayList<>();

    @SerializedName("buttons")
    ArrayList<ButtonsQuestion> buttonsQuestions = new ArrayList<>();

    /**
     * Filled in the copy constructor from the source's pages set, not from the source's own pid
     * list, so it holds no duplicates and follows that set's iteration order.
     */
    @SerializedName("applied_pages")
    ArrayList<String> mListPid = new ArrayList<>();

    @SerializedName("enable_menu")
    public int enable_menu = 0;

    @SerializedName("id")
    String id ="";

    /**
     * Starts false here while PopularQuestion starts true, so a request made with the no-argument
     * constructor differs from one copied from a default PopularQuestion.
     */
    boolean isEnableConfigMode = false;

    boolean isAddToMessageMenu = false;

    public PopularQuestionRequest() {
    }

    /**
     * The collections are new lists, but they share the attachment and button objects with the
     * source, so rewriting a URL through one shows in the other. The template question and
     * isViewAnswer have no field here and are dropped.
     */
    public PopularQuestionRequest(PopularQuestion data) {
        this.id = data.getId();
        this.mContentAnswer = data.getmContentAnswer();
        this.mContentQuestion = data.getmContentQuestion();
        this.mListUrl.addAll(data.getmListUrl());
        this.mListPid.addAll(data.getPages());
        this.buttonsQuestions.addAll(data.getButtonsQuestions());
        this.isEnableConfigMode = data.isEnableConfigMode();
        this.isAddToMessageMenu = data.isAddToMessageMenu();
        this.enable_menu = data.getEnable_menu();
    }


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
