package com.bradenex.shopservice.data.remote.response.customer.activity

/** One of a customer's most bought products. */
class TopProductItemDTO
