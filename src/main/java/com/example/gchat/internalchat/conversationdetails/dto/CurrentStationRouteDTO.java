/*
 * Carries route data between an origin and a destination, mapped from JSON by Gson: a polyline
 * string, a marker point, four coordinates, a mode and a map image URL, with no logic beyond
 * access to them.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.bradenex.model.remote.ewallet.transaction.MarkerPoint;
import com.google.gson.annotations.SerializedName;

public class CurrentStationRouteDTO {
	@SerializedName("polyline")
	private String polyline;

	/**
	 * Gson binds this field by the marker_point key, not by its Java name; it stays null when that
	 * key is absent.
	 */
	@SerializedName("marker_point")
	private MarkerPoint MarkerPointDTO;

	@SerializedName("origin_lat")
	private double originLat;

	@SerializedName("origin_lng")
	private double originLng;

	@SerializedName("destination_lat")
	private double destinationLat;

	@SerializedName("destination_lng")
	private double destinationLng;

	@SerializedName("mode")
	private String mode;

	@SerializedName("ghtk_map_image_url")
	private String ghtkMapImageUrl;

	public String getPolyline() {
		return polyline;
	}

	public void setPolyline(String polyline) {
		this.polyline = polyline;
	}

	public MarkerPoint getMarkerPointDTO() {
		return MarkerPointDTO;
	}

	public void setMarkerPointDTO(MarkerPoint MarkerPointDTO) {
		this.MarkerPointDTO = MarkerPointDTO;
	}

	public double getOriginLat() {
		return originLat;
	}

	/**
	 * Like the other coordinate setters, this takes a boxed Double and unboxes it into a primitive
	 * field, so passing null throws NullPointerException; a missing JSON value leaves the field at
	 * 0.0.
	 */
	public void setOriginLat(Double originLat) {
		this.originLat = originLat;
	}

	public double getOriginLng() {
		return originLng;
	}

	public void setOriginLng(Double originLng) {
		this.originLng = originLng;
	}

	public double getDestinationLat() {
		return destinationLat;
	}

	public void setDestinationLat(Double destinationLat) {
		this.destinationLat = destinationLat;
	}

	public double getDestinationLng() {
		return destinationLng;
	}

	public void setDestinationLng(Double destinationLng) {
		this.destinationLng = destinationLng;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getGhtkMapImageUrl() {
		return ghtkMapImageUrl;
	}

	public void setGhtkMapImageUrl(String ghtkMapImageUrl) {
		this.ghtkMapImageUrl = ghtkMapImageUrl;
	}

	/**
	 * Gson uses this constructor, so polyline, mode and the image URL are empty strings instead of
	 * null when their keys are missing.
	 */
	public CurrentStationRouteDTO() {
		this.polyline = "";
		this.mode = "";
		this.ghtkMapImageUrl = "";
	}
}
