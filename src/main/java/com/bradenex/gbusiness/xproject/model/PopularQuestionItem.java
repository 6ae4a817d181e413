/*
 * Create-request body for a popular question, filled by PopularQuestion.generateRequestQuestion
 * and serialized by Gson under the snake-case keys in its annotations. The list getters return the
 * live lists, which start empty and are filled in place by the caller; the list setters replace
 * them.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PopularQuestionItem {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    @SerializedName("enable_menu")
    private int enableMenu;
    /**
     * Holds page ids in the order the pages set handed them over.
     */
    @SerializedName("applied_pages")
    private List<String> appliedPages = new ArrayList<>();
    @SerializedName("buttons")
    private List<ButtonsItem> buttons = new ArrayList<>();
    @SerializedName("attachments")
    private List<AttachmentsItem> attachments = new ArrayList<>();

    public void setAppliedPages(List<String> appliedPages) {
        this.appliedPages = appliedPages;
    }

    public void setButtons(List<ButtonsItem> buttons) {
        this.buttons = buttons;
    }

    public void setAttachments(List<AttachmentsItem> attachments) {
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

    public List<AttachmentsItem> getAttachments() {
        return attachments;
    }

    public List<String> getAppliedPages() {
        return appliedPages;
    }

    public List<ButtonsItem> getButtons() {
        return buttons;
    }
}
