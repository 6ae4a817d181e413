package com.bradenex.gbusiness.xproject.livestreamv3.data.model

/** Whether a message may still be sent to the customer (status as the server gives it). */
class CheckMessageModel {
    var status: Int = 0
}
