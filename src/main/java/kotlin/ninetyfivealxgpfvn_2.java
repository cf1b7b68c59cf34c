/*
 * Empty final class; everything it offers is inherited from ninetyfiveovdinmm_2.
 */
package kotlin;

@Metadata(d1 = {"kotlin/ninetyfivexmxmm", "kotlin/ninetyfiveovdinmm"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivealxgpfvn_2 extends ninetyfiveovdinmm_2 {
}
