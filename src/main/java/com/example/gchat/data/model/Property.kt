/*
 * Extension: a Property counts as a bad report when its typeName equals the value of BAD_REPORT or
 * BAD_REPORT_PUBLIC.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Property

fun Property.isBadReport():Boolean{
    return (this.typeName == PropertyType.BAD_REPORT.value || this.typeName == PropertyType.BAD_REPORT_PUBLIC.value)
}
