package com.bradenex.orderprocess.fragment.pickaddress;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the policy update (services/shops/policies): the changed policies.
 */
public class ConfigRequest {

    @SerializedName("policies")
    private List<ConfigPolicyRequest> list = new ArrayList<>();

    public List<ConfigPolicyRequest> getList() {
        return list;
    }
}
