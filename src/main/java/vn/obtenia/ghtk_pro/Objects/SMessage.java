package vn.obtenia.ghtk_pro.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.obtenia.ghtk_pro.Utils.Utils;

public class SMessage {
    public String msgId;
    public String ava;
    public String pos;
    public String msg;
    public int type;
    public String sender;

    public SMessage(String msgId, String ava, String sender, String pos, String msg, int type) {
        this.msgId = msgId;
        this.ava = ava;
        this.pos = pos;
        this.msg = msg;
        this.type = type;
        this.sender = sender;
    }

    public SMessage copyMessage() {
        return new SMessage(msgId, ava, sender, pos, msg, type);
    }

    @Override
    public String toString() {
        return "msgId: " + msgId + ", ava: " + ava + ", pos: " + pos + ", msg: " + msg
                + ", type: " + type + ", sender: " + sender;
    }


    /**
     * 24*60*60*1000 = 86,400,000 ms. This fits in an int before it is widened to long.
     */
    long milisecOfADay = 24*60*60*1000;
    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * msgId is parsed as epoch milliseconds, since Date takes ms. The start of today is midnight
     * in the device's local time zone. Any exception, including an unparseable msgId, returns "".
     */
    public String getTimeString() {
        try {
            Long timeInSecond = Utils.parseLong(msgId);
            String format;
            // Messages from before the start of the current day also show the date
            if (Long.valueOf(startOfToday())
                    .compareTo(timeInSecond) > 0) {

                format = "EEE, d/MM ' ' HH:mm";
            } else {
                format = "HH:mm";
            }

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(timeInSecond));
        } catch (Exception e) {
            return "";
        }
    }
}
