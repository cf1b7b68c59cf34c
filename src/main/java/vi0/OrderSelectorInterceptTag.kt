/*
 * Memberless marker; implementors count as OrderSelectorInstantTag and, through it,
 * OrderSelectorRootTag.
 */
package vi0

interface OrderSelectorInterceptTag : OrderSelectorInstantTag {
}
