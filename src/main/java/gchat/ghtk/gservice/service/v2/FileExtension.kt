/*
 * Classify a path or file name by its suffix; matching is case-sensitive, so "IMG.JPG" is not an
 * image, and an unmatched name gives false everywhere.
 */
package gchat.ghtk.gservice.service.v2

fun String.isApk(): Boolean {
    return this.endsWith(".apk")
}

fun String.isExcel(): Boolean {
    return this.endsWith(".xlsx") || this.endsWith(".xls")
}

fun String.isDoc(): Boolean {
    return this.endsWith(".doc") || this.endsWith(".docx")
}

fun String.isVideo(): Boolean {
    return this.endsWith(".mp4")
}

fun String.isImage(): Boolean {
    return this.endsWith(".png") || this.endsWith(".jpg") || this.endsWith(".jpeg") || this.endsWith(".svg") || this.endsWith(".gif")
}
