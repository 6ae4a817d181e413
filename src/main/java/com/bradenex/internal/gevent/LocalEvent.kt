/*
 * Event naming an action, with an optional Bundle payload that defaults to null.
 */
package com.bradenex.internal.gevent

import android.os.Bundle

class LocalEvent(val action: String, val bundle: Bundle? = null) : GEvent
