/*
 * Empty final class whose members all come from ninetyfiveonfwi_2.
 */
package kotlin;

@Metadata(d1 = {"kotlin/ninetyfivepdcqpmy", "kotlin/ninetyfiveonfwi"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivexaawyct_2 extends ninetyfiveonfwi_2 {
}
