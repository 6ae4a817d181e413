package com.bradenex.shopservice.data.remote.request.social;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.bradenex.shopservice.data.remote.response.social.ButtonsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdatePopularQuestionRequest {

    @SerializedName("applied_pages")
    private List<String> appliedPages;

    @SerializedName("buttons")
    private List<ButtonsItem> buttons;

    @SerializedName("attachments")
    private List<AttachmentsItem> attachments;

    /**
     * Numeric here, while PopularQuestion keeps its id as a string.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("answer")
    private String answer;

    @SerializedName("question")
    private String question;

    @SerializedName("enable_menu")
    private int enableMenu;

    public UpdatePopularQuestionRequest() {
        appliedPages = new ArrayList<>();
        buttons = new ArrayList<>();
        attachments = new ArrayList<>();
    }

    /**
     * Integer.parseInt throws NumberFormatException for an empty or non-numeric id. So "15" gives
     * 15, while PopularQuestion's default id "" fails. Attachments and buttons are converted item
     * by item, and the applied pages come from the pages set.
     */
    public UpdatePopularQuestionRequest(PopularQuestion popularQuestion) {
        appliedPages = new ArrayList<>();
        buttons = new ArrayList<>();
        attachments = new ArrayList<>();
        this.id = Integer.parseInt(popularQuestion.getId());
        this.answer = popularQuestion.getmContentAnswer();
        this.question = popularQuestion.getmContentQuestion();
        for (UrlAttachedInPopularQuestion itemUrl : popularQuestion.getmListUrl()) {
            AttachmentsItem url = new AttachmentsItem(itemUrl);
            this.attachments.add(url);
        }
        this.appliedPages.addAll(popularQuestion.getPages());
        for (ButtonsQuestion item : popularQuestion.getButtonsQuestions()) {
            ButtonsItem buttonsQuestion = new ButtonsItem(item);
            this.buttons.add(buttonsQuestion);
        }
        enableMenu = popularQuestion.getEnable_menu();
    }

    public void setAppliedPages(List<String> appliedPages) {
        this.appliedPages = appliedPages;
    }

    public void setButtons(List<ButtonsItem> buttons) {
        this.buttons = buttons;
    }

    /**
     * Takes an ArrayList, while the other list setters take any List.
     */
    public void setAttachments(ArrayList<AttachmentsItem> attachments) {
        this.attachments = attachments;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setEnableMenu(int enableMenu) {
        this.enableMenu = enableMenu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getAppliedPages() {
        return appliedPages;
    }

    public List<ButtonsItem> getButtons() {
        return buttons;
    }

    public List<AttachmentsItem> getAttachments() {
        return attachments;
    }
}
