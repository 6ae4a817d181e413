/*
 * Returns the same instant one day later, using Joda-Time.
 */
package com.bradenex.internal.reportbutton

import java.util.Date

import org.joda.time.DateTime

internal fun Date.nextDay(): Date = DateTime(this).plusDays(1).toDate()
