package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stand-in for com.github.florent37:singledateandtimepicker's LocaleHelper (not served): the
 * string of a resource as the given locale has it.
 */
public class LocaleHelper {

    public static String getString(Context context, Locale locale, int stringRes) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(stringRes);
    }
}
