package com.bradenex.model.remote;

/**
 * One entry of LogShopRequest's "data" list. No code of the app fills an entry yet, so it carries no
 * fields: Gson writes it as an empty object.
 */
public class LogDTO {
}
