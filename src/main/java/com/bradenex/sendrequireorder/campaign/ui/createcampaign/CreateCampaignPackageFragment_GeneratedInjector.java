/*
 * Declares the hook Hilt calls to inject dependencies into a CreateCampaignPackageFragment.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign;

public interface CreateCampaignPackageFragment_GeneratedInjector {
  void injectCreateCampaignPackageFragment(
      CreateCampaignPackageFragment createCampaignPackageFragment);
}
