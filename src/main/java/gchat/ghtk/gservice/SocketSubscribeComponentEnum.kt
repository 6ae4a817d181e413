/*
 * Socket subscription components, each with a fixed string value; APPOINTMENT maps to "meeting".
 */
package gchat.ghtk.gservice

enum class SocketSubscribeComponentEnum(val value: String) {
    CHANNEL("channel"),
    POLL("poll"),
    USER("user"),
    APPOINTMENT("meeting")
}
