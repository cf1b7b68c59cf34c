/*
 * Holds no fields or methods; the class is an empty final placeholder.
 */
package buildinfo;

final public class Defaults {
}
