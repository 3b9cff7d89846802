package app.util

/** A wallet name as compared: no surrounding whitespace, and a missing name reads as empty. */
fun String?.normalized(): String = this?.trim().orEmpty()
