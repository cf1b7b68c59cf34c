// Stand-in for the track SDK's country: its code.
package com.didichuxing.tracklib;

public class Country {

    private final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
