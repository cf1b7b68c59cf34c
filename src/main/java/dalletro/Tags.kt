/*
 * Declares a log tag string that is private to this file.
 */
package dalletro

private const val TAG = "DalleTroLayout"
