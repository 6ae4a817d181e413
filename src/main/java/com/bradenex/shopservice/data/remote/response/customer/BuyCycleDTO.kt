package com.bradenex.shopservice.data.remote.response.customer

/** One row of the customer overview's BuyCycle chart as the server sends it. */
class BuyCycleDTO
