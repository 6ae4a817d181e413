/*
 * Checks that both toLocationAppointmentDto conversions keep all four values, including the place
 * name. One conversion is this package's, and the other is imported from
 * com.example.gchat.data.model under an alias.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.example.gchat.data.model.toLocationAppointmentDto as toChatLocationAppointmentDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** An appointment's place goes out to the server with its name. */
class LocationAppointmentKtTest {

    @Test
    fun aNamedPlaceKeepsItsNameInTheDtoSent() {
        val dto = LocationAppointment("12 Lê Lợi", 21.02, 105.85, "Văn phòng").toLocationAppointmentDto()
        assertEquals(LocationAppointmentDto("12 Lê Lợi", 21.02, 105.85, "Văn phòng"), dto)

        val chatDto = com.example.gchat.data.model.LocationAppointment("12 Lê Lợi", 21.02, 105.85, "Văn phòng")
            .toChatLocationAppointmentDto()
        // Both results are compared with this package's LocationAppointmentDto, so the aliased
        // conversion's result must compare equal to it as well.
        assertEquals(LocationAppointmentDto("12 Lê Lợi", 21.02, 105.85, "Văn phòng"), chatDto)
    }
}
