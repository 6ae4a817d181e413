/*
 * Holds a list of event responses plus a before string, both defaulting to empty.
 */
package com.brilatia.collaborator.data.model.domain

import com.brilatia.collaborator.data.model.response.EventsResponse
import java.util.ArrayList

data class ProductEventsModel(val events: ArrayList<EventsResponse> = ArrayList(), val before: String = "")
