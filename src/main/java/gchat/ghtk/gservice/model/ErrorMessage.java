/*
 * Holds a singleton whose static map looks up a message for a code. getInstance creates it through
 * the nested holder, and before that getCode returns "". For a code not in the map it returns
 * null.
 */
package gchat.ghtk.gservice.model;

import java.util.HashMap;

public class ErrorMessage {
    private static HashMap<String, String>
            INSTANCE;

    public String getCode(String code) {
        if (INSTANCE == null) return "";
        return INSTANCE.get(code);
    }

    private ErrorMessage() {
        INSTANCE = new HashMap<>();

    }

    public static class ErrorMessageHelper {
        private static final ErrorMessage INSTANCE = new ErrorMessage();
    }

    public static ErrorMessage getInstance() {
        return ErrorMessageHelper.INSTANCE;
    }
}
