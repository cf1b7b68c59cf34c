package com.sdk.address.address.confirm.search.widget;

/** The switch that shows or hides the address search record. */
public class SearchRecordSwitchView {
}
