/*
 * Guide point that adds kind (default -1), number and position; the copy constructor copies the
 * parent fields, number and kind, but not position.
 */
package n3;

import com.didi.map.outer.model.LatLng;

public class GuidePoint extends GuideBase {
    public int kind = -1;
    public int number;
    public LatLng position;

    public GuidePoint() {

    }

    public GuidePoint(GuidePoint point) {
        super(point);

        number = point.number;
        kind = point.kind;
    }

}
