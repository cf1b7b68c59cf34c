/*
 * Declares no constants or members; the class is currently empty.
 */
package z7;

public class NaviConstants {
}
