/*
 * Empty final facade class extending ninetyfivesxehu_2; its metadata d1 names five part classes.
 */
package kotlin;

@Metadata(d1 = {"kotlin/ninetyfiveihfnnt", "kotlin/ninetyfivezplbchr", "kotlin/ninetyfivehwcwemxur", "kotlin/ninetyfivexlythw", "kotlin/ninetyfivesxehu"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivebdllonysb_2 extends ninetyfivesxehu_2 {
}
