/*
 * Declares one method that injects dependencies into a given ConfirmShipmentFragment instance.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice;

public interface ConfirmShipmentFragment_GeneratedInjector {
  void injectConfirmShipmentFragment(ConfirmShipmentFragment confirmShipmentFragment);
}
