/*
 * Groups the data for a campaign overview: a list of campaigns, a list of time-based interaction
 * rows, relation counters and spending ranges.
 */
package com.bradenex.shopservice.data.model.campaign;

import java.util.ArrayList;
import java.util.List;

public class CampaignOverviewModel {
    public List<CampaignModel> listCampaign;
    public List<TimeInteracModel> listInteract;
    public RelationModel relationModel;
    public SpendingModel spendingModel;

    /**
     * Every part starts non-null and empty, so a screen can read a fresh overview before any data
     * arrives. The public fields and setters can still replace parts with whatever the caller
     * passes, null included.
     */
    public CampaignOverviewModel() {
        this.listCampaign = new ArrayList<>();
        this.listInteract = new ArrayList<>();
        relationModel = new RelationModel();
        spendingModel = new SpendingModel();
    }

    public List<CampaignModel> getListCampaign() {
        return listCampaign;
    }

    public void setListCampaign(List<CampaignModel> listCampaign) {
        this.listCampaign = listCampaign;
    }

    public List<TimeInteracModel> getListInteract() {
        return listInteract;
    }

    public void setListInteract(List<TimeInteracModel> listInteract) {
        this.listInteract = listInteract;
    }

    public RelationModel getRelationModel() {
        return relationModel;
    }

    public void setRelationModel(RelationModel relationModel) {
        this.relationModel = relationModel;
    }

    public SpendingModel getSpendingModel() {
        return spendingModel;
    }

    public void setSpendingModel(SpendingModel spendingModel) {
        this.spendingModel = spendingModel;
    }
}
