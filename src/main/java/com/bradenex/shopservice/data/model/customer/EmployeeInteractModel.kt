package com.bradenex.shopservice.data.model.customer

/** A staff member's interactions with a customer. */
class EmployeeInteractModel
