/*
 * Declares an empty final class with no members.
 */
package tf0;

public final class LocTransferHelper {
}
