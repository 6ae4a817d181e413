package com.bradenex.shopservice.data.remote.response.customer

/** One row of the customer overview's AgeCustomer chart as the server sends it. */
class AgeCustomerDTO
