/*
 * Plain mutable request holding context, page name, parking-line parameters, listener and a share
 * flag that defaults off.
 */
package s4;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

public class PageRequest {

    public Context         context;
    public String          pageName;
    public ParkLineParam parkLineParam;
    public boolean shareTrackEnabled = false;
    public PageListener   listener;
}
