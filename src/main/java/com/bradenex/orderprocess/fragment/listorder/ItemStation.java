/*
 * Holds one station entry for the order filter: its station id, province id, package count and
 * display name, in fields that other classes in the package can read and change.
 */
package com.bradenex.orderprocess.fragment.listorder;

public class ItemStation {
  public ItemStation(int curStationId, int countPkg, String name, String provinceId) {
    this.curStationId = curStationId;
    this.countPkg = countPkg;
    this.name = name;
    this.provinceId = provinceId;
  }

  int curStationId;
  String provinceId;
  int countPkg;
  String name;


}
