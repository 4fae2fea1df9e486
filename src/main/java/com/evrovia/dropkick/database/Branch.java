/*
 * Immutable coordinate pair that Moshi maps from the JSON fields "lat" and "lng".
 */
package com.evrovia.dropkick.database;

import com.squareup.moshi.Json;

public class Branch {

	@Json(name = "lat") public final double lat;
	@Json(name = "lng") public final double lng;

	public Branch(double lat, double lng) {
		this.lat = lat;
		this.lng = lng;
	}
}
