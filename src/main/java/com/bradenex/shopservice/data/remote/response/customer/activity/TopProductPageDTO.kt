package com.bradenex.shopservice.data.remote.response.customer.activity

/** A page of a customer's most bought products. */
class TopProductPageDTO
