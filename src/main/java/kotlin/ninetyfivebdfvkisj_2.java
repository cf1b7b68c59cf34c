/*
 * Empty final class that adds no members to its superclass a_2.
 */
package kotlin;

@Metadata(d1 = {"kotlin/ninetyfiveaexonvfr", "kotlin/a"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivebdfvkisj_2 extends a_2 {
}
