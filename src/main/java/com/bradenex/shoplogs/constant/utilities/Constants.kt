/*
 * Holds the database name under which log events are stored.
 */
package com.bradenex.shoplogs.constant.utilities

const val LOG_EVENT_DB_NAME = "shop-logevent-db"
