package com.bradenex.orderprocess;

// Resource identifier constants for attributes, arrays and animations.
public final class R2 {

    /**
     * Animation IDs run from 1 to 85, one per name, rising by one in name order with no gaps. Each
     * is a static final int set from a literal, so it is a compile-time constant. javac copies the
     * number into every class that reads it, so a changed value here does not reach callers that
     * are already compiled until they are rebuilt. Being constants, these can also serve as switch
     * case labels and annotation arguments.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * This field has the same name as its enclosing class, which Java allows. Inside this
         * class, the simple name in an expression means this int. From outside it is reached as
         * R2.anim.anim.
         */
        public static final int anim = 13;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        public static final int cover_disappear = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int dialog_slide_left = 31;
        public static final int dialog_slide_right = 32;
        public static final int disappear = 33;
        public static final int enter = 34;
        public static final int exit = 35;
        public static final int fade_out_notification_list = 36;
        public static final int fragment_close_enter = 37;
        public static final int fragment_close_exit = 38;
        public static final int fragment_fade_enter = 39;
        public static final int fragment_fade_exit = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int fragment_open_enter = 42;
        public static final int fragment_open_exit = 43;
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int pulse = 50;
        public static final int pulse_once = 51;
        public static final int pump_bottom = 52;
        public static final int pump_top = 53;
        public static final int right_to_left_trans = 54;
        public static final int rotate_down_to_left = 55;
        public static final int rotate_right_180 = 56;
        public static final int scale_down = 57;
        public static final int scale_up = 58;
        public static final int screen_enter = 59;
        public static final int screen_exit = 60;
        public static final int screen_pop_enter = 61;
        public static final int screen_pop_exit = 62;
        public static final int shrink_from_bottom = 63;
        public static final int shrink_from_bottomleft_to_topright = 64;
        public static final int shrink_from_bottomright_to_topleft = 65;
        public static final int shrink_from_top = 66;
        public static final int shrink_from_topleft_to_bottomright = 67;
        public static final int shrink_from_topright_to_bottomleft = 68;
        public static final int slide_bottom_in = 69;
        public static final int slide_bottom_out = 70;
        public static final int slide_down = 71;
        public static final int slide_in_left = 72;
        public static final int slide_in_right = 73;
        public static final int slide_left_in = 74;
        public static final int slide_left_out = 75;
        public static final int slide_none = 76;
        public static final int slide_out_left = 77;
        public static final int slide_out_right = 78;
        public static final int slide_right_in = 79;
        public static final int slide_right_out = 80;
        public static final int slide_top_in = 81;
        public static final int slide_top_out = 82;
        public static final int slide_up = 83;
        public static final int top_in = 84;
        public static final int top_out = 85;
    }

    /**
     * Array IDs carry on straight after the animations at 86 and 87. No int from one nested class
     * here equals an int from another, so a new entry in any of them needs a number not already
     * used in any of them.
     */
    public static final class array {
        public static final int cast_expanded_controller_default_control_buttons = 86;
        public static final int cast_mini_controller_default_control_buttons = 87;
    }

    /**
     * Attribute IDs run from 1077 to 1186, which is 110 entries, rising by one in name order.
     * Names mix camelCase and snake_case, as with textColor and text_color. These are separate
     * constants with separate values, so using the wrong one still compiles.
     */
    public static final class attr {
        public static final int textCenterColor = 1077;
        public static final int textColor = 1078;
        public static final int textColorAlertDialogListItem = 1079;
        public static final int textColorSearchUrl = 1080;
        public static final int textEndPadding = 1081;
        public static final int textFontStyle = 1082;
        public static final int textInputStyle = 1083;
        public static final int textLocale = 1084;
        public static final int textMargin = 1085;
        public static final int textMarginBottom = 1086;
        public static final int textMarginLeft = 1087;
        public static final int textMarginRight = 1088;
        public static final int textMarginTop = 1089;
        public static final int textNoCenterColor = 1090;
        public static final int textPadding = 1091;
        public static final int textPaddingBottom = 1092;
        public static final int textPaddingLeft = 1093;
        public static final int textPaddingRight = 1094;
        public static final int textPaddingTop = 1095;
        public static final int textSize = 1096;
        public static final int textSizeLoopView = 1097;
        public static final int textStartPadding = 1098;
        /**
         * text_color comes after textStartPadding because names are ordered by character code
         * rather than ignoring case. '_' (95) sorts after the uppercase letters (65 to 90) but
         * before the lowercase ones (97 to 122). For the same reason theme follows
         * text_size_edit_customer, and type_view_edit_customer follows typeView.
         */
        public static final int text_color = 1099;
        public static final int text_padding_left = 1100;
        public static final int text_size_customer = 1101;
        public static final int text_size_edit_customer = 1102;
        public static final int theme = 1103;
        public static final int thickness = 1104;
        public static final int thumbTextPadding = 1105;
        public static final int thumbTint = 1106;
        public static final int thumbTintMode = 1107;
        public static final int tickMark = 1108;
        public static final int tickMarkTint = 1109;
        public static final int tickMarkTintMode = 1110;
        public static final int tileBackgroundColor = 1111;
        public static final int tint = 1112;
        public static final int tintMode = 1113;
        public static final int title = 1114;
        public static final int titleColor = 1115;
        public static final int titleEnabled = 1116;
        public static final int titleMargin = 1117;
        public static final int titleMarginBottom = 1118;
        public static final int titleMarginEnd = 1119;
        public static final int titleMarginStart = 1120;
        public static final int titleMarginTop = 1121;
        public static final int titleMargins = 1122;
        public static final int titleNotifi = 1123;
        public static final int titleTextAppearance = 1124;
        public static final int titleTextColor = 1125;
        public static final int titleTextStyle = 1126;
        public static final int titleValue = 1127;
        public static final int toAddressesSection = 1128;
        public static final int toolbarId = 1129;
        public static final int toolbarNavigationButtonStyle = 1130;
        public static final int toolbarStyle = 1131;
        public static final int toolbarTextColorStyle = 1132;
        public static final int tooltipForegroundColor = 1133;
        public static final int tooltipFrameBackground = 1134;
        public static final int tooltipText = 1135;
        public static final int topBottomTextColor = 1136;
        public static final int touch_target_height = 1137;
        public static final int track = 1138;
        public static final int trackTint = 1139;
        public static final int trackTintMode = 1140;
        public static final int trimCollapsedText = 1141;
        public static final int trimExpandedText = 1142;
        public static final int trimLength = 1143;
        public static final int trimLines = 1144;
        public static final int trimMode = 1145;
        public static final int trimmable = 1146;
        public static final int ttcIndex = 1147;
        public static final int typeAddress = 1148;
        public static final int typeFaceFont = 1149;
        public static final int typeFaceStyle = 1150;
        public static final int typeView = 1151;
        public static final int type_view_edit_customer = 1152;
        /**
         * The ui-prefixed names keep the same one-step numbering (1153 to 1160) as the rest of the
         * class, so nothing in the values themselves marks them as a separate group.
         */
        public static final int uiCompass = 1153;
        public static final int uiMapToolbar = 1154;
        public static final int uiRotateGestures = 1155;
        public static final int uiScrollGestures = 1156;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1157;
        public static final int uiTiltGestures = 1158;
        public static final int uiZoomControls = 1159;
        public static final int uiZoomGestures = 1160;
        public static final int uncheckIcon = 1161;
        public static final int unplayed_color = 1162;
        public static final int useCompatPadding = 1163;
        public static final int useViewLifecycle = 1164;
        public static final int use_artwork = 1165;
        public static final int use_controller = 1166;
        public static final int userInputSection = 1167;
        public static final int userInputTag = 1168;
        public static final int userInputValue = 1169;
        public static final int verticalSwipeOffset = 1170;
        public static final int viewAspectRatio = 1171;
        public static final int viewInflaterClass = 1172;
        public static final int voiceIcon = 1173;
        public static final int windowActionBar = 1174;
        public static final int windowActionBarOverlay = 1175;
        public static final int windowActionModeOverlay = 1176;
        public static final int windowFixedHeightMajor = 1177;
        public static final int windowFixedHeightMinor = 1178;
        public static final int windowFixedWidthMajor = 1179;
        public static final int windowFixedWidthMinor = 1180;
        public static final int windowMinWidthMajor = 1181;
        public static final int windowMinWidthMinor = 1182;
        public static final int windowNoTitle = 1183;
        public static final int windowTransitionStyle = 1184;
        /**
         * zOrderOnTop sorts before zoomEnabled because uppercase 'O' (79) is lower than lowercase
         * 'o' (111). This keeps 1185 and 1186 in that order.
         */
        public static final int zOrderOnTop = 1185;
        public static final int zoomEnabled = 1186;
    }
}
