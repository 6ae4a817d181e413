package com.bradenex.shopservice.data.model.customer

/** One logged activity of the shop with a customer. */
class ShopReactionModel
