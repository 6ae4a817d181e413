package com.bradenex.shopservice.data.model.order

/** What an item of the order list is; every item the mapper makes is an order. */
enum class OrderType {
    ORDER
}
