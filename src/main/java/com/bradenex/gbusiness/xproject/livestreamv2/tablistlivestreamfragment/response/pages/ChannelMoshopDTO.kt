/*
 * Wraps the JSON "pages" array, which may be null, as a list of PageMoshopDTO entries.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages

import com.google.gson.annotations.SerializedName

data class ChannelMoshopDTO (

	@SerializedName("pages") val pages : List<PageMoshopDTO>?
)
