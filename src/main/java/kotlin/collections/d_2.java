/*
 * Empty final class that adds nothing to its superclass g_2.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/e", "kotlin/collections/f", "kotlin/collections/g"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class d_2 extends g_2 {
}
