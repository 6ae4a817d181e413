package com.bradenex.shopservice.data.model.campaign;

import java.util.ArrayList;

/**
 * One sale scenario (campaign): its name, the sample it was made from, who it targets (settings)
 * and the messages it sends (actions). Lists start empty, never null.
 */
public class CampaignModel {
    private String id = "";
    private String name = "";
    private String temp_campaign_id = "";
    private String temp_campaign_name = "";
    private boolean isSelected = false;
    private SettingModel settingModel = new SettingModel();
    private ArrayList<ActionsModel> actionsModel = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemp_campaign_id() {
        return temp_campaign_id;
    }

    public void setTemp_campaign_id(String temp_campaign_id) {
        this.temp_campaign_id = temp_campaign_id;
    }

    public String getTemp_campaign_name() {
        return temp_campaign_name;
    }

    public void setTemp_campaign_name(String temp_campaign_name) {
        this.temp_campaign_name = temp_campaign_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SettingModel getSettingModel() {
        return settingModel;
    }

    public void setSettingModel(SettingModel settingModel) {
        this.settingModel = settingModel;
    }

    public ArrayList<ActionsModel> getActionsModel() {
        return actionsModel;
    }

    public void setActionsModel(ArrayList<ActionsModel> actionsModel) {
        this.actionsModel = actionsModel;
    }

    /**
     * Takes a sample scenario into this one: its settings and actions, and its id and name as the
     * sample this campaign is made from. This campaign's own id and name stay.
     */
    public void clone(CampaignModel sample) {
        this.temp_campaign_id = sample.getId();
        this.temp_campaign_name = sample.getName();
        this.settingModel = sample.getSettingModel();
        this.actionsModel = sample.getActionsModel();
    }

    /** Who a scenario is sent to; mirrors the "setting" object of the scenario endpoints. */
    public static class SettingModel {
        private String target;
        private ArrayList<String> tags = new ArrayList<>();
        private ArrayList<String> pages = new ArrayList<>();
        private ArrayList<String> pageApply = new ArrayList<>();
        private ArrayList<String> provinces = new ArrayList<>();
        private ArrayList<String> products = new ArrayList<>();
        private Integer monthNotBuy;
        private PkgValueModel pkgValue = new PkgValueModel();
        private PkgValueModel packageRangeModel = new PkgValueModel();

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public ArrayList<String> getTags() {
            return tags;
        }

        public ArrayList<String> getPages() {
            return pages;
        }

        public ArrayList<String> getPageApply() {
            return pageApply;
        }

        public ArrayList<String> getProvinces() {
            return provinces;
        }

        public ArrayList<String> getProducts() {
            return products;
        }

        public Integer getMonthNotBuy() {
            return monthNotBuy;
        }

        public void setMonthNotBuy(Integer monthNotBuy) {
            this.monthNotBuy = monthNotBuy;
        }

        public PkgValueModel getPkgValue() {
            return pkgValue;
        }

        public PkgValueModel getPackageRangeModel() {
            return packageRangeModel;
        }
    }
}
