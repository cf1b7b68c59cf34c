package com.didi.sdk.business.core.broadorder.api.model;

/** An order that the filters judge. */
public interface FilterOrderI {
}
