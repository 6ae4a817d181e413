package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One sale scenario as the scenario endpoints send it: the same keys the app sends in a
 * ScenarioRequest. The lists start empty, but an explicit JSON null overwrites them.
 */
public class ListCampaignDTO {
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("sample_id")
    private String sampleId = "";

    @SerializedName("sample_name")
    private String sampleName = "";

    @SerializedName("setting")
    private SettingDTO setting = new SettingDTO();

    @SerializedName("actions")
    private List<ActionDTO> actions = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSampleId() {
        return sampleId;
    }

    public String getSampleName() {
        return sampleName;
    }

    public SettingDTO getSetting() {
        return setting;
    }

    public List<ActionDTO> getActions() {
        return actions;
    }
}
