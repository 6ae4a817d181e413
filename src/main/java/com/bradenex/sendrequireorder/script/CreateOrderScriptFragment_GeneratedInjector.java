/*
 * Declares one method that injects dependencies into a given CreateOrderScriptFragment.
 */
package com.bradenex.sendrequireorder.script;

public interface CreateOrderScriptFragment_GeneratedInjector {
  void injectCreateOrderScriptFragment(CreateOrderScriptFragment createOrderScriptFragment);
}
