/*
 * Holds the content of one big view as either a drawable or an integer view type. Each setter
 * clears the other field, so an object built through the constructors and setters has only one of
 * them set, and hasType tells which one is in use.
 */
package b8;

import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigViewData {

    /**
     * TYPE_NONE means the drawable carries the content. The string beside each nonzero type gives
     * that type a text label.
     */
    public static final int TYPE_NONE = 0;
    public static final String TYPE_NAV_END_NAME = "TYPE_NAV_END";
    public static final int TYPE_NAV_END = 1;
    public static final String TYPE_CROSS_NAME = "TYPE_CROSS";
    public static final int TYPE_CROSS = 2;

    @Retention(RetentionPolicy.SOURCE)
    public static @interface ViewTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public static @interface ViewKind {
    }

    public Drawable drawable;
    public int viewType;

    public BigViewData(Drawable drawable) {
        setDrawable(drawable);
    }

    public BigViewData(@ViewTypeDef int viewType) {
        setViewType(viewType);
    }

    public void setDrawable(Drawable drawable) {
        // Resetting the type first makes hasType false afterwards; for example,
        // setViewType(TYPE_CROSS) followed by setDrawable(d) leaves viewType at 0.
        viewType = TYPE_NONE;
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Passing TYPE_NONE to setViewType leaves a zero type and a null drawable, so this returns
     * false with no drawable either.
     */
    public boolean hasType() {
        return viewType != TYPE_NONE;
    }

    public void setViewType(@ViewTypeDef int viewType) {
        this.viewType = viewType;
        // Dropping the drawable keeps the two kinds of content exclusive, so a stale image is not
        // kept beside a new type.
        this.drawable = null;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public String toString() {
        return "BigViewData{" +
                "drawable=" + drawable +
                ", bigViewType=" + viewType +
                '}';
    }
}
