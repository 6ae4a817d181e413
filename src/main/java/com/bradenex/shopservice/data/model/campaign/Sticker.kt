package com.bradenex.shopservice.data.model.campaign

/** A sticker picked for a quick answer; the app passes it on without reading its fields. */
class Sticker
