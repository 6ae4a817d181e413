/*
 * Singleton GEvent that carries no action or data.
 */
package com.bradenex.internal.gevent

object Undefined : GEvent
