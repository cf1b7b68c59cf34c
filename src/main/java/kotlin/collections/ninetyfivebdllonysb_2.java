/*
 * Empty final class whose members all come from its superclass ninetyfivezplbchr_2.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/ninetyfiveihfnnt", "kotlin/collections/ninetyfivezplbchr"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivebdllonysb_2 extends ninetyfivezplbchr_2 {
}
