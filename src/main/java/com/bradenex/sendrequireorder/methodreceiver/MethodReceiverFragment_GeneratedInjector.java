/*
 * Declares the single hook through which a MethodReceiverFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.methodreceiver;

public interface MethodReceiverFragment_GeneratedInjector {
  void injectMethodReceiverFragment(MethodReceiverFragment methodReceiverFragment);
}
