package com.bradenex.shopservice.data.remote.response.customer

/** One row of the customer overview's ReceivedSpeed chart as the server sends it. */
class ReceivedSpeedDTO
