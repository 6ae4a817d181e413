package com.bradenex.shopservice.data.model.overviewcustomer

/** One row of the customer overview's Spending chart. */
class SpendingModel
