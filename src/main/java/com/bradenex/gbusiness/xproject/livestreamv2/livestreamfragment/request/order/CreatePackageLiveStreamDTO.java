/*
 * Request body that pairs draft package ids (pkg_draft_ids) with package items (Package). Each
 * getter creates and stores an empty list when its field is null, so callers can add to the result
 * directly. toString prints the raw fields, so it shows null for a list whose getter has not run.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreatePackageLiveStreamDTO {

    @SerializedName("pkg_draft_ids")
    private ArrayList<String> pkgDraftIds;

    @SerializedName("Package")
    private ArrayList<PackageItemMoshop> mPackageItems;


    public void setPkgDraftIds(ArrayList<String> pkgDraftIds) {
        this.pkgDraftIds = pkgDraftIds;
    }

    public ArrayList<String> getPkgDraftIds() {
        // Stores the new list, so later calls return the same list, and items added to it are
        // serialized.
        if (this.pkgDraftIds == null) {
            this.pkgDraftIds = new ArrayList<>();
        }
        return pkgDraftIds;
    }

    public void setPackage(ArrayList<PackageItemMoshop> mPackageItems) {
        this.mPackageItems = mPackageItems;
    }

    public ArrayList<PackageItemMoshop> getPackageItem() {
        // Same lazy creation as getPkgDraftIds: after setPackage(null), the next call installs a
        // fresh empty list.
        if (this.mPackageItems == null) {
            this.mPackageItems = new ArrayList<>();
        }
        return mPackageItems;
    }

    @Override
    public String toString() {
        return "CreatePackageLiveStreamDTO{" +
                "pkgDraftIds=" + pkgDraftIds +
                ", mPackageItems=" + mPackageItems +
                '}';
    }
}
