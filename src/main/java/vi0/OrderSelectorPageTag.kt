/*
 * Memberless marker extending OrderSelectorTag, in the same branch as OrderSelectorDetailTag.
 */
package vi0

interface OrderSelectorPageTag : OrderSelectorTag {
}
