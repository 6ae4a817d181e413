/*
 * Singleton, created on first use through the holder class, that wraps a path-to-code map. getCode
 * looks up a request path and gives null when the map has no entry for it.
 */
package gchat.ghtk.gservice.oldversion;

import java.util.HashMap;

public class ErrorMessage {
    private static HashMap<String, String> INSTANCE;

    public String getCode(String path) {
        if (INSTANCE == null) return "";
        else {
            return INSTANCE.get(path);
        }
    }

    private ErrorMessage() {
        INSTANCE = new HashMap<>();
    }

    public static ErrorMessage getInstance() {
        return ErrorMessage.ErrorMessageHelper.INSTANCE;
    }

    public static class ErrorMessageHelper {
        private static final ErrorMessage INSTANCE = new ErrorMessage();
    }
}
