/*
 * Groups optional display strings for an award, each null by default.
 */
package com.example.gchat.data.model

class AwardV2(
    var background: String? = null,
    var banner: String? = null,
    var gift: String? = null,
    var content: String? = null,
)
