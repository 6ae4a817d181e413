/*
 * Maps an Appointment to an EventRequest and converts its start and finish timestamps from one
 * text pattern to another.
 */
@file:JvmName("EventRequestKt")

package com.example.gchat.data.remote.dto.moshop_appointments.request

import com.example.gchat.data.model.Appointment
import com.bradenex.gbusiness.utils.DateTimeUtils

fun Appointment.toRequest() : EventRequest {
	// This object is built even when location is null, so the request always has an address whose
	// three fields are then null.
	val address = EventAddressRequest(
			this.location?.address,
			this.location?.lat,
			this.location?.lng
	)
	val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
	val outputPattern = "yyyy-MM-dd HH:mm:ss"
	// Arguments are positional and follow the EventRequest constructor order: address, finish, id,
	// period, start, subject.
	return EventRequest(
			address,
			DateTimeUtils.convertStringToDateTime(finish, pattern, outputPattern),
			this.id?.toInt(),
			this.period?.value,
			DateTimeUtils.convertStringToDateTime(start, pattern, outputPattern),
			subject
	)
}
