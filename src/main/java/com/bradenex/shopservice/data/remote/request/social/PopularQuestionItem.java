/*
 * Body of one FAQ in a create request, serialised by Gson under snake_case keys. The constructor
 * starts all three lists empty. PopularQuestion.generateRequestQuestion clears and fills them
 * through the getters, which return the live lists. Question, answer and menu flag have setters
 * only.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.bradenex.shopservice.data.remote.response.social.ButtonsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PopularQuestionItem {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    @SerializedName("applied_pages")
    private List<String> appliedPages;

    @SerializedName("buttons")
    private List<ButtonsItem> buttons;

    @SerializedName("attachments")
    private List<AttachmentsItem> attachments;

    /**
     * A plain int, so it is sent as 0 unless setEnableMenu is called.
     */
    @SerializedName("enable_menu")
    private int enableMenu;

    public PopularQuestionItem() {
        appliedPages = new ArrayList<>();
        buttons = new ArrayList<>();
        attachments = new ArrayList<>();
    }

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
