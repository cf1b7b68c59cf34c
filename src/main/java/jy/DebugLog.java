/*
 * Logging hooks that accept a message string and discard it without doing anything.
 */
package jy;

public class DebugLog {

    public static void logDebug(String msg) {
    }

    public static void logInfo(String msg) {
    }
}
