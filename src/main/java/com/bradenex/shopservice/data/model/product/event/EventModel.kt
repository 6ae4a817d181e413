package com.bradenex.shopservice.data.model.product.event

/** One event in a product's history. */
class EventModel
