/*
 * Empty final facade class over ArraysKt___ArraysKt. Its metadata d1 lists four part classes, the
 * last being that superclass.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/ninetyfivelotjsru", "kotlin/collections/ninetyfivejjwksir", "kotlin/collections/ninetyfivesehezmvqk", "kotlin/collections/ArraysKt___ArraysKt"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfiveqzjomzgo_2 extends ArraysKt___ArraysKt {
}
