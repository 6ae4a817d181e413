/*
 * Pairs each screen's id (ID_SCREEN) with its display text (NAME_SCREEN). Each pair sits in its
 * own nested @interface, which serves only as a namespace for the two String constants.
 */
package com.bradenex.model.remote.local;

public class ScreenConst {
	public @interface CHAT_NOI_BO {
		public static final String ID_SCREEN = "list_chat";
		/**
		 * Some display names contain non-ASCII characters, so javac must read this source in a
		 * matching encoding such as UTF-8.
		 */
		public static final String NAME_SCREEN = "Chat nội bộ";
	}

	public @interface CHAT {
		public static final String ID_SCREEN = "chat_details";
		public static final String NAME_SCREEN = "Chat details";
	}

	public @interface INFO {
		public static final String ID_SCREEN = "info_chat";
		public static final String NAME_SCREEN = "Thông tin chat";
	}

	public @interface ACTION_CHAT {
		public static final String ID_SCREEN = "action_chat";
		public static final String NAME_SCREEN = "Thao tác chat";
	}

	public @interface FULL_CALL {
		public static final String ID_SCREEN = "full_call";
		public static final String NAME_SCREEN = "full Call";
	}

	public @interface SYSTEM_CALL {
		public static final String ID_SCREEN = "system_call";
		public static final String NAME_SCREEN = "System Call";
	}
}
