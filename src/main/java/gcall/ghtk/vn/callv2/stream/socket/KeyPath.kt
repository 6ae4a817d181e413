/*
 * Holds the header keys written into SUBSCRIBE, UNSUBSCRIBE and SEND frames.
 */
package gcall.ghtk.vn.callv2.stream.socket

object KeyPath {
    const val DESTINATION = "destination"
    const val ID = "id"
    const val ACK = "ack"
}
