/*
 * A Serializable holder for one SIM's subscription id, slot index, display name, number and
 * carrier name. With the no-argument constructor, the string fields start as "" instead of null.
 * The five-argument constructor and the setters store whatever they are given, including null, so
 * those defaults hold only until a value is passed in.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import java.io.Serializable;

public class SimInfo implements Serializable {
    private int idSim;
    private int simSlotIndex;
    private String displayName = "";
    private String number = "";
    private String carrierName = "";

    public SimInfo() {
    }

    /**
     * The idSubscriber argument is stored as idSim, which getIdSim returns.
     */
    public SimInfo(int idSubscriber, int simSlotIndex, String displayName, String number, String carrierName) {
        this.idSim = idSubscriber;
        this.simSlotIndex = simSlotIndex;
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
