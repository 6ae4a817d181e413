/*
 * Declares an empty singleton object with no members.
 */
package com.bradenex.orderprocess.controller

object ConstanDataMoshop
