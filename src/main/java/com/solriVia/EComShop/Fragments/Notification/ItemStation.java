/*
 * Plain data holder that pairs a station id and name with a province id and a package count, all
 * set through the one constructor.
 */
package com.solriVia.EComShop.Fragments.Notification;

public class ItemStation {
  public int curStationId = 0;
  public String provinceId = "";
  public int countPkg = 0;
  public String name = "";
  public ItemStation(int curStationId, int countPkg, String name, String provinceId) {
    this.curStationId = curStationId;
    this.countPkg = countPkg;
    this.name = name;
    this.provinceId = provinceId;
  }
}
