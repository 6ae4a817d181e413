/*
 * Checks that validating a product list reports the first product's missing name even though the
 * second product passes.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductServiceModelTest {

    @Test
    fun aProductWithoutNameIsReportedEvenWhenALaterProductIsValid() {
        val products = ProductServiceModel(
            products = mutableListOf(
                ProductModel(productName = null, quantity = 1, weight = 0.5, images = arrayListOf("a.jpg")),
                ProductModel(productName = "Áo", quantity = 1, weight = 0.5, images = arrayListOf("b.jpg"))
            )
        )

        // isValid gives null for a valid list, so a non-null string here is the error message.
        val error = products.isValid(false)

        assertNotNull(error)
        // The message must contain the name error's description, and the message itself is the
        // failure text.
        assertTrue(error!!, error.contains(OrderError.ERROR_PRODUCT_NAME.description))
    }
}
