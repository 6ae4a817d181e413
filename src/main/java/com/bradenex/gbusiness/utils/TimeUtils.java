/*
 * Formats timestamps and turns past times into short Vietnamese relative labels for lists, chats
 * and comments. Two string layouts are used: local-time "yyyy-MM-dd HH:mm:ss", written by
 * convertCalendarToTimeFormat and read by most covertTime* methods, and a UTC layout with
 * milliseconds and a literal Z, written by convertCalendarToTimeFormatGChat and read by
 * covertTimeToTextDayNewCmt, covertTimeMessGChat and formatDateMessage. Each relative formatter
 * parses the input, takes now minus it in milliseconds, reduces that by integer division to
 * seconds, minutes, hours and days, and picks the first threshold that fits. Parse failures are
 * caught and printed, leaving "". formatDateMessage chains private start-of-day and start-of-week
 * helpers.
 */
package com.bradenex.gbusiness.utils;

import android.content.Context;

import com.bradenex.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static String convertCalendarToTimeFormat(Calendar calendar) {
        // Uses the device's default time zone, so the string carries no offset and must be read
        // back in the same zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String convertCalendarToTimeFormatGChat(Calendar calendar) {
        // The 'Z' is literal text, and the time itself is written in UTC to match it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * day: 1 -> 31
     * month: 0 -> 11
     */
    public static int monthsBetweenDates(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // cal keeps the current time of day; only year, month and day are replaced, and an
        // out-of-range day rolls into the next month because Calendar is lenient by default.
        cal.set(year, month, day);

        Calendar now = Calendar.getInstance();

        // Starts at 1, so once today's day of month has reached the given day the current month
        // counts too: day 5 of month 3 to day 10 of month 5 in the same year gives 1 + 2 = 3.
        int dayMonthUpdate = 1;
        int maxDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);

        int days = (now.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH));
        // When the given day is later in the month than today, days becomes today + this month's
        // length - given day, e.g. 10 + 31 - 20 = 21 > 0, so the bonus is 0 and day 20 of month 3
        // to day 10 of month 5 gives 2; a result of 0, as with today 1 in a 30-day month and given
        // day 31, subtracts one.
        if (days < 0) {
            days = now.get(Calendar.DAY_OF_MONTH) + maxDay - cal.get(Calendar.DAY_OF_MONTH);
            if (days > 0) {
                dayMonthUpdate = 0;
            } else {
                dayMonthUpdate = -1;
            }
        }

        // Years fold in as 12 months each, so month 11 of one year to month 1 of the next gives
        // -10 + 12 plus the day bonus.
        return dayMonthUpdate + (now.get(Calendar.MONTH) - cal.get(Calendar.MONTH)) + ((now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)) * 12);
    }

    public static String covertTimeToTextDay(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            // If pastDate were null, diff stays 0 and the first label is chosen.
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            // A future time gives a negative diff and also lands here; later bands are truncated
            // whole units, so 119 seconds reads as 1 minute and 47 hours as 1 day.
            if (second < 60) {
                result = "Vừa xong";
            } else if (minutes < 60) {
                result = minutes + " phút trước";
            } else if (hours < 24) {
                result = hours + " giờ trước";
            } else {
                result = days + " ngày trước";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeToTextDayComment(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            // Same bands as covertTimeToTextDay, but the labels end in a space instead of the word
            // for "ago".
            if (second < 60) {
                result = "Vừa mới";
            } else if (minutes < 60) {
                result = minutes + " phút ";
            } else if (hours < 24) {
                result = hours + " giờ ";
            } else {
                result = days + " ngày ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeToTextDayNewCmt(String pastTime) {
        // The input is parsed in UTC, matching its literal 'Z'.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }

            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            // Same labels and bands as covertTimeToTextDay; only the input layout and zone differ.
            if (second < 60) {
                result = "Vừa xong";
            } else if (minutes < 60) {
                result = minutes + " phút trước";
            } else if (hours < 24) {
                result = hours + " giờ trước";
            } else {
                result = days + " ngày trước";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeToTextV2(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            if (second < 60) {
                // Matches covertTimeToTextDayComment except for the under-a-minute label, which
                // here matches covertTimeToTextDay.
                result = "Vừa xong";
            } else if (minutes < 60) {
                result = minutes + " phút ";
            } else if (hours < 24) {
                result = hours + " giờ ";
            } else {
                result = days + " ngày ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeToText(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Used only for times 24 hours or more in the past, which show as day/month with no year
        // or clock time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();
            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }

            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;

            if (second < 60) {
                result = "Vừa mới";
            } else if (minutes < 60) {
                result = minutes + " phút ";
            } else if (hours < 24) {
                result = hours + " giờ ";
            } else {
                result = simpleDateFormat.format(pastDate) + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeToTextChat(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            if (second < 60) {
                result = "Vừa xong";
            } else if (minutes < 60) {
                result = minutes + " phút trước";
            } else if (hours < 24) {
                result = hours + " giờ trước";
            } else if (days < 7) {
                result = days + " ngày trước";
            } else if (days < 30) {
                result = days / 7 + " tuần trước";
            } else if (days < 360) {
                result = days / 30 + " tháng trước";
            } else {
                result = days / 360 + " năm trước";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeChatV2(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            // Returns "" at once for a null parse, where the other methods fall through with diff
            // 0.
            if (pastDate == null) {
                return "";
            }
            Calendar pastCalendar = Calendar.getInstance();
            pastCalendar.setTime(pastDate);

            Date nowDate = new Date();
            long diff = nowDate.getTime() - pastDate.getTime();

            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            if (second < 60) {
                result = "Vừa xong";
            } else if (minutes < 60) {
                result = minutes + " phút trước";
            } else if (hours < 24) {
                result = hours + " giờ trước";

            } else if (days < 2) {
                // Hours 24 to 47 count as yesterday by elapsed time, not by calendar day;
                // DateTimeUtils receives pastTime with the input pattern and each output pattern,
                // once per formatted part.
                result = "Hôm qua lúc "
                        + DateTimeUtils.convertDateStringToDateString(pastTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                ;
            } else {
                result = DateTimeUtils.convertDateStringToDateString(pastTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") + " lúc "
                        + DateTimeUtils.convertDateStringToDateString(pastTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTime(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();
            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            // Tested first so zero and future times read as 0 seconds; after the hour bands, 7
            // days or more show day/month and 1 to 6 days show a day count.
            if (second <= 0) {
                result = "0 giây trước";
            } else if (second < 60) {
                result = second + " giây trước";
            } else if (minutes < 60) {
                result = minutes + " phút trước";
            } else if (hours < 24) {
                result = hours + " giờ trước";
            } else if (days >= 7) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
                result = simpleDateFormat.format(pastDate);
            } else if (days < 7) {
                result = days + " ngày trước";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeMess(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();

            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // A future time also falls in the first band; under 24 hours shows HH:mm, and from 24
            // hours on days is at least 1, so the last branch always applies and adds day/month.
            if (second < 60) {
                result = "Vừa xong";
            } else if (hours < 24) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                result = simpleDateFormat.format(pastDate);
            } else if (days >= 1) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
                result = simpleDateFormat.format(pastDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String covertTimeMessGChat(String pastTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = "";
        try {
            Date pastDate = format.parse(pastTime);
            Date nowDate = new Date();
            long diff = 0;
            if (pastDate != null) {
                diff = nowDate.getTime() - pastDate.getTime();
            }
            long second = diff / 1000;
            long minutes = second / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // Same bands as covertTimeMess for UTC input; the leading space in " HH:mm" is part of
            // the output, and times print in the device zone.
            if (second < 60) {
                result = "mới";
            } else if (hours < 24) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm", Locale.getDefault());
                result = simpleDateFormat.format(pastDate);
            } else if (days >= 1) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
                result = simpleDateFormat.format(pastDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatDateMessage(Context context, String date) {
        // The date is parsed as UTC, then shown in the device zone through a default Calendar.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dateM = inputFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateM);
            // Order matters: the yesterday window of 48 hours from the date's midnight also covers
            // today, and the week test can cover both.
            if (isToday(calendar)) {
                String time = new SimpleDateFormat("HH:mm").format(dateM);
                return context.getResources().getString(R.string.today, time);
            } else if (isYesterday(calendar)) {
                String time = new SimpleDateFormat("HH:mm").format(dateM);
                return context.getResources().getString(R.string.yesterday, time);
            } else if (isOnWeek(calendar)) {
                // %tA is the full weekday name and %tR the 24-hour HH:mm; the fallback adds day,
                // full month name and year.
                return String.format("%1$tA, %1$tR", calendar);
            } else {
                return String.format("%1$td %1$tB %1$tY, %1$tR", calendar);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static boolean isToday(Calendar calendar) {
        Date date = getStartOfDay(calendar);
        Date today = Calendar.getInstance().getTime();
        long delta = today.getTime() - date.getTime();
        // True when now is at most 24 hours past the date's local midnight, i.e. the date is
        // today; a future date gives a negative delta and also counts. The int product 86,400,000
        // fits without overflow.
        return delta <= 24 * 3600 * 1000;
    }

    private static boolean isYesterday(Calendar calendar) {
        Date date = getStartOfDay(calendar);
        Date today = Calendar.getInstance().getTime();
        long delta = today.getTime() - date.getTime();
        // Covers 48 hours from the date's midnight, so it means yesterday only because isToday has
        // already failed; 172,800,000 still fits in an int.
        return delta <= 2 * 24 * 3600 * 1000;
    }

    private static boolean isOnWeek(Calendar calendar) {
        Date date = getStartOfDay(calendar);
        Date firstDayOfWeek = getStartDayOfCurrentWeek();
        Date today = Calendar.getInstance().getTime();
        long delta = Calendar.getInstance().getTime().getTime() - firstDayOfWeek.getTime();
        // now minus date versus now minus week start reduces to the date's midnight being at or
        // after the week's first day.
        if ((today.getTime() - date.getTime()) <= delta) {
            return true;
        }
        return false;
    }

    private static Date getStartOfDay(Calendar calendar) {
        // Builds midnight of the given day on a fresh instance, so the caller's calendar is left
        // unchanged.
        Calendar c = Calendar.getInstance();
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return c.getTime();
    }

    private static Date getStartDayOfCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        // Moves to the default locale's first day within the current week, then sets the hour,
        // minute and second to zero.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
}
