/*
 * Controls a call can be driven through: hang up, accept, toggle speaker and microphone, enable
 * audio, and read toggle states and the room.
 */
package gcall.ghtk.vn.callv2.stream;

import gcall.ghtk.vn.callv2.model.Command;
import gcall.ghtk.vn.callv2.model.Room;

public interface IStreamAction {

    void endCall(Command.Request request);

    void acceptIncomingCall();

    /**
     * Enable: true - disable: false
     *
     * @return speaker
     */
    boolean enableSpeaker();

    boolean muteMic();

    void enableAudio();

    boolean getMic();

    boolean getSpeaker();

    Room getRoom();
}
