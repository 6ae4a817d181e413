/*
 * Describes one review action as a node in a tree: idRoot names the top node, levelAction gives
 * the depth, and listSubActions holds the children. Flags such as isSelect, isDisable and isApply
 * carry the user's choices, and the affect_cod_* booleans mark the pick, deliver and return cases.
 * Every string starts as an empty string, so the comparison methods meet null only if a
 * constructor or setter stores one. The id checks compare against fixed id strings, and isApply
 * treats any level of 0 or below as applied.
 */
package com.bradenex.sendrequireorder.model;

import java.util.ArrayList;
import java.util.List;

public class ActionReview {
    /**
     * Empty-string defaults let isRoot, isPostOffice and the id checks call equals without a null
     * guard when the no-arg constructor is used.
     */
    private String id = "";
    private String reason_id = "";
    private String idRoot = "";
    private int levelAction = 0;
    private int icon = 0;
    private boolean isShowIcon = false;
    private String content = "";
    private String title = "";
    private String contentSession = "";
    private String messageHide = "";
    private String affect_user = "";
    private String review_type = "";
    private String source = "";
    private String feedback_type_id = "";

    /**
     * isDisable and isApply are independent flags; only isApply's getter also consults
     * levelAction.
     */
    private boolean isDisable = false;
    private boolean isApply = false;

    //affect_cod_xxx
    public boolean affect_cod_pick = false;
    public boolean affect_cod_deliver = false;
    public boolean affect_cod_return = false;
    /**
     * Being transient keeps this list out of Gson and Java serialization, so children must be
     * reattached through setListSubActions after decoding.
     */
    private transient List<ActionReview> listSubActions = new ArrayList<>();
    /**
     * Public field left null until a caller assigns the post office chosen for this action.
     */
    public PostOfficeReviewModel postOfficeSelected = null;

    /**
     * Per-item selection state; nothing in this class clears other items when one is selected.
     */
    private boolean isSelect = false;

    /**
     * Leaves every field at its initializer default: empty strings, level and icon 0, all flags
     * false.
     */
    public ActionReview() {
    }

    /**
     * Used for reason-based actions: sets reason_id but leaves title, review_type and source
     * empty.
     */
    public ActionReview(String id, String idRoot, int level, String content, String affect_user, String reason_id) {
        this.id = id;
        this.levelAction = level;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.reason_id = reason_id;
    }

    /**
     * Used for typed reviews: fills title, review_type and source, while reason_id stays empty.
     */
    public ActionReview(String id, String idRoot, int level, String content, String affect_user, String title, String review_type, String source) {
        this.id = id;
        this.levelAction = level;
        this.content = content;
        this.affect_user = affect_user;
        this.idRoot = idRoot;
        this.title = title;
        this.review_type = review_type;
        this.source = source;
    }

    /**
     * True when the action is its own root, e.g. id "12" with idRoot "12"; a null id stored
     * through setId makes this throw NullPointerException.
     */
    public boolean isRoot() {
        return id.equals(idRoot);
    }

    public String getReason_id() {
        return reason_id;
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

    public List<ActionReview> getListSubActions() {
        return listSubActions;
    }

    /**
     * Replaces the reference rather than copying, so later changes to the caller's list show up
     * here.
     */
    public void setListSubActions(List<ActionReview> listSubActions) {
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

    public int getLevelAction() {
        return levelAction;
    }

    public void setLevelAction(int levelAction) {
        this.levelAction = levelAction;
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
     * Exact, case-sensitive match against "postoff"; a null affect_user passed to a constructor
     * makes this throw.
     */
    public boolean isPostOffice() {
        return affect_user.equals("postoff");
    }

    public String getTitle() {
        return title;
    }

    public String getReview_type() {
        return review_type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFeedback_type_id() {
        return feedback_type_id;
    }

    public void setFeedback_type_id(String feedback_type_id) {
        this.feedback_type_id = feedback_type_id;
    }

    /**
     * Two ids count as fragile; the test is exact string equality, so padded or differently
     * formatted ids do not match.
     */
    public boolean isFragile() {
        return id.equals("315") || id.equals("323");
    }

    /**
     * Only the single id "332" qualifies.
     */
    public boolean isReportAudit() {
        if(id.equals("332"))
            return true;
        else
        return false;
    }

    /**
     * Only the single id "316" qualifies.
     */
    public boolean isLostOrder() {
        if(id.equals("316"))
            return true;
        else
        return false;
    }

    /**
     * Top-level actions (levelAction 0 or negative) always report applied whatever the stored
     * flag: level 0 with isApply false returns true, while level 2 with isApply false returns
     * false.
     */
    public boolean isApply() {
        if(levelAction > 0)
            return isApply;
        else
            return true;
    }

    /**
     * Has no visible effect while levelAction is 0 or below, because isApply() then ignores the
     * stored flag.
     */
    public void setApply(boolean apply) {
        isApply = apply;
    }

    /**
     * Reads the same public field that callers may also set directly, bypassing the setter.
     */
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
