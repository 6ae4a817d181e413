package com.bradenex.shopservice.data.remote.response.customer

/** One row of the customer overview's RepurchaseRate chart as the server sends it. */
class RepurchaseRateDTO
