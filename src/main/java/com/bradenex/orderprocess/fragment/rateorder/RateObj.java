/*
 * Holds one rating option (a reason, its display state and its flags) that can nest child options
 * through listSubActions, so options form a tree linked by id and idRoot. The constructors set
 * identity and text, while setters carry UI state such as selection, disabling, icon display and
 * the apply flag. Several predicates are computed from the id or affect_user rather than stored,
 * and isApply only honours the stored flag for options with a positive supType.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class RateObj extends BaseObject {
    /**
     * String fields start as empty strings, so the equals calls in isRoot, isPostOffice and the id
     * checks work on a freshly built object; a null passed through a setter or constructor would
     * make them throw.
     */
    private String content = "";
    private int supType = 0;
    private String id = "";
    private String reason_id = "";
    private String idRoot = "";
    private int icon = 0;
    private boolean isShowIcon = false;
    private String title = "";
    private String contentSession="";
    private String messageHide="";
    private String affect_user = "";
    private String review_type = "";
    private String source = "";
    private String feedback_type_id = "";
    private boolean isDisable = false;
    private boolean isApply = false;
    /**
     * These flags are public and can be written directly as well as through their setters further
     * down.
     */
    public boolean affect_cod_pick = false,affect_cod_deliver=false, affect_cod_return = false;

    /**
     * Child options; a new instance starts with an empty list rather than null.
     */
    private List<RateObj> listSubActions = new ArrayList<>();
    private boolean isSelect = false;

    /**
     * An option counts as root when its own id equals its root id, e.g. id "12" with idRoot "12"
     * is root and idRoot "7" is not; two default empty ids also count as root.
     */
    public boolean isRoot() {
        return id.equals(idRoot);
    }

    public RateObj() {
    }

    public String getReason_id() {
        return reason_id;
    }

    public RateObj(String id, String idRoot, int supType, String content, String affect_user) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.reason_id = reason_id;
    }

    public RateObj(String id, String idRoot, int supType, String content, String affect_user, String reason_id) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.reason_id = reason_id;
    }

    /**
     * Leaves reason_id, source and feedback_type_id at their empty defaults.
     */
    public RateObj(String id, String idRoot, int supType, String content, String affect_user, String title, String review_type) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.title = title;
        this.review_type = review_type;
    }

    /**
     * Same as the previous constructor, with source set as well.
     */
    public RateObj(String id, String idRoot, int supType, String content, String affect_user, String title, String review_type,String source) {
        this.id = id;
        this.supType = supType;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.title = title;
        this.review_type = review_type;
        this.source = source;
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

    public boolean isDisable(){
        return isDisable;
    }

    public List<RateObj> getListSubActions() {
        return listSubActions;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setListSubActions(List<RateObj> listSubActions) {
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Exact, case-sensitive match on affect_user against "postoff".
     */
    public boolean isPostOffice() {
        return affect_user.equals("postoff");
    }

    public String getTitle() {
        return title;
    }
    public String getReview_type(){
        return review_type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFeedback_type_id(){
        return feedback_type_id;
    }

    public void setFeedback_type_id(String feedback_type_id) {
        this.feedback_type_id = feedback_type_id;
    }

    /**
     * True only for the two listed ids; id must be non-null.
     */
    public boolean isFragile(){
        return id.equals("315") || id.equals("323");
    }

    public boolean isReportAudit(){
        if(id.equals("332")){
            return true;
        }
        return false;
    }

    public boolean isLostOrder(){
        if(id.equals("316")){
            return true;
        }
        return false;
    }

    /**
     * Options with supType 0 or below always report true whatever setApply stored, e.g. supType 0
     * after setApply(false) still returns true; only positive supType returns the stored flag.
     */
    public boolean isApply() {
        if(supType > 0){
            return isApply;
        }
        return true;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public boolean isAffect_cod_pick() {
        return affect_cod_pick;
    }

    public void setAffect_cod_pick(boolean affect_cod_pick) {
        this.affect_cod_pick = affect_cod_pick;
    }

    public boolean isAffect_cod_deliver() {
        return affect_cod_deliver;
    }

    public void setAffect_cod_deliver(boolean affect_cod_deliver) {
        this.affect_cod_deliver = affect_cod_deliver;
    }

    public boolean isAffect_cod_return() {
        return affect_cod_return;
    }

    public void setAffect_cod_return(boolean affect_cod_return) {
        this.affect_cod_return = affect_cod_return;
    }
}
