/*
 * Returns this date moved one day later, using Joda-Time.
 */
package com.bradenex.common.gui.report

import java.util.Date

import org.joda.time.DateTime

//get next day
fun Date.nextDay(): Date {
    val tomorrow = DateTime(this).plusDays(1)
    return tomorrow.toDate()
}
