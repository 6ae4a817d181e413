package com.bradenex.shopservice.data.remote.response.customer.activity

/** One customer in a group of the customer overview. */
class CustomerOverviewItemDTO
