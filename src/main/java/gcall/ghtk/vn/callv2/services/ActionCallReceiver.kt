/*
 * Intent action names, used through .name, for local call broadcasts.
 */
package gcall.ghtk.vn.callv2.services

enum class ActionCallReceiver {
    UPDATE_TIME,
    END_CALL,
    CALL_STATE
}
