/*
 * Declares the component method that injects dependencies into a PickWeightDialog.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight;

public interface PickWeightDialog_GeneratedInjector {
  void injectPickWeightDialog(PickWeightDialog pickWeightDialog);
}
