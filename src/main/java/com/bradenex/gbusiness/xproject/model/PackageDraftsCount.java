package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

/**
 * The channel's count of draft parcels (packageDraftsCount), kept as the server sent it.
 */
public class PackageDraftsCount extends BaseObject {

    public PackageDraftsCount(JSONObject jsonObj) {
        super(jsonObj);
    }
}
