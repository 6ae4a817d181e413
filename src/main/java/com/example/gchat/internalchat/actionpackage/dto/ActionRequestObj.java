/*
 * Holds one selectable action entry and its nested sub-actions, with an id, a type, display text,
 * an optional icon and display flags. Each child in listSubActions is another ActionRequestObj, so
 * entries form a tree. The parent id is kept only as the integer idRoot. Fields start with fixed
 * defaults, and the constructors overwrite only the values they take.
 */
package com.example.gchat.internalchat.actionpackage.dto;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class ActionRequestObj extends BaseObject {
    /**
     * Defaults to 1 when the no-argument constructor is used.
     */
    private int id = 1;
    /**
     * Stays 0 unless set by the four-argument constructor or setIdRoot.
     */
    private int idRoot = 0;
    private int supType = 0;
    private int icon = 0;
    private boolean isShowIcon = false;
    private String content = "";
    private String contentSession = "";
    private String messageHide = "";
    private boolean isDisable = false;
    /**
     * Starts as an empty list, so getListSubActions does not return null unless setListSubActions
     * is passed null.
     */
    private List<ActionRequestObj>listSubActions = new ArrayList<>();
    private boolean isSelect = false;

    public ActionRequestObj(){}

    /**
     * Leaves idRoot, the icon, both flags and every text field except content at their defaults.
     */
    public ActionRequestObj(int id ,int supType,String content){
        this.id = id;
        this.supType = supType;
        this.content = content;
    }

    public ActionRequestObj(int id ,int supType,String content, int idRoot){
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.idRoot = idRoot ;
    }

    /**
     * Sets the icon and its visibility together and leaves idRoot at 0.
     */
    public ActionRequestObj(int id ,int supType,String content, int icon, boolean isShowIcon){
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.icon = icon;
        this.isShowIcon = isShowIcon;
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

    public int getIdRoot() {
        return idRoot;
    }

    public void setIdRoot(int idRoot) {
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

    /**
     * Returns the stored list itself, so adding to the result changes this entry's children.
     */
    public List<ActionRequestObj> getListSubActions() {
        return listSubActions;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show up
     * here.
     */
    public void setListSubActions(List<ActionRequestObj> listSubActions) {
        this.listSubActions = listSubActions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
