/*
 * Holds seven boolean flags that subclasses set through the protected fields. Outside code can
 * only read them through the getters, because the class has no setters, and every flag starts
 * false until a subclass assigns it.
 */
package com.bradenex.shopservice.data.model.campaign.common;

public abstract class IColorDTO {
    protected boolean isBlue;
    protected boolean isYellow;
    protected boolean isRed;
    protected boolean isSuperred;
    protected boolean isPurple;
    protected boolean isGoodReport;
    protected boolean isBadReport;

    public boolean isBadReport() {
        return isBadReport;
    }

    public boolean isBlue() {
        return isBlue;
    }

    public boolean isGoodReport() {
        return isGoodReport;
    }

    public boolean isPurple() {
        return isPurple;
    }

    public boolean isRed() {
        return isRed;
    }

    public boolean isSuperred() {
        return isSuperred;
    }

    public boolean isYellow() {
        return isYellow;
    }
}
