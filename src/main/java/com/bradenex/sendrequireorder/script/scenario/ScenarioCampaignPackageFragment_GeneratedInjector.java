/*
 * Declares the one method Hilt uses to inject dependencies into a ScenarioCampaignPackageFragment.
 */
package com.bradenex.sendrequireorder.script.scenario;

public interface ScenarioCampaignPackageFragment_GeneratedInjector {
  void injectScenarioCampaignPackageFragment(
      ScenarioCampaignPackageFragment scenarioCampaignPackageFragment);
}
