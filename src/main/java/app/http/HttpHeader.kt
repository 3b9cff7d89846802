/*
 * Holds one HTTP header as a name and value pair with value equality.
 */
package app.http

data class HttpHeader(val name: String, val value: String)
