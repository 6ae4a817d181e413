/*
 * Builds user-facing error strings by adding text before or after one fixed message, and checks
 * whether a message mentions a support address.
 */
package gchat.ghtk.gservice.service;

public class ErrorUtils {
	public static final String MSG_ERROR_UTILS = "Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !";

	public enum ERROR_TYPE {
		FORMAT,
		RESPONSE_NULL,
		NONE
	}

	/**
	 * Null and NONE give the bare message; FORMAT appends " - wrong format" and RESPONSE_NULL
	 * appends " - response null".
	 */
	public static String getMsgError(ERROR_TYPE error_type) {
		if (error_type == null || error_type == ERROR_TYPE.NONE) {
			return MSG_ERROR_UTILS;
		} else {
			return MSG_ERROR_UTILS
					.concat(
							" - "
									.concat(
											error_type == ERROR_TYPE.FORMAT ? "wrong format"
													: (error_type == ERROR_TYPE.RESPONSE_NULL ? "response null"
													: "")));
		}
	}

	public static String getMsgErrorCode(int code) {
		return MSG_ERROR_UTILS
				.concat("\nMã lỗi: "
						.concat(
                                String.valueOf(code)));
	}

	public static String getMsgErrorMessage(String message) {
		return MSG_ERROR_UTILS
				.concat("\nError: " + message);
	}

	/**
	 * Unlike the other builders, this puts the caller's text first, and a null error becomes the
	 * text "null".
	 */
	public static String getMsgError(String error) {
		return error + "\n" + MSG_ERROR_UTILS;
	}

	/**
	 * Throws NullPointerException when message is null.
	 */
	public static boolean isMsgCskh(String message) {
		return message.contains("cskh@company.example");
	}
}
