/*
 * Holds one time-range option for a wallet filter: a preset type, start and end date strings, and
 * whether the option is selected. getTitle turns the type into a fixed Vietnamese label. getTime
 * formats the stored range for display through TimeUtils.
 */
package com.bradenex.shopservice.data.model.wallet.filter;

import com.bradenex.shopservice.data.utils.TimeUtils;

public class SelectTimeModel {
    public String startTime;
    public String endTime;
    /**
     * The only constructor always overwrites this initial value.
     */
    private TIME_TYPE timeType = TIME_TYPE.M_7_NGAY_TRUOC;
    /**
     * Starts false; only setSelect changes it.
     */
    private boolean isSelect = false;

    /**
     * The times are stored as given; getTime reads them as yyyy-MM-dd.
     */
    public SelectTimeModel(TIME_TYPE timeType, String startTime, String endTime) {
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SelectTimeModel.TIME_TYPE getTimeType() {
        return timeType;
    }

    public void setTimeType(TIME_TYPE timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public enum TIME_TYPE {
        M_7_NGAY_TRUOC,
        M_30_NGAY_TRUOC,
        TUAN_NAY,
        TUAN_TRUOC,
        THANG_NAY,
        THANG_TRUOC,
        TUY_CHON
    }

    /**
     * Every constant has its own case, so the trailing empty string is reached only by a constant
     * that has no case.
     */
    public String getTitle() {
        switch (timeType) {
            case M_7_NGAY_TRUOC: {
                return "7 ngày trước";
            }
            case M_30_NGAY_TRUOC: {
                return "30 ngày trước";
            }
            case TUAN_NAY: {
                return "Tuần này";
            }
            case TUAN_TRUOC: {
                return "Tuần trước";
            }
            case THANG_NAY: {
                return "Tháng này";
            }
            case THANG_TRUOC: {
                return "Tháng trước";
            }
            case TUY_CHON: {
                return "Tùy chọn";
            }
        }
        return "";
    }

    /**
     * For TUY_CHON the stored times are ignored and a fixed prompt is returned. For any other
     * type, both times are converted from yyyy-MM-dd to dd/MM/yyyy and joined with a literal
     * separator.
     */
    public String getTime() {
        if (timeType == TIME_TYPE.TUY_CHON) {
          return "Chọn khoảng thời gian";
        }
        return String.format("%s đến %s",
                TimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM/yyyy"),
                TimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM/yyyy"));

    }

}
