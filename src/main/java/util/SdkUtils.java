/*
 * Final class that declares no members at all.
 */
package util;

public final class SdkUtils {
}
