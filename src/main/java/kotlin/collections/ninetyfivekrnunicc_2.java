/*
 * Empty final class that adds nothing to CollectionsKt___CollectionsKt. Kotlin metadata kind 4
 * marks it as a multifile facade, and d1 names the ten part classes behind it, ending with that
 * superclass.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/ninetyfivencsdges", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/ninetyfiveitiiagns", "kotlin/collections/ninetyfiveamfhbpib", "kotlin/collections/ninetyfivesqtgqqtb", "kotlin/collections/prirarex", "kotlin/collections/ninetyfivebynwygqpy", "kotlin/collections/ninetyfivesyypjqgzu", "kotlin/collections/ninetyfivewifxcjei", "kotlin/collections/CollectionsKt___CollectionsKt"}, k = 4, mv = {1, 9, 0}, xi = 49, d2 = {})
public final class ninetyfivekrnunicc_2 extends CollectionsKt___CollectionsKt {
}
