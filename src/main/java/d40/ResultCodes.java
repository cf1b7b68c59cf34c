package d40;

/**
 * Three integer result codes, 1 through 3, implicitly public static final.
 */
public interface ResultCodes {
        int RESULT_ONE = 1;
        int RESULT_TWO = 2;
        int RESULT_THREE = 3;
    }
