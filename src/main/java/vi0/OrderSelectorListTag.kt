/*
 * Memberless marker under OrderSelectorRootTag; OrderSelectorTag and its page and detail subtypes
 * build on it.
 */
package vi0

interface OrderSelectorListTag : OrderSelectorRootTag {
}
