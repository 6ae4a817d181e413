/*
 * Declares the one method the dependency graph calls to inject members into a
 * PreviewMessengerFragment.
 */
package com.bradenex.campaign.ui.preview.previewmess;

public interface PreviewMessengerFragment_GeneratedInjector {
  void injectPreviewMessengerFragment(PreviewMessengerFragment previewMessengerFragment);
}
