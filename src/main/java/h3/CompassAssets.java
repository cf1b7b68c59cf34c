/*
 * Lazily decodes and caches the compass, direction-letter, locator and traffic-light images for
 * the map, chosen by two flags, night and landscape. The setters only change the flags. Each
 * getter first runs ensureLoaded, which fills in whatever the current flag pair lacks and nulls
 * the other orientation's dial and locator images for the current day or night mode. The getter
 * then picks the matching field. Every image goes through loadBitmap, which reads an asset and
 * passes it through BitmapProcessor, and clear nulls cached fields so later getters reload them.
 */
package h3;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.map.base.bubble.BubbleConfig;
import com.didi.map.common.MapAssets;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.CompassDescriptor;

import imaging.BitmapProcessor;

public final class CompassAssets {
    /**
     * Holds the application context rather than the one passed in, so a long-lived instance keeps
     * no reference to the caller's own context; every asset read uses it.
     */
    public final Context appContext;

    /**
     * Both flags are read by every getter through ensureLoaded; changing them loads nothing until
     * the next getter call.
     */
    public boolean landscape;
    public boolean night;

    /**
     * Raw bitmaps; getCompassDescriptor and getLocatorBreath wrap them in new descriptors on every
     * call, while the BitmapDescriptor fields below are built once at load time.
     */
    public Bitmap compass;
    public Bitmap landCompass;
    public Bitmap locatorBreath;
    public Bitmap nightCompass;

    public Bitmap nightLandCompass;
    public Bitmap north;
    public Bitmap nightNorth;
    public Bitmap south;
    public Bitmap nightSouth;
    public Bitmap east;
    public Bitmap nightEast;
    public Bitmap west;
    public Bitmap nightWest;

    /**
     * Built once by loadDescriptor and returned as they are; a slot stays null when its asset is
     * missing, so the next ensureLoaded tries it again.
     */
    public BitmapDescriptor locator;
    public BitmapDescriptor locatorGrey;
    public BitmapDescriptor landLocator;
    public BitmapDescriptor landLocatorGrey;
    public BitmapDescriptor nightLocator;
    public BitmapDescriptor nightLandLocator;
    public BitmapDescriptor nightLocatorGrey;
    public BitmapDescriptor nightLandLocatorGrey;
    public BitmapDescriptor trafficLight;
    public BitmapDescriptor nightTrafficLight;

