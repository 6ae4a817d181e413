/*
 * Request body for updating a popular question, serialized by Gson. The PopularQuestion
 * constructor converts the model into wire types: the id string becomes an int, each attached URL
 * becomes an AttachmentsItem, pages are copied, and each ButtonsQuestion becomes a ButtonsItem.
 * Both constructors create the three lists first, so the list getters never return null unless a
 * setter passes null.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class UpdatePopularQuestionRequest {

    @SerializedName("id")
    private int id;

    @SerializedName("attachments")
    private List<AttachmentsItem> attachments;

    @SerializedName("answer")
    private String answer;

    @SerializedName("question")
    private String question;

    @SerializedName("applied_pages")
    private List<String> appliedPages;

    @SerializedName("buttons")
    private List<ButtonsItem> buttons;

    @SerializedName("enable_menu")
    private int enableMenu;


    /**
     * Gson skips null fields by default, so starting with empty lists makes them serialize as []
     * rather than be left out.
     */
    public UpdatePopularQuestionRequest() {
        appliedPages = new ArrayList<>();
        buttons = new ArrayList<>();
        attachments = new ArrayList<>();
    }

    public UpdatePopularQuestionRequest(PopularQuestion data) {
        appliedPages = new ArrayList<>();
        buttons = new ArrayList<>();
        attachments = new ArrayList<>();
        // NumberUtils.toInt returns 0 when the string is null or not a number, so "12" gives 12
        // and "abc" gives 0.
        id = NumberUtils.toInt(data.getId());
        answer = data.getmContentAnswer();
        question = data.getmContentQuestion();
        // Copies url, type, title and faqId into a new AttachmentsItem; the local isLocate flag of
        // the source is not carried over.
        for (UrlAttachedInPopularQuestion urlAttachedInPopularQuestion : data.getmListUrl()) {
            AttachmentsItem attachmentsItemPopular = new AttachmentsItem();
            attachmentsItemPopular.setUrl(urlAttachedInPopularQuestion.getUrl());
            attachmentsItemPopular.setType(urlAttachedInPopularQuestion.getType());
            attachmentsItemPopular.setTitle(urlAttachedInPopularQuestion.getTitle());
            attachmentsItemPopular.setFaqId(urlAttachedInPopularQuestion.getFaqId());
            attachments.add(attachmentsItemPopular);
        }
        // addAll copies the page strings into this request's own list rather than sharing the
        // source list.
        appliedPages.addAll(data.getPages());
        for (ButtonsQuestion buttonsQuestion : data.getButtonsQuestions()) {
            ButtonsItem buttonsItem = new ButtonsItem(buttonsQuestion);
            buttons.add(buttonsItem);
        }
        enableMenu = data.getEnable_menu();
    }


    public void setAppliedPages(List<String> appliedPages) {
        this.appliedPages = appliedPages;
    }

    public void setButtons(List<ButtonsItem> buttons) {
        this.buttons = buttons;
    }

    /**
     * Takes an ArrayList although the field and getter use List.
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
