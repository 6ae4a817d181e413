package com.example.gchat.data.remote.dto

/** A package log row of the order detail: the order module's log DTO (same server response). */
typealias LogNewDTO = com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
