/*
 * Declares the one method the dependency graph calls to inject members into a
 * PreviewIghtkFragment.
 */
package com.bradenex.campaign.ui.preview.previewightk;

public interface PreviewIghtkFragment_GeneratedInjector {
  void injectPreviewIghtkFragment(PreviewIghtkFragment previewIghtkFragment);
}
