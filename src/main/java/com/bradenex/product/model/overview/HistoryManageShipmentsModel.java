/*
 * One row of a shipment history list: a session type, a date and per-status counts. A row is built
 * from explicit values, a copy, a session detail or an export history entry. typeItem and isExpand
 * hold list display state, and typeItem tells normal rows apart from the two header kinds. The
 * Parcel constructor reads the nine data fields in exactly the order writeToParcel writes them.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import com.bradenex.orderprocess.object.cashflow.ExportHistoryData;
import android.os.Parcelable;

public class HistoryManageShipmentsModel implements Parcelable {
    public static final String TYPE_MORNING = "MORNING";
    public static final String TYPE_AFTERNOON = "AFTERNOON";
    public static final String TYPE_EVENING = "EVENING";

    /**
     * Codes for typeItem. Every constructor except the copy constructor leaves a row at
     * TYPE_NORMAL.
     */
    public static final int TYPE_HEADER_OVERVIEW = 1;
    public static final int TYPE_HEADER_DETAIL_SESSION = 2;
    public static final int TYPE_NORMAL = 0;

    public String type = "";
    public String date = "";
    public int picked = 0;
    public int audited = 0;
    public int returned = 0;
    public int delivered = 0;
    public int delivering = 0;
    public int returning = 0;
    /**
     * Not filled by the DetailSessionData or ExportHistoryData constructors, and not printed by
     * toString.
     */
    public int cancle = 0;

    private int typeItem = TYPE_NORMAL;
    private boolean isExpand = false;

    public HistoryManageShipmentsModel() {
    }

    public HistoryManageShipmentsModel(String type, String date, int picked, int audited, int returned, int delivered, int delivering, int returning, int cancle) {
        this.type = type;
        this.date = date;
        this.picked = picked;
        this.audited = audited;
        this.returned = returned;
        this.delivered = delivered;
        this.delivering = delivering;
        this.returning = returning;
        this.cancle = cancle;
    }

    /**
     * Copies the nine data fields and typeItem but not isExpand, so a copy starts collapsed.
     */
    public HistoryManageShipmentsModel(HistoryManageShipmentsModel item) {
        this.type = item.type;
        this.date = item.date;
        this.picked = item.picked;
        this.audited = item.audited;
        this.returned = item.returned;
        this.delivered = item.delivered;
        this.delivering = item.delivering;
        this.returning = item.returning;
        this.cancle = item.cancle;

        this.typeItem = item.typeItem;
    }

    /**
     * Takes type from the part-of-day value, so it is always one of the TYPE_ strings.
     * getPartOfDay must be non-null, or getValue throws. cancle stays 0.
     */
    public HistoryManageShipmentsModel(DetailSessionData detailSessionData) {
        this.picked = detailSessionData.getPicked();
        this.audited = detailSessionData.getAudited();
        this.delivered = detailSessionData.getDelivered();
        this.returned = detailSessionData.getReturned();
        this.delivering = detailSessionData.getDelivering();
        this.returning = detailSessionData.getReturning();
        this.type = detailSessionData.getPartOfDay().getValue();
        this.date = detailSessionData.getTime();
    }

    /**
     * Shift types are compared case-sensitively. morning and afternoon map to their constants, and
     * any other text, for example Morning, falls to TYPE_EVENING. A null shift type throws on
     * equals. Handover, success and cancel counts go into picked, audited and returned, and the
     * other counters stay 0.
     */
    public HistoryManageShipmentsModel(ExportHistoryData data) {
        this.date = data.getDate();
        if (data.getShiftType().equals("morning"))
            this.type = TYPE_MORNING;
        else if (data.getShiftType().equals("afternoon"))
            this.type = TYPE_AFTERNOON;
        else
            this.type = TYPE_EVENING;
        this.picked = data.getNumHandover();
        this.audited = data.getNumSuccess();
        this.returned = data.getNumCancel();
    }

    @Override
    public String toString() {
        return "HistoryManageShipmentsModel{" +
                "type='" + type + '\'' +
                ", date='" + date + '\'' +
                ", picked=" + picked +
                ", audited=" + audited +
                ", returned=" + returned +
                ", delivered=" + delivered +
                ", delivering=" + delivering +
                ", returning=" + returning +
                '}';
    }

    /**
     * typeItem and isExpand are not in the parcel, so a restored row is TYPE_NORMAL and collapsed
     * whatever it was before.
     */
    public HistoryManageShipmentsModel(Parcel in) {
        type = in.readString();
        date = in.readString();
        picked = in.readInt();
        audited = in.readInt();
        returned = in.readInt();
        delivered = in.readInt();
        delivering = in.readInt();
        returning = in.readInt();
        cancle = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(date);
        dest.writeInt(picked);
        dest.writeInt(audited);
        dest.writeInt(returned);
        dest.writeInt(delivered);
        dest.writeInt(delivering);
        dest.writeInt(returning);
        dest.writeInt(cancle);
    }

    /**
     * Takes one of the TYPE_HEADER_* or TYPE_NORMAL codes, not a session type string.
     */
    public HistoryManageShipmentsModel setTypeItem(int type) {
        this.typeItem = type;
        return this;
    }

    public int getTypeItem() {
        return typeItem;
    }

    public HistoryManageShipmentsModel setExpand(boolean expand) {
        this.isExpand = expand;
        return this;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    public static final Creator<HistoryManageShipmentsModel> CREATOR = new Creator<HistoryManageShipmentsModel>() {
        @Override
        public HistoryManageShipmentsModel createFromParcel(Parcel in) {
            return new HistoryManageShipmentsModel(in);
        }

        @Override
        public HistoryManageShipmentsModel[] newArray(int size) {
            return new HistoryManageShipmentsModel[size];
        }
    };
}
