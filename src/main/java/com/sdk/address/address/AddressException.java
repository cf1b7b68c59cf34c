/*
 * A checked exception that carries a message and its underlying cause.
 */
package com.sdk.address.address;

/** The address pages could not do what was asked. */
public class AddressException extends Exception {
    public AddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
