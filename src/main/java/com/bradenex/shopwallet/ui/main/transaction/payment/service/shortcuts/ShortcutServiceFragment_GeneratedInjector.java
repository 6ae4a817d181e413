/*
 * Declares one method that injects dependencies into a given ShortcutServiceFragment.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts;

public interface ShortcutServiceFragment_GeneratedInjector {
  void injectShortcutServiceFragment(ShortcutServiceFragment shortcutServiceFragment);
}
