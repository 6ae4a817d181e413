/*
 * Gson request body that sets one policy value within a group; it is filled only through setters.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import com.google.gson.annotations.SerializedName;

public class ConfigPolicyRequest {

    @SerializedName("group_id")
    private int groupId;
    @SerializedName("policy_id")
    private int policyId;
    @SerializedName("value")
    private Integer value;

    public void setValue(int value) {
        this.value = value;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
