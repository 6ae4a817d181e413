/*
 * Holds one station choice: an id, a package count, a display name and a province id, all set by
 * the constructor.
 */
package vn.obtenia.ghtk_pro.Fragments.notification;

public class ItemStation {
    int curStationId, countPkg;
    String name;
    String provinceId;

    public ItemStation(int curStationId, int countPkg, String name, String provinceId) {
        this.curStationId = curStationId;
        this.countPkg = countPkg;
        this.name = name;
        this.provinceId = provinceId;
    }
}
