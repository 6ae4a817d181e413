package com.bradenex.gbusiness.constant;

/**
 * The Facebook permissions that linking a page asks for: reading the page's posts and comments and
 * answering its customers on Messenger (permission, for Facebook pages) or on Instagram
 * (permissionInstagram).
 */
public class Constants {
    public static final String[] permission = {
            "public_profile", "pages_show_list", "pages_messaging", "pages_read_engagement",
            "pages_read_user_content", "pages_manage_metadata", "pages_manage_engagement"};

    public static final String[] permissionInstagram = {
            "public_profile", "pages_show_list", "instagram_basic", "instagram_manage_messages",
            "instagram_manage_comments", "pages_manage_metadata"};
}
