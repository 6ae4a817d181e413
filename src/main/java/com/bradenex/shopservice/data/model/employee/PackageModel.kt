package com.bradenex.shopservice.data.model.employee

/** A package of a customer. */
class PackageModel
