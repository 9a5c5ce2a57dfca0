/*
 * Returns a random int from min inclusive to max exclusive; for (2, 5) the result is 2, 3 or 4.
 */
package util;

import java.util.Random;

public class RandomUtils {
    public static int randomInt(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }
}
