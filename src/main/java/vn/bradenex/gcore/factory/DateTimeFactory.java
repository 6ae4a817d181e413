package vn.bradenex.gcore.factory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the server's strings, and dates written in a pattern.
 */
public class DateTimeFactory {

    private static final String[] SERVER_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSz", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"
    };

    /** The date of the first server pattern that reads the string; null when none does. */
    public static Date parseDateFromString(String date) {
        if (date == null) return null;
        for (String format : SERVER_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.getDefault());
                parser.setLenient(false);
                return parser.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String convertDateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
