/*
 * Keeps one process-wide, insertion-ordered map of packages keyed by alias and shared by all
 * callers through static methods. getItem, doSelect and unSelect index by insertion order, and
 * updateAllData drops entries whose isSelect is false.
 */
package com.bradenex.orderprocess.common;

import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PackagesListPref {

  private static LinkedHashMap<String, Package> packageSelected = new LinkedHashMap<>();


  public static int getSize() {
    return packageSelected.size();
  }

  public static Package getItem(int pos) {
    return getList().get(pos);
  }

  public static void resetAll() {
    packageSelected.clear();
  }

  /**
   * Builds a new list, but its Package objects are the ones in the map, so doSelect and unSelect
   * change stored entries.
   */
  public static ArrayList<Package> getList() {
    return new ArrayList<Package>(packageSelected.values());
  }

  public static LinkedHashMap<String, Package> getRoots() {
    return packageSelected;
  }

  public static void add(Package item) {
    // A repeated alias replaces the stored package but keeps its original position; remove and
    // isExist expect that alias.
    packageSelected.put(item.alias, item);
  }

  public static void remove(String packageId) {
    packageSelected.remove(packageId);
  }

  public static boolean isExist(String id) {
    return packageSelected.containsKey(id);
  }

  public static void updateAllData() {
    // Aliases are gathered first and removed afterwards, because removing while iterating the key
    // set would throw ConcurrentModificationException.
    List<String> listCanDelete = new ArrayList<>();
    for (String storeId : packageSelected.keySet()) {
      if (!packageSelected.get(storeId).isSelect)
        listCanDelete.add(packageSelected.get(storeId).alias);
    }
    for (String alias : listCanDelete)
      packageSelected.remove(alias);
  }

  public static void unSelect(int pos) {
    Package pre = getList().get(pos);
    pre.isSelect = false;
  }

  public static void doSelect(int pos) {
    Package pre = getList().get(pos);
    pre.isSelect = true;
  }
}
