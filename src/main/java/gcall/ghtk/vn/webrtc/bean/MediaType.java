/*
 * Integer codes for the call media kind: audio, video or meeting.
 */
package gcall.ghtk.vn.webrtc.bean;

public class MediaType {
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_MEETING = 2;
}
