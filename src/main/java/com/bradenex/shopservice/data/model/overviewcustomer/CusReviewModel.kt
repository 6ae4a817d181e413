package com.bradenex.shopservice.data.model.overviewcustomer

/** One row of the customer overview's CusReview chart. */
class CusReviewModel
