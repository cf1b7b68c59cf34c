// Stand-in for the navigation SDK's image-loading failure.
package com.didi.nav.driving.glidewrapper.exception;

public class GlideWrapperException extends Exception {
    public GlideWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
