/*
 * Holds the shift-time choices for an order together with delay information and an optional COD
 * object. Both lists start empty rather than null, but their setters accept any list, including
 * null. codDTO starts null.
 */
package com.bradenex.orderprocess.neworderv3.response;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.object.ShiftTime;

import java.util.ArrayList;

public class ShiftTimesDTO {
    private boolean isDelay;
    private String delayMessage;
    private ArrayList<ShiftTime> shiftTime = new ArrayList<>();
    /**
     * A separate flag from isDelay with its own setter; nothing in this class keeps the two in
     * step.
     */
    private boolean isDelayedTime = false;
    private boolean hasPkx;
    private CodDTO codDTO = null;
    /**
     * A second ShiftTime list kept beside shiftTime. The getter returns the stored list itself, so
     * changes made through it show up in this object.
     */
    private ArrayList<ShiftTime> mTempShiftTimeXFast = new ArrayList<>();

    public String getDelayMessage() {
        return delayMessage;
    }

    public void setDelayMessage(String delayMessage) {
        this.delayMessage = delayMessage;
    }

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    public ArrayList<ShiftTime> getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(ArrayList<ShiftTime> shiftTime) {
        this.shiftTime = shiftTime;
    }

    public boolean isDelayedTime() {
        return isDelayedTime;
    }

    public void setDelayedTime(boolean delayedTime) {
        isDelayedTime = delayedTime;
    }

    public boolean isHasPkx() {
        return hasPkx;
    }

    public void setHasPkx(boolean hasPkx) {
        this.hasPkx = hasPkx;
    }

    public ArrayList<ShiftTime> getmTempShiftTimeXFast() {
        return mTempShiftTimeXFast;
    }

    public void setmTempShiftTimeXFast(ArrayList<ShiftTime> mTempShiftTimeXFast) {
        this.mTempShiftTimeXFast = mTempShiftTimeXFast;
    }

    public CodDTO getCodDTO() {
        return codDTO;
    }

    public void setCodDTO(CodDTO codDTO) {
        this.codDTO = codDTO;
    }
}
