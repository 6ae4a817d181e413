/*
 * Carries the result of a submission for one package or, in merged mode, for a group of packages
 * held in a child list of the same type. Unless isXFastMergePoints is set, success comes from the
 * model's own flag; with it set, isAllSuccess checks the children instead. isSuccessAtLeastOne
 * always checks the children. Whether the pick session shows also depends on the shop mode read
 * from shared preferences at each call.
 */
package com.bradenex.orderprocess.neworderv3.model;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;

public class StatusModel {
    private boolean success;
    private String message;
    private String blockMessage;
    private String sessionId;
    private boolean isShowPickSession = false;
    private String name;
    private String tel;
    private String pkgID;
    private String pkgOrder = "";
    private String pkgBatchId;
    private String packageS = null;
    private boolean isXFastMergePoints = false;
    /**
     * Child results for merged mode. The list starts empty and has no setter, so callers fill it
     * through the list that getStatusModels returns.
     */
    private ArrayList<StatusModel> statusModels = new ArrayList<>();

    public ArrayList<StatusModel> getStatusModels() {
        return statusModels;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public void setBlockMessage(String blockMessage) {
        this.blockMessage = blockMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isShowPickSession() {
        // The stored flag applies only when SharedPrefGChat.isMoShop() is true. Otherwise the
        // session is always shown, whatever was set.
        return SharedPrefGChat.isMoShop() ? isShowPickSession : true;
    }

    public void setShowPickSession(boolean showPickSession) {
        isShowPickSession = showPickSession;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPkgID() {
        return pkgID;
    }

    public void setPkgID(String pkgID) {
        this.pkgID = pkgID;
    }

    public String getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public String getPackageS() {
        return packageS;
    }

    public void setPackageS(String packageS) {
        this.packageS = packageS;
    }

    public boolean isXFastMergePoints() {
        return isXFastMergePoints;
    }

    public void setXFastMergePoints(boolean XFastMergePoints) {
        isXFastMergePoints = XFastMergePoints;
    }

    /**
     * With merging off, the model's own flag decides. With merging on, every child must succeed
     * and an empty list counts as success. For example, children [true, false] give false and []
     * gives true.
     */
    public boolean isAllSuccess() {
        if (!isXFastMergePoints)
            return success;
        else {
            if (getStatusModels() != null && getStatusModels().size() > 0) {
                for (StatusModel model : getStatusModels()) {
                    if (!model.isSuccess())
                        return false;
                }
                return true;
            } else
                return true;//return mặc đinh luôn =]]
        }
    }

    public String getPkgBatchId() {
        return pkgBatchId;
    }

    public void setPkgBatchId(String pkgBatchId) {
        this.pkgBatchId = pkgBatchId;
    }

    /**
     * Ignores both the merge flag and the model's own success. It returns true at the first
     * successful child and false for an empty list.
     */
    public boolean isSuccessAtLeastOne() {
        if (getStatusModels() != null && getStatusModels().size() > 0) {
            for (StatusModel model : getStatusModels()) {
                if (model.isSuccess())
                    return true;
            }
        }
        return false;
    }
}
