/*
 * Injection hook Hilt calls to fill LinkedAccountFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount;

public interface LinkedAccountFragment_GeneratedInjector {
  void injectLinkedAccountFragment(LinkedAccountFragment linkedAccountFragment);
}
