package com.bradenex.model.remote.customer

/**
 * The customer a wallet deposit is made for.
 */
class Customer
