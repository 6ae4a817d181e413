/*
 * Declares the Hilt member-injection hook that receives a CampaignActivity instance to inject.
 */
package com.bradenex.campaign.activity;

public interface CampaignActivity_GeneratedInjector {
  void injectCampaignActivity(CampaignActivity campaignActivity);
}
