package com.bradenex.model.remote.ewallet.transaction;

import java.io.Serializable;

/**
 * The "transfer_station" object of a received order; the app keeps it as sent and reads none of its keys.
 */
public class TransferStation implements Serializable {
}
