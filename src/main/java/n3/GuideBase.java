/*
 * Base data for a guide point: code, name, description and an optional location. Equality uses
 * name, desc and location through null-tolerant comparison. isNear measures the distance between
 * two locations. The copy constructor and copy() both give the copy its own LatLng.
 */
package n3;

import com.didi.hawaii.utils.ObjectUtils;
import com.didi.map.outer.model.LatLng;

import h4.GeoUtils;
import s3.BaseItem;

public class GuideBase extends BaseItem {
    // 拐点类型
    public static final int TYPE_NONE = 0;

    // 拐点编号
    public String code = "";
    // 拐点名称
    public String name = "";
    // 拐点描述
    public String desc = "";
    // 拐点位置
    public LatLng location;

    public GuideBase() {

    }

    /**
     * Copies name, desc, location and tag. location gets a new LatLng, unless it is null.
     */
    public GuideBase(GuideBase info) {
        this.name = info.name;
        this.desc = info.desc;

        this.location = info.location == null ? null : new LatLng(info.location);

        tag = info.tag;
    }

    @Override
    public boolean equals(Object other) {
        // code and tag play no part in equality, so two items that differ only in those fields are
        // equal.
        if (other instanceof GuideBase) {
            GuideBase base = (GuideBase) other;

            if (!ObjectUtils.isEqual(base.name, name)) {
                return false;
            }

            if (!ObjectUtils.isEqual(base.desc, desc)) {
                return false;
            }

            if (!ObjectUtils.isEqual(base.location, location)) {
                return false;
            }

            return true;
        }
        return false;
    }

    public boolean isNear(GuideBase guide, int nearByDistance) {
        // If either location is null the result is false, whatever the distance limit.
        if (location != null && guide.location != null) {
            if (GeoUtils.distanceBetween(location, guide.location) <= nearByDistance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the copy constructor, this copies code but not tag. A null location stays null.
     */
    public GuideBase copy() {
        GuideBase out = new GuideBase();

        out.code = this.code;
        out.name = this.name;
        out.desc = this.desc;

        if (this.location != null) {
            out.location = new LatLng(this.location);
        }
        return out;
    }
}
