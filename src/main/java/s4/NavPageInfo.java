/*
 * A plain holder with public fields: context, pageName and parkLineParam stay null, and isNaviMode
 * stays false, until the caller sets them.
 */
package s4;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

/** The page a navigation line is shown on: its name, its context, its park line and whether it navigates. */
public class NavPageInfo {

    public Context context;
    public String pageName;
    public ParkLineParam parkLineParam;
    public boolean isNaviMode;
}
