/*
 * Groups a profile reply into seven sections on top of the fields of BaseRemoteObject, each mapped
 * by Gson from a capitalized key such as MasterProfile or EmpProfile. There are no Moshi
 * annotations, so only Gson's @SerializedName supplies these key names. Any section missing from
 * the reply leaves its field null. Callers must therefore check a getter's result before reading
 * nested values, as in getEmpProfile().getStaffCode().
 */
package com.bradenex.model.remote.login;

import com.bradenex.model.remote.BaseRemoteObject;
import com.google.gson.annotations.SerializedName;

public class ProfileResponseDto extends BaseRemoteObject {
    @SerializedName("MasterProfile")
    private MasterProfile masterProfile;
    @SerializedName("User")
    private User user;
    @SerializedName("EmpProfile")
    private EmpProfile empProfile;
    @SerializedName("Cod")
    private Cod cod;
    @SerializedName("Contract")
    private Contract contract;
    @SerializedName("WorkType")
    private WorkType workType;
    @SerializedName("SupportInfo")
    private SupportInfo supportInfo;

    /**
     * The getters and setters pass the section objects through as they are, without copying them.
     */
    public MasterProfile getMasterProfile() {
        return masterProfile;
    }

    public void setMasterProfile(MasterProfile masterProfile) {
        this.masterProfile = masterProfile;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public EmpProfile getEmpProfile() {
        return empProfile;
    }

    public void setEmpProfile(EmpProfile empProfile) {
        this.empProfile = empProfile;
    }

    public Cod getCod() {
        return cod;
    }

    public void setCod(Cod cod) {
        this.cod = cod;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public WorkType getWorkType() {
        return workType;
    }

    public void setWorkType(WorkType workType) {
        this.workType = workType;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public void setSupportInfo(SupportInfo supportInfo) {
        this.supportInfo = supportInfo;
    }
}
