/*
 * Serializable holder for one SIM entry: id, slot index, display name, number and carrier name,
 * read and written through matching getters and setters.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or changing
 * fields can make previously serialized instances fail to deserialize.
 */
public class SimInfo implements Serializable {
    private int idSim;
    private int simSlotIndex;
    private String displayName = "";
    private String number = "";
    private String carrierName = "";

    /**
     * Leaves both ints at 0 and the strings empty until setters fill them.
     */
    public SimInfo() {}

    public SimInfo(int idSim, int simSloIndex,String displayName,String number,String carrierName) {
        this.idSim = idSim;
        this.simSlotIndex = simSloIndex;
        this.displayName = displayName;
        this.number = number;
        this.carrierName = carrierName;
    }

    public int getIdSim() {
        return idSim;
    }

    public int getSimSlotIndex() {
        return simSlotIndex;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setIdSim(int idSim) {
        this.idSim = idSim;
    }

    public void setSimSlotIndex(int simSlotIndex) {
        this.simSlotIndex = simSlotIndex;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }
}
