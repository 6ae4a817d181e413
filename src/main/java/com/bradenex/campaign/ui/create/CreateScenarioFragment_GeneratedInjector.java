/*
 * Declares the hook through which CreateScenarioFragment receives its injected dependencies.
 */
package com.bradenex.campaign.ui.create;

public interface CreateScenarioFragment_GeneratedInjector {
  void injectCreateScenarioFragment(CreateScenarioFragment createScenarioFragment);
}
