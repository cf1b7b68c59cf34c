/*
 * Memberless marker between OrderSelectorListTag and the page and detail marker interfaces.
 */
package vi0

interface OrderSelectorTag : OrderSelectorListTag {
}
