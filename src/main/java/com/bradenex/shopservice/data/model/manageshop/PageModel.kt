package com.bradenex.shopservice.data.model.manageshop

/** A page (fan page or group) the shop has connected, as the page pickers list it: the campaign tag's PageModel. */
class PageModel : com.bradenex.shopservice.data.model.campaign.tag.PageModel()
