package com.bradenex.shopservice.data.model.customer

/** A product a customer bought most. */
class TopProductModel
