package com.bradenex.shopservice.data.model.wallet.advancemonney

/** A loan period's label ("2 tuần") with its length in days, to sort the labels by. */
class PeriodTime(val time: String?, val days: Int)
