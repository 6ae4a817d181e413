/*
 * Declares the single method that injects dependencies into a FilterCampaignFragment.
 */
package com.bradenex.campaign.ui.create.filter;

public interface FilterCampaignFragment_GeneratedInjector {
  void injectFilterCampaignFragment(FilterCampaignFragment filterCampaignFragment);
}
