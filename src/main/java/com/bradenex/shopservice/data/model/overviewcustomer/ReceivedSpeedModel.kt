package com.bradenex.shopservice.data.model.overviewcustomer

/** One row of the customer overview's ReceivedSpeed chart. */
class ReceivedSpeedModel
