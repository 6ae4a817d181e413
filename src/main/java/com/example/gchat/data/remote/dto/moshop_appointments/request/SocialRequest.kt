/*
 * Outer Gson body that wraps an EventRequest under the event key, together with uid, pid and type
 * strings that start out non-null.
 */
package com.example.gchat.data.remote.dto.moshop_appointments.request

import com.google.gson.annotations.SerializedName

class SocialRequest {
	@SerializedName("event")
	var eventRequest: EventRequest? = null

	@SerializedName("uid")
	var uid: String = ""

	@SerializedName("pid")
	var pid: String = ""

	@SerializedName("type")
	var type: String = ""
}
