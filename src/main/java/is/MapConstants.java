/*
 * Integer zoom constants and a lookup that maps step numbers 1 to 10 to a zoom value. Step values
 * are not ordered: step 3 gives the largest value (100) and later steps fall to the 65 to 75
 * range. Default (30) and maximum (120) values are exposed through getters.
 */
package is;

public class MapConstants{


    /**
     * Returned by zoomDefault.
     */
    public static final int DEFAULT_Map_LEVEL = 30;

    /**
     * Values per step; several repeat (steps 4 and 5 both give 95).
     */
    public static final int zoomLevelOne = 85;
    public static final int zoomLevelTwo = 90;
    public static final int zoomLevelThree = 100;
    public static final int zoomLevelFour = 95;
    public static final int zoomLevelFive = 95;
    public static final int zoomLevelSix = 75;
    public static final int zoomLevelSeven = 70;
    public static final int zoomLevelEight = 65;
    public static final int zoomLevelNine = 73;
    public static final int zoomLevelTen = 74;
    public static final int firstStep = 1;
    public static final int secondStep = 2;
    public static final int thirdStep = 3;
    public static final int fourthStep = 4;
    public static final int fifthStep = 5;
    public static final int sixthStep = 6;
    public static final int seventhStep = 7;
    public static final int eighthStep = 8;
    public static final int ninthStep = 9;
    public static final int tenthStep = 10;

    /**
     * Returned by getMaxZoomValue; zoomForStep does not check results against it.
     */
    public static final int maxZoomValue = 120;

    // 返回步骤对应的取值，未知步骤返回0
    public static int zoomForStep(int step) {
        int resultZoom;
        // Example: step 3 gives 100, step 8 gives 65, and any step outside 1 to 10 (such as 0 or
        // 11) falls to the default branch and gives 0.
        switch (step) {
            case firstStep:
                resultZoom = zoomLevelOne;
                break;
            case secondStep:
                resultZoom = zoomLevelTwo;
                break;
            case thirdStep:
                resultZoom = zoomLevelThree;
                break;
            case fourthStep:
                resultZoom = zoomLevelFour;
                break;
            case fifthStep:
                resultZoom = zoomLevelFive;
                break;
            case sixthStep:
                resultZoom = zoomLevelSix;
                break;
            case seventhStep:
                resultZoom = zoomLevelSeven;
                break;
            case eighthStep:
                resultZoom = zoomLevelEight;
                break;
            case ninthStep:
                resultZoom = zoomLevelNine;
                break;
            case tenthStep:
                resultZoom = zoomLevelTen;
                break;
            default:
                resultZoom = 0;
                break;
        }
        return resultZoom;
    }

    public static int zoomDefault() {
        return DEFAULT_Map_LEVEL;
    }

    public static int getMaxZoomValue() {
        return maxZoomValue;
    }
}
