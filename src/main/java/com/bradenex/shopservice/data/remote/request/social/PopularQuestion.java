package com.bradenex.shopservice.data.remote.request.social;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.bradenex.shopservice.data.remote.response.social.ButtonsItem;
import com.bradenex.shopservice.data.remote.response.social.PagesItem;
import com.bradenex.shopservice.data.remote.response.social.QuestionData;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PopularQuestion {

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

    /**
     * Sent as applied_pages when this object is serialised. Neither request generator reads it;
     * they use the pages set instead.
     */
    @SerializedName("applied_pages")
    ArrayList<String> mListPid = new ArrayList<>();

    /**
     * The set the request generators send as the applied pages. Because it is a HashSet, duplicate
     * page ids collapse and their order is not kept.
     */
    @SerializedName("pages")
    HashSet<String> pages = new HashSet<>();

    @SerializedName("enable_menu")
    public int enable_menu = 0;

    /**
     * Defaults to true here, while PopularQuestionRequest defaults the same flag to false.
     */
    boolean isEnableConfigMode = true;

    boolean isAddToMessageMenu = false;

    int isViewAnswer = 0;

    /**
     * The attachment, page and button collections are new, but their element objects are shared
     * with the source. A url rewrite done by a generator on the copy therefore also shows in the
     * source's items. mListPid is the same list object as the source's. isViewAnswer and the
     * current template question are not copied.
     */
    public PopularQuestion(PopularQuestion popularQuestion) {
        this.id = popularQuestion.getId();
        this.mContentAnswer = popularQuestion.getmContentAnswer();
        this.mContentQuestion = popularQuestion.getmContentQuestion();
        this.mListUrl.addAll(popularQuestion.getmListUrl());
        this.mListPid = popularQuestion.getmListPid();
        this.pages.addAll(popularQuestion.getPages());
        this.buttonsQuestions.addAll(popularQuestion.getButtonsQuestions());
        this.isEnableConfigMode = popularQuestion.isEnableConfigMode();
        this.isAddToMessageMenu = popularQuestion.isAddToMessageMenu();
        this.enable_menu = popularQuestion.getEnable_menu();
    }

    /**
     * Each response attachment is wrapped with isLocate false, each page is reduced to its pid
     * string, and each button is wrapped as a ButtonsQuestion. mListPid keeps the response's own
     * list object.
     */
    public PopularQuestion(QuestionData questionData) {
        pages = new HashSet<>();
        this.id = questionData.getId();
        this.mContentAnswer = questionData.getmContentAnswer();
        this.mContentQuestion = questionData.getmContentQuestion();
        for (AttachmentsItem itemUrl : questionData.getmListUrl()) {
            UrlAttachedInPopularQuestion url = new UrlAttachedInPopularQuestion(itemUrl);
            this.mListUrl.add(url);
        }
        this.mListPid = questionData.getmListPid();
        for (PagesItem pagesItem : questionData.getPages()) {
            pages.add(pagesItem.getPid());
        }

        for (ButtonsItem item : questionData.getButtonsItems()) {
            ButtonsQuestion buttonsQuestion = new ButtonsQuestion(item);
            this.buttonsQuestions.add(buttonsQuestion);
        }
        enable_menu = questionData.getEnable_menu();
    }

    public PopularQuestion() {
        this.pages = new HashSet<>();
        enable_menu = 0;
    }

    /**
     * The lists are stored by reference, not copied. pages keeps its empty default, so a question
     * built this way sends no applied pages unless setPages is called.
     */
    public PopularQuestion(String id, String mContentQuestion, String mContentAnswer, ArrayList<UrlAttachedInPopularQuestion> mListUrl,
                           ArrayList<ButtonsQuestion> buttonsQuestions, ArrayList<String> mListPid, int enable_menu) {
        this.id = id;
        this.mContentQuestion = mContentQuestion;
        this.mContentAnswer = mContentAnswer;
        this.mListUrl = mListUrl;
        this.buttonsQuestions = buttonsQuestions;
        this.mListPid = mListPid;
        this.enable_menu = enable_menu;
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

    /**
     * Returns a new empty set when the field is null, so callers can iterate without a null check.
     * That set is not stored, so anything added to it is lost.
     */
    public HashSet<String> getPages() {
        if (pages == null)
            return new HashSet<>();
        return pages;
    }

    public void setPages(HashSet<String> pages) {
        this.pages = pages;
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

    public String getId() {
        return id;
    }

    /**
     * Holds the template question chosen for this entry; it is set through the chained setter
     * below and read back with getCurrentTemplateQuestion.
     */
    TemplateQuestion mCurrentTemplateQuestion;

    public void setId(String id) {
        this.id = id;
    }

    public int getEnable_menu() {
        return enable_menu;
    }

    public void setEnable_menu(int enable_menu) {
        this.enable_menu = enable_menu;
    }

    /**
     * Builds the create body. Question, answer and menu flag are copied, then each attachment is
     * turned into an image AttachmentsItem and each button into a ButtonsItem, and the pages set
     * becomes the applied pages. Button FAQ ids are not carried over. Every button url must be
     * non-null, because startsWith is called on it.
     */
    public PopularQuestionItem generateRequestQuestion(HashMap<String, ImageObj> addMapKeyIMG) {
        PopularQuestionItem popularQuestionRequest = new PopularQuestionItem();

        popularQuestionRequest.setQuestion(mContentQuestion);
        popularQuestionRequest.setAnswer(mContentAnswer);
        popularQuestionRequest.setEnableMenu(enable_menu);
        popularQuestionRequest.getAttachments().clear();
        popularQuestionRequest.getButtons().clear();
        popularQuestionRequest.getAppliedPages().clear();
        // Index of the attachment in mListUrl, counting titled ones too. It only feeds the default
        // title, so an untitled third attachment is named with index 2.
        int i = 0;
        for (UrlAttachedInPopularQuestion urlAttachedInPopularQuestion : mListUrl) {
            // The map is consulted only for attachments marked local, thanks to the short-circuit.
            // It may be null only when no attachment is local. For example, a local url that is a
            // key in the map is replaced by that ImageObj's getGhtk_path(). Clearing isLocate
            // keeps a later call from looking the new path up again.
            if (urlAttachedInPopularQuestion.isLocate() && addMapKeyIMG.containsKey(urlAttachedInPopularQuestion.getUrl())) {
                urlAttachedInPopularQuestion.setUrl(addMapKeyIMG.get(urlAttachedInPopularQuestion.getUrl()).getGhtk_path());
                urlAttachedInPopularQuestion.setLocate(false);
            }
            AttachmentsItem attachmentsItem = new AttachmentsItem();
            if (StringUtils.isEmpty(urlAttachedInPopularQuestion.getTitle())) {
                // An empty title is replaced by a fixed label followed by the index.
                attachmentsItem.setTitle("Ảnh " + i);
            } else {
                attachmentsItem.setTitle(urlAttachedInPopularQuestion.getTitle());
            }
            attachmentsItem.setType("image");
            attachmentsItem.setUrl(urlAttachedInPopularQuestion.getUrl());
            popularQuestionRequest.getAttachments().add(attachmentsItem);
            i++;
        }

        for (ButtonsQuestion buttonsQuestion : buttonsQuestions) {
            ButtonsItem button = new ButtonsItem();
            button.setLabel(buttonsQuestion.getLabel());
            if(!buttonsQuestion.getUrl().startsWith("https://") && !buttonsQuestion.getUrl().startsWith("http://")){
                buttonsQuestion.setUrl("http://" + buttonsQuestion.getUrl());
            }
            button.setUrl(buttonsQuestion.getUrl());
            popularQuestionRequest.getButtons().add(button);
        }
        popularQuestionRequest.getAppliedPages().addAll(getPages());
        return popularQuestionRequest;
    }

    public int getIsViewAnswer() {
        return isViewAnswer;
    }

    public void setIsViewAnswer(int isViewAnswer) {
        this.isViewAnswer = isViewAnswer;
    }

    /**
     * Builds the update body in the same way as generateRequestQuestion, with three differences.
     * Local urls are replaced, but isLocate stays true, so a later call looks the
     * already-rewritten url up in the map. Titles are copied as they are, with no default. The
     * returned request's id is left at 0 until setId is called on it.
     */
    public UpdatePopularQuestionRequest generateRequestUpdateQuestion(HashMap<String, ImageObj> addMapKeyIMG) {
        UpdatePopularQuestionRequest updatePopularQuestionRequest = new UpdatePopularQuestionRequest();
        updatePopularQuestionRequest.setQuestion(this.mContentQuestion);
        updatePopularQuestionRequest.setAnswer(this.mContentAnswer);
        updatePopularQuestionRequest.setEnableMenu(enable_menu);
        updatePopularQuestionRequest.getAttachments().clear();
        updatePopularQuestionRequest.getButtons().clear();
        updatePopularQuestionRequest.getAppliedPages().clear();
        for (UrlAttachedInPopularQuestion urlAttachedInPopularQuestion : mListUrl) {
            if (urlAttachedInPopularQuestion.isLocate() && addMapKeyIMG.containsKey(urlAttachedInPopularQuestion.getUrl())) {
                urlAttachedInPopularQuestion.setUrl(addMapKeyIMG.get(urlAttachedInPopularQuestion.getUrl()).getGhtk_path());
            }
            AttachmentsItem attachmentsItem = new AttachmentsItem();
            attachmentsItem.setTitle(urlAttachedInPopularQuestion.getTitle());
            attachmentsItem.setType("image");
            attachmentsItem.setUrl(urlAttachedInPopularQuestion.getUrl());
            updatePopularQuestionRequest.getAttachments().add(attachmentsItem);
        }
        for (ButtonsQuestion buttonsQuestion : buttonsQuestions) {
            ButtonsItem button = new ButtonsItem();
            button.setLabel(buttonsQuestion.getLabel());
            if(!buttonsQuestion.getUrl().startsWith("https://") && !buttonsQuestion.getUrl().startsWith("http://")){
                buttonsQuestion.setUrl("http://" + buttonsQuestion.getUrl());
            }
            button.setUrl(buttonsQuestion.getUrl());
            updatePopularQuestionRequest.getButtons().add(button);
        }
        updatePopularQuestionRequest.getAppliedPages().addAll(getPages());
        return updatePopularQuestionRequest;
    }

    public TemplateQuestion getCurrentTemplateQuestion() {
        return mCurrentTemplateQuestion;
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public PopularQuestion setCurrentTemplateQuestion(TemplateQuestion currentTemplateQuestion) {
        mCurrentTemplateQuestion = currentTemplateQuestion;
        return this;
    }
}
