package com.bradenex.model.remote.home.profile.review;

import com.bradenex.model.BaseModel;

/**
 * One entry of a user's "shipper_reviews" list; the app keeps the list as the server sends it.
 */
public class ShipperReviewData extends BaseModel {
}
