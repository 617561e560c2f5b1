/*
 * Picks one of the splash variants at random, each with equal chance, from an unmodifiable list of
 * the constants using one shared Random.
 */
package pl.prinodex.polsatsport.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public enum ESplash {
    AIR,
    WEATHER,
    HISTORY;

    private static final List<ESplash> VALUES =
            Collections.unmodifiableList(Arrays.asList(values()));
    private static final int SIZE = VALUES.size();
    private static final Random RANDOM = new Random();

    public static ESplash randomDisplay()  {
        return VALUES.get(RANDOM.nextInt(SIZE));
    }
}
