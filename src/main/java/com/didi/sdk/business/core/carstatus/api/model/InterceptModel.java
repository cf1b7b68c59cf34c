/*
 * An interception can nest another model in data. setData lifts the nested model's dialog fields
 * and recheck data to this level, so code that reads only the top level still sees them.
 */
package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.api.DialogServiceProvider;

import java.util.List;

/**
 * An interception: the dialog it shows (title, content, buttons), its data, and the data a
 * re-check (button type 19) goes on with.
 */
public class InterceptModel {
    public String title;
    public String content;
    public List<DialogServiceProvider.DialogInfo.DialogButtonInfo> buttons;
    public InterceptModel data;
    public InterceptModel recheck_data;

    public InterceptModel getRecheckData() {
        return recheck_data;
    }

    /** Takes the given model's dialog as its own, when there is one. */
    public void setData(InterceptModel data) {
        this.data = data;
        // A null data only clears the link and leaves earlier copied fields in place; a non-null
        // one shares its buttons list rather than copying it.
        if (data != null) {
            title = data.title;
            content = data.content;
            buttons = data.buttons;
            recheck_data = data.recheck_data;
        }
    }
}
