/*
 * Declares the hook Hilt calls to inject dependencies into an AddWareHouseFragment.
 */
package com.bradenex.sendrequireorder.addwarehouse;

public interface AddWareHouseFragment_GeneratedInjector {
  void injectAddWareHouseFragment(AddWareHouseFragment addWareHouseFragment);
}
