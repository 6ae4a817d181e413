/*
 * Declares the one method the dependency graph calls to inject members into an
 * OverviewScenariosFragment.
 */
package com.bradenex.campaign.ui.overview;

public interface OverviewScenariosFragment_GeneratedInjector {
  void injectOverviewScenariosFragment(OverviewScenariosFragment overviewScenariosFragment);
}
