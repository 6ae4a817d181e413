package com.bradenex.shopservice.data.remote.response.employee

/** A package of a customer, in a staff member's customer list. */
class PackageDTO
