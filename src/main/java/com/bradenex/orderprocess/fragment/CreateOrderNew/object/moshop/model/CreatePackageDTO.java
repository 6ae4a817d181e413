/*
 * Builds the request body that carries draft ids and a list of packages, which Gson serializes
 * under "pkg_draft_ids" and "Package". Each getter creates an empty list on first read when none
 * is set, so callers can add to it directly. After a setter is given null, the next getter read
 * puts a fresh empty list back in its place.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreatePackageDTO {
    @SerializedName("pkg_draft_ids")
    private List<Integer> pkgDraftIds;
    @SerializedName("Package")
    private List<PackageItemMoshop> mPackageItems;

    public void setPkgDraftIds(List<Integer> pkgDraftIds) {
        this.pkgDraftIds = pkgDraftIds;
    }

    public List<Integer> getPkgDraftIds() {
        if (pkgDraftIds == null) pkgDraftIds = new ArrayList<>();
        return pkgDraftIds;
    }

    public void setPackage(List<PackageItemMoshop> mPackageItems) {
        this.mPackageItems = mPackageItems;
    }

    public List<PackageItemMoshop> getPackage() {
        if (mPackageItems == null) mPackageItems = new ArrayList<>();
        return mPackageItems;
    }

    @Override
    public String toString() {
        // A list that was never set or read prints as null here, since only the getters create the
        // empty lists.
        return "CreatePackageDTO{" +
                "pkg_draft_ids = '" + pkgDraftIds + '\'' +
                ",package = '" + mPackageItems + '\'' +
                "}";
    }
}
