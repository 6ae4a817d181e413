/*
 * Maps two TransportType values to the text that getTransportTypeText returns: ROAD to "express"
 * and XFAST_6H to "xfast".
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class TransportServiceModelTest {

    @Test
    fun aRoadOrderIsSentAsExpressAndASixHourXfastOrderAsXfast() {
        assertEquals("express", TransportServiceModel(transportType = TransportType.ROAD).getTransportTypeText())
        assertEquals("xfast", TransportServiceModel(transportType = TransportType.XFAST_6H).getTransportTypeText())
    }
}
