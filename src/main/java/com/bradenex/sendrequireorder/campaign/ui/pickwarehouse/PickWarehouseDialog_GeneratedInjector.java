/*
 * Declares one method that injects dependencies into a given PickWarehouseDialog instance.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse;

public interface PickWarehouseDialog_GeneratedInjector {
  void injectPickWarehouseDialog(PickWarehouseDialog pickWarehouseDialog);
}
