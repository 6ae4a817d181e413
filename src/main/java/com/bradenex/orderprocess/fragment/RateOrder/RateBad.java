/*
 * Holds one selectable reason item for a rating: text, an optional icon, a disabled flag, a
 * selected flag and a list of child RateBad items, so reasons can form a tree. The two
 * constructors fill different subsets. One sets the icon fields, the other sets idRoot and
 * affect_user, and every field left out keeps its initializer. isPostOffice classifies an item by
 * its affect_user value.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class RateBad extends BaseObject{
    private String id = "";
    private String idRoot = "";
    private int supType = 0;
    private int icon = 0;
    private boolean isShowIcon = false;
    private String content = "";
    private String contentSession = "";
    private String messageHide = "";
    private String affect_user = "";
    private boolean isDisable = false;
    /**
     * Starts empty rather than null. The getter returns this same list, so callers that add to it
     * change the item itself.
     */
    private List<RateBad> listSubActions = new ArrayList<>();

    public RateBad() {
    }

    /**
     * idRoot, affect_user, contentSession and messageHide stay empty strings with this
     * constructor, so isPostOffice returns false.
     */
    public RateBad(String id, int supType, String content, int iconLock, boolean isShowIcon) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.icon = iconLock;
        this.isShowIcon = isShowIcon;
    }
    /**
     * icon stays 0 and isShowIcon false, so an item built this way carries no icon.
     */
    public RateBad(String id,String idRoot, int supType, String content, String affect_user) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    public String getMessageHide() {
        return messageHide;
    }

    public void setMessageHide(String messageHide) {
        this.messageHide = messageHide;
    }

    public String getIdRoot() {
        return idRoot;
    }

    public void setIdRoot(String idRoot) {
        this.idRoot = idRoot;
    }

    public String getContentSession() {
        return contentSession;
    }

    public void setContentSession(String contentSession) {
        this.contentSession = contentSession;
    }


    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public List<RateBad> getListSubActions() {
        return listSubActions;
    }

    public void setListSubActions(List<RateBad> listSubActions) {
        this.listSubActions = listSubActions;
    }

    public String getAffect_user() {
        return affect_user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSupType() {
        return supType;
    }

    public void setSupType(int supType) {
        this.supType = supType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Starts false under every constructor and changes only through setSelect.
     */
    private boolean isSelect = false;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * Only the exact lower-case value postoff matches. For example, with the default empty
     * affect_user the result is false.
     */
    public boolean isPostOffice(){
        return getAffect_user().equals("postoff");
    }


}
