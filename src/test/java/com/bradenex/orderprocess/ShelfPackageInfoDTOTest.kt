package com.bradenex.orderprocess

import com.bradenex.orderprocess.`2`.ShelfPackageInfoDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ShelfPackageInfoDTOTest {

    @Test
    fun missingShelfNameBecomesEmptyInTheModel() {
        val dto = Gson().fromJson("{\"pkg_order\":\"S1.A2\"}", ShelfPackageInfoDTO::class.java)

        val model = dto.convertToShelfPackageModel()

        assertEquals("S1.A2", model.packageId)
        assertEquals("", model.shelfName)
    }
}
