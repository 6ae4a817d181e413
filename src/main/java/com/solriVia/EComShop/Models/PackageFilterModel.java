/*
 * Preference-backed model bound to its own file key; beyond construction and the static factory it
 * adds no reads or writes of its own.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

public class PackageFilterModel extends BaseModel {
    private final String FILTER_STATE = "FilterStateSaved";

    public PackageFilterModel(Context _context) {
        super(_context);
    }

    public static PackageFilterModel instance(Context context) {
        return new PackageFilterModel(context);
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.filterData";
    }
}
