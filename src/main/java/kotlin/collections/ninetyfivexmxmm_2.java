/*
 * Empty final class extending ninetyfivevhvbkp_2. Its metadata d1 lists five part classes, the
 * last matching the superclass name without its suffix.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/ninetyfiveovdinmm", "kotlin/collections/ninetyfivenpouwhxy", "kotlin/collections/ninetyfivekheqjsfj", "kotlin/collections/ninetyfiveomwsljk", "kotlin/collections/ninetyfivevhvbkp"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivexmxmm_2 extends ninetyfivevhvbkp_2 {
}
