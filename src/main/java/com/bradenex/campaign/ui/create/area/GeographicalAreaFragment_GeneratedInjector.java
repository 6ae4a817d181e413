/*
 * Declares the single method that injects dependencies into a GeographicalAreaFragment.
 */
package com.bradenex.campaign.ui.create.area;

public interface GeographicalAreaFragment_GeneratedInjector {
  void injectGeographicalAreaFragment(GeographicalAreaFragment geographicalAreaFragment);
}