    public CompassAssets(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The dial follows both flags, while the four letters follow only night; e.g. night plus
     * landscape gives nightLandCompass with nightNorth through nightWest.
     */
    public CompassDescriptor getCompassDescriptor() {
        ensureLoaded();

        return night
                ? new CompassDescriptor(
                        BitmapDescriptorFactory.createFromBitmap(landscape ? nightLandCompass : nightCompass, false),
                        BitmapDescriptorFactory.createFromBitmap(nightNorth, false),
                        BitmapDescriptorFactory.createFromBitmap(nightSouth, false),
                        BitmapDescriptorFactory.createFromBitmap(nightEast, false),
                        BitmapDescriptorFactory.createFromBitmap(nightWest, false))
                : new CompassDescriptor(
                        BitmapDescriptorFactory.createFromBitmap(landscape ? landCompass : compass, false),
                        BitmapDescriptorFactory.createFromBitmap(north, false),
                        BitmapDescriptorFactory.createFromBitmap(south, false),
                        BitmapDescriptorFactory.createFromBitmap(east, false),
                        BitmapDescriptorFactory.createFromBitmap(west, false));
    }

    /**
     * Chooses by night first, then landscape, e.g. day plus landscape returns landLocator; the
     * result is null if that asset failed to load.
     */
    public BitmapDescriptor getLocator() {
        ensureLoaded();
        return night ? (landscape ? nightLandLocator : nightLocator) : (landscape ? landLocator : locator);
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    // Loads the images for the current day/night mode and orientation and drops those of the other orientation.
    public final void ensureLoaded() {
        // Each slot loads only while null, so repeat calls cost little and retry only failed
        // loads; the night and day branches mirror each other with different asset names.
        if (night) {
            if (landscape) {
                if (nightLandCompass == null) {
                    nightLandCompass = loadBitmap(appContext, "hawaii_compass_land_night.png");
                }
                if (nightLandLocator == null) {
                    nightLandLocator = loadDescriptor(appContext, "hawaii_locator_land_night.png");
                }
                if (nightLandLocatorGrey == null) {
                    nightLandLocatorGrey = loadDescriptor(appContext, "hawaii_locator_land_night_grey.png");
                }
                // Releases the portrait night set once the landscape night set is in place; day
                // images and the letters of either mode are left cached.
                nightCompass = null;
                nightLocator = null;
                nightLocatorGrey = null;

            } else {
                if (nightCompass == null) {
                    nightCompass = loadBitmap(appContext, "hawaii_compass_night.png");
                }
                if (nightLocator == null) {
                    nightLocator = loadDescriptor(appContext, "hawaii_locator_night.png");
                }
                if (nightLocatorGrey == null) {
                    nightLocatorGrey = loadDescriptor(appContext, "hawaii_locator_night_grey.png");
                }
                nightLandCompass = null;
                nightLandLocator = null;
                nightLandLocatorGrey = null;
            }

            // The letters serve both orientations, so they load outside the orientation branch and
            // nothing here drops them.
            if (nightNorth == null) {
                nightNorth = loadBitmap(appContext, "hawaii_north_night.png");
            }
            if (nightSouth == null) {
                nightSouth = loadBitmap(appContext, "hawaii_south_night.png");
            }
            if (nightEast == null) {
                nightEast = loadBitmap(appContext, "hawaii_east_night.png");
            }
            if (nightWest == null) {
                nightWest = loadBitmap(appContext, "hawaii_west_night.png");
            }

            if (nightTrafficLight == null) {
                // The flag is read only while the slot is empty, so a later change to useV2Assets
                // takes effect only after clear resets the field.
                if (BubbleConfig.useV2Assets) {
                    nightTrafficLight = BitmapDescriptorFactory
                            .fromBitmap(loadBitmap(appContext, "navi/red_green_light_night_v2.png"));
                } else {
                    nightTrafficLight = BitmapDescriptorFactory
                            .fromBitmap(loadBitmap(appContext, "navi/red_green_light_night.png"));
                }
            }

        } else {
            if (landscape) {
                if (landCompass == null) {
                    landCompass = loadBitmap(appContext, "hawaii_compass_land.png");
                }
                if (landLocator == null) {
                    landLocator = loadDescriptor(appContext, "hawaii_locator_land.png");
                }
                if (landLocatorGrey == null) {
                    landLocatorGrey = loadDescriptor(appContext, "hawaii_locator_land_grey.png");
                }
                compass = null;
                locator = null;
                locatorGrey = null;

            } else {
                if (compass == null) {
                    compass = loadBitmap(appContext, "hawaii_compass.png");
                }
                if (locator == null) {
                    locator = loadDescriptor(appContext, "hawaii_locator.png");
                }
                if (locatorGrey == null) {
                    locatorGrey = loadDescriptor(appContext, "hawaii_locator_grey.png");
                }
                landCompass = null;
                landLocator = null;
                landLocatorGrey = null;
            }

            if (north == null) {
                north = loadBitmap(appContext, "hawaii_north.png");
            }
            if (south == null) {
                south = loadBitmap(appContext, "hawaii_south.png");
            }
            if (east == null) {
                east = loadBitmap(appContext, "hawaii_east.png");
            }
            if (west == null) {
                west = loadBitmap(appContext, "hawaii_west.png");
            }

            if (trafficLight == null) {
                if (BubbleConfig.useV2Assets) {
                    trafficLight = BitmapDescriptorFactory
                            .fromBitmap(loadBitmap(appContext, "navi/red_green_light_v2.png"));
                } else {
                    trafficLight = BitmapDescriptorFactory
                            .fromBitmap(loadBitmap(appContext, "navi/red_green_light.png"));
                }
            }
        }

        // One image serves every mode and orientation, so it loads once and only clear releases
        // it.
        if (locatorBreath == null) {
            locatorBreath = loadBitmap(appContext, "hawaii_locator_breath.png");
        }
    }

    public BitmapDescriptor getTrafficLight() {
        ensureLoaded();
        return night ? nightTrafficLight : trafficLight;
    }

    /**
     * Wraps the same cached bitmap in a new descriptor on each call.
     */
    public BitmapDescriptor getLocatorBreath() {
        ensureLoaded();
        return BitmapDescriptorFactory.createFromBitmap(locatorBreath, false);
    }

    public BitmapDescriptor getLocatorGrey() {
        ensureLoaded();
        return night ? (landscape ? nightLandLocatorGrey : nightLocatorGrey) : (landscape ? landLocatorGrey : locatorGrey);
    }

    /**
     * When MapAssets returns null, that null is returned without processing; otherwise the caller
     * gets whatever BitmapProcessor.process returns.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        Bitmap bitmap = MapAssets.bitmap(context, path);
        return bitmap != null ? BitmapProcessor.process(bitmap) : bitmap;
    }

    /**
     * A missing asset yields a null descriptor rather than a descriptor around a null bitmap.
     */
    public static BitmapDescriptor loadDescriptor(Context context, String path) {
        final Bitmap bitmap = loadBitmap(context, path);
        return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null;
    }

    /**
     * Only records the mode; its images load on the next getter call.
     */
    public void setNight(boolean night) {
        if (this.night != night) {
            this.night = night;
        }
    }

    /**
     * Nulls the fields listed here so later getters reload them through ensureLoaded; fields not
     * listed keep their bitmaps.
     */
    public void clear() {
        compass = null;
        north = null;
        south = null;
        east = null;
        west = null;

        nightCompass = null;
        nightNorth = null;
        nightSouth = null;
        nightEast = null;
        nightWest = null;

        locatorBreath = null;
        locator = null;
        landLocator = null;
        locatorGrey = null;
        landLocatorGrey = null;
        nightLocator = null;
        nightLocatorGrey = null;
        nightLandLocator = null;
        nightLandLocatorGrey = null;

        trafficLight = null;
        nightTrafficLight = null;
    }
}
