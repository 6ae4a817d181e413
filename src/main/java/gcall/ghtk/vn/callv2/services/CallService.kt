package gcall.ghtk.vn.callv2.services

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
fun Long.formatTime(): String {
    val totalSecond = this / 1000
    val totalMinute = totalSecond / 60

    val minute = totalMinute
    val second = totalSecond % 60

    return "${if (minute / 10 <= 0) "0$minute" else minute}:${if (second / 10 <= 0) "0$second" else second}"
}
