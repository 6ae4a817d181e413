package com.brilatia.collaborator.data.mapper

import com.brilatia.collaborator.data.model.response.ProductResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The collaborator's products as the server sends them, turned into what the screens show. */
class MapperTest {

    @Test
    fun aProductWithoutADescriptionShowsNoNullText() {
        val products = toProductDomainModel(arrayListOf(ProductResponse(productId = 9, fullName = "Son môi đỏ", type = 1)))

        assertEquals(listOf(""), products.single().description)
    }
}
