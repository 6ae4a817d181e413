/*
 * Declares the one method the dependency graph calls to inject members into a
 * PreviewScenariosFragment.
 */
package com.bradenex.campaign.ui.preview;

public interface PreviewScenariosFragment_GeneratedInjector {
  void injectPreviewScenariosFragment(PreviewScenariosFragment previewScenariosFragment);
}
