/*
 * A plain mutable holder of three int values, each zero until set.
 */
package com.sdk.address.address;

/** The look of the address pages: background colour and the page animations. */
public class DidiAddressTheme {
    public int defaultBackgroundColor;
    public int enterPageAnim;
    public int exitPageAnim;
}
