/*
 * Holds a banner's title, Int res and url, all nullable and mutable.
 */
package com.bradenex.ghtk1001.ui.postlist.model

data class BannerGhtkNew(var title: String? = null, var res: Int? = null, var url:String? = null)
