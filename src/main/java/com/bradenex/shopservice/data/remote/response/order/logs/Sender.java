package com.bradenex.shopservice.data.remote.response.order.logs;

/**
 * Who wrote a chat log entry. Only its presence is read: a chat log without a sender is dropped.
 */
public class Sender {
}
