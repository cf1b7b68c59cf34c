/*
 * Memberless marker; implementors are also OrderSelectorTag, OrderSelectorListTag and
 * OrderSelectorRootTag.
 */
package vi0

interface OrderSelectorDetailTag : OrderSelectorTag {
}
