/*
 * Extension that reports a Property as a bad report when its typeName equals either the private or
 * the public bad-report type value.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.bradenex.shopservice.data.model.campaign.Property

fun Property.isBadReport(): Boolean {
    return typeName == PropertyType.BAD_REPORT.value ||
            typeName == PropertyType.BAD_REPORT_PUBLIC.value
}
