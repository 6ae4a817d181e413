/*
 * Bundles a product with its metrics and shop, each possibly null.
 */
package com.example.gchat.data.model

class ProductDetail (
    var product: Product? = null,
    var metric: ProductMetric? = null,
    var shop: Shop? = null
)
