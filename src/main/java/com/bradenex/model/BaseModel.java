/*
 * Base for model classes; getValueNonNull turns null or empty text into "" and returns anything
 * else unchanged.
 */
package com.bradenex.model;

import android.text.TextUtils;

public class BaseModel {

    public static String getValueNonNull(String value){
        return TextUtils.isEmpty(value) ? "" : value;
    }


}
