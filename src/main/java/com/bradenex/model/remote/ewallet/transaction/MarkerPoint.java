package com.bradenex.model.remote.ewallet.transaction;

/**
 * "marker_point" of CurrentStationRoute; no caller reads its fields yet.
 */
public class MarkerPoint {
}
