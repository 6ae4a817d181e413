package com.bradenex.shopservice.data.remote.response.manageshop

/** The shop's tag block. */
class Tag
