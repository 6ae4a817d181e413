/*
 * Holds one saved auto-reply question with its answer, image attachments, link buttons and the
 * pages it applies to, and turns it into outgoing request bodies. It can be built from another
 * instance, from a QuestionData, or from explicit values. The two generate methods walk the
 * attachments and buttons, swap local image paths for uploaded paths taken from a caller-supplied
 * map, and add a scheme to bare button links. Both generate methods change the attachment and
 * button objects held by this instance, so the model shows the rewritten URLs afterwards.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.request.social.ImageObj;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PopularQuestion {

    @SerializedName("id")
    String id ="";

    @SerializedName("question")
    String mContentQuestion = "";

    @SerializedName("answer")
    String mContentAnswer = "";

    @SerializedName("attachments")
      ArrayList<UrlAttachedInPopularQuestion> mListUrl = new ArrayList<>();

    @SerializedName("buttons")
      ArrayList<ButtonsQuestion> buttonsQuestions = new ArrayList<>();

    /**
     * Kept apart from pages: both generate methods fill applied_pages from the pages set, not from
     * this list.
     */
    @SerializedName("applied_pages")
      ArrayList<String> mListPid = new ArrayList<>();

    /**
     * A set, so each pid appears once; getPages guards against it being null.
     */
    @SerializedName("pages")
      HashSet<String> pages = new HashSet<>();

    @SerializedName("enable_menu")
    public int enable_menu = 0;

      /**
       * Starts true here but false in PopularQuestionRequest; of the constructors, only the copy
       * constructor carries it over.
       */
      boolean isEnableConfigMode = true;

      /**
       * No constructor copies this; it is set only through the chaining setter.
       */
      TemplateQuestion mCurrentTemplateQuestion;

      boolean isAddToMessageMenu = false;

      int isViewAnswer = 0;

    public PopularQuestion() {
    }

    /**
     * Attachments, pages and buttons go into this instance's own collections, but the item objects
     * inside them are the same ones. The pid list is taken by reference, so adding to it through
     * either object shows in both. The template question and isViewAnswer are not copied and stay
     * null and 0.
     */
    public PopularQuestion(PopularQuestion data) {
        this.id = data.getId();
        this.mContentAnswer = data.getmContentAnswer();
        this.mContentQuestion = data.getmContentQuestion();
        this.mListUrl.addAll(data.getmListUrl());
        this.mListPid = data.getmListPid();
        this.pages.addAll(data.getPages());
        this.buttonsQuestions.addAll(data.getButtonsQuestions());
        this.isEnableConfigMode = data.isEnableConfigMode();
        this.isAddToMessageMenu = data.isAddToMessageMenu();
        this.enable_menu = data.getEnable_menu();
    }


    /**
     * Converts each attachment item and button item into this model's own types and keeps only
     * each page's pid; because pages is a set, two pages with the same pid leave one entry.
     * isEnableConfigMode keeps its default true and isAddToMessageMenu its default false.
     */
    public PopularQuestion(QuestionData questionData){
        this.id = questionData.getId();
        this.mContentAnswer = questionData.getmContentAnswer();
        this.mContentQuestion = questionData.getmContentQuestion();
        for (AttachmentsItem item : questionData.getmListUrl()
             ) {
            UrlAttachedInPopularQuestion mUrlAttachedInPopularQuestion = new UrlAttachedInPopularQuestion(item);
            this.mListUrl.add(mUrlAttachedInPopularQuestion);
        }
        this.mListPid = questionData.getmListPid();
        for (PagesItem item : questionData.getPages()
        ) {
            this.pages.add(item.getPid());
        }
        for (ButtonsItem item : questionData.getButtonsItems()
        ) {
            ButtonsQuestion mButtonsQuestion = new ButtonsQuestion(item);
            this.buttonsQuestions.add(mButtonsQuestion);
        }
        this.enable_menu = questionData.getEnable_menu();
    }




    /**
     * Takes the given lists by reference, so the caller's lists become this object's state. pages
     * is not set and stays the empty set, so generated requests carry no applied pages unless
     * setPages is called.
     */
    public PopularQuestion(
            String id,
            String mContentQuestion, String mContentAnswer,
                           ArrayList<UrlAttachedInPopularQuestion> mListUrl,
                           ArrayList<ButtonsQuestion> buttonsQuestions,
                           ArrayList<String> mListPid,
                           int enable_menu) {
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
     * Returns a fresh empty set when pages was set to null, for example through setPages(null).
     * That set is not stored, so adding to it does not change this object.
     */
    public HashSet<String> getPages() {
        if (pages == null) {
            return new HashSet<>();
        }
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

    public void setId(String id) {
        this.id = id;
    }

    public int getEnable_menu() {
        return enable_menu;
    }

    public void setEnable_menu(int enable_menu) {
        this.enable_menu = enable_menu;
    }

    public PopularQuestionItem generateRequestQuestion(HashMap<String ,ImageObj> mListUriSelected) {
        PopularQuestionItem newPopularQuestionItem = new PopularQuestionItem();
        newPopularQuestionItem.setQuestion(mContentQuestion);
        newPopularQuestionItem.setAnswer(mContentAnswer);
        newPopularQuestionItem.setEnableMenu(enable_menu);
        newPopularQuestionItem.getAttachments().clear();
        newPopularQuestionItem.getButtons().clear();
        newPopularQuestionItem.getAppliedPages().clear();
        // Counts every attachment, titled or not, so a generated title uses the item's zero-based
        // position: an untitled second item gets the fixed prefix followed by 1.
        int index = 0;
        for (UrlAttachedInPopularQuestion item : mListUrl) {
            if (item.isLocate() == true && mListUriSelected.containsKey(item.getUrl())) {
                item.setUrl(mListUriSelected.get(item.getUrl()).getGhtk_path());
                item.setLocate(false);
            }
            com.bradenex.shopservice.data.remote.response.social.AttachmentsItem mAttachmentsItemPopular = new com.bradenex.shopservice.data.remote.response.social.AttachmentsItem();
            if(StringUtils.isEmpty(item.getTitle())){
                mAttachmentsItemPopular.setTitle("Ảnh "+index);
            }
            else{
                mAttachmentsItemPopular.setTitle(item.getTitle());
            }

            // Every attachment is sent with type image, whatever it points at.
            mAttachmentsItemPopular.setType("image");
            mAttachmentsItemPopular.setUrl(item.getUrl());;
            newPopularQuestionItem.getAttachments().add(mAttachmentsItemPopular);
            index++;
        }
        for(ButtonsQuestion buttonsQuestion : buttonsQuestions){
            ButtonsItem mAttachmentsItemPopular = new ButtonsItem();
            mAttachmentsItemPopular.setLabel(buttonsQuestion.getLabel());
            if(!buttonsQuestion.getUrl().startsWith("https://") && !buttonsQuestion.getUrl().startsWith("http://") ){
                buttonsQuestion.setUrl("http://"+buttonsQuestion.getUrl());
            }
            mAttachmentsItemPopular.setUrl(buttonsQuestion.getUrl());
            newPopularQuestionItem.getButtons().add(mAttachmentsItemPopular);
        }

        // Applied pages come from the pages set through getPages, so a null set adds nothing and
        // the order follows the set's iteration, not insertion.
        newPopularQuestionItem.getAppliedPages().addAll(getPages());
        return newPopularQuestionItem;
    }


    public int getIsViewAnswer() {
        return isViewAnswer;
    }

    public void setIsViewAnswer(int isViewAnswer) {
        this.isViewAnswer = isViewAnswer;
    }

    /**
     * Builds the update-request body the same way as generateRequestQuestion, with two
     * differences. The local flag is not cleared after a URL is swapped, so a later call looks the
     * already-swapped URL up in the map again. Titles are copied as they are, with no generated
     * title for empty ones.
     */
    public UpdatePopularQuestionRequest generateRequestUpdateQuestion(HashMap<String ,ImageObj> mListUriSelected) {
        UpdatePopularQuestionRequest newPopularQuestionItem = new UpdatePopularQuestionRequest();
        newPopularQuestionItem.setQuestion(mContentQuestion);
        newPopularQuestionItem.setAnswer(mContentAnswer);
        newPopularQuestionItem.setEnableMenu(enable_menu);
        newPopularQuestionItem.getAttachments().clear();
        newPopularQuestionItem.getButtons().clear();
        newPopularQuestionItem.getAppliedPages().clear();

        for (UrlAttachedInPopularQuestion item : mListUrl) {
            if (item.isLocate() == true && mListUriSelected.containsKey(item.getUrl())) {
                item.setUrl(mListUriSelected.get(item.getUrl()).getGhtk_path());
            }
            com.bradenex.shopservice.data.remote.response.social.AttachmentsItem mAttachmentsItemPopular = new com.bradenex.shopservice.data.remote.response.social.AttachmentsItem();
            mAttachmentsItemPopular.setTitle(item.getTitle());
            mAttachmentsItemPopular.setType("image");
            mAttachmentsItemPopular.setUrl(item.getUrl());
            newPopularQuestionItem.getAttachments().add(mAttachmentsItemPopular);
        }
        for(ButtonsQuestion buttonsQuestion : buttonsQuestions){
            ButtonsItem mAttachmentsItemPopular = new ButtonsItem();
            mAttachmentsItemPopular.setLabel(buttonsQuestion.getLabel());
            if(!buttonsQuestion.getUrl().startsWith("https://") && !buttonsQuestion.getUrl().startsWith("http://") ){
                buttonsQuestion.setUrl("http://"+buttonsQuestion.getUrl());
            }
            mAttachmentsItemPopular.setUrl(buttonsQuestion.getUrl());
            newPopularQuestionItem.getButtons().add(mAttachmentsItemPopular);
        }

        newPopularQuestionItem.getAppliedPages().addAll(getPages());
        return newPopularQuestionItem;
    }

    public TemplateQuestion getCurrentTemplateQuestion() {
        return mCurrentTemplateQuestion;
    }

    /**
     * Returns this so the call can be chained onto a constructor.
     */
    public PopularQuestion setCurrentTemplateQuestion(TemplateQuestion mCurrentTemplateQuestion) {
        this.mCurrentTemplateQuestion = mCurrentTemplateQuestion;
        return this;
    }
}
