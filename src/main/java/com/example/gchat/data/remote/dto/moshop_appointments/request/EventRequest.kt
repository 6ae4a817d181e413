/*
 * Gson request body for an event: its location, start and finish text, numeric id and period, and
 * subject. Every field defaults to null, so any subset can be set.
 */
package com.example.gchat.data.remote.dto.moshop_appointments.request

import com.google.gson.annotations.SerializedName

data class EventRequest(
		@SerializedName("address")
		var address: EventAddressRequest? = null,
		@SerializedName("finish")
		var finish: String? = null,
		@SerializedName("id")
		var id: Int? = null,
		@SerializedName("period")
		var period: Int? = null,
		@SerializedName("start")
		var start: String? = null,
		@SerializedName("subject")
		var subject: String? = null
) {
}
