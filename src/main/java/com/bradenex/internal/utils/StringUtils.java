package com.bradenex.internal.utils;

/** The name GenerateUtils imports for core's com.bradenex.utils.StringUtils. */
public class StringUtils extends com.bradenex.utils.StringUtils {
}
