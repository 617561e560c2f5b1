/*
 * Turns one pollutant's readings into a Sensor for display. It takes the first non-zero reading,
 * scales it against a reference value for that pollutant, and picks one of six background
 * drawables by threshold band. convertValue chooses the pollutant from the response key. Each
 * level method only supplies its five thresholds to getLevel, which does the banding.
 */
package pl.prinodex.polsatsport.utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.air.SensorData;
import pl.prinodex.polsatsport.data.air.SensorDataResponse;
import pl.prinodex.polsatsport.data.local.Sensor;

public class SensorUtils {


    /**
     * Returns null when the reading list is null or empty. Otherwise it always returns a Sensor,
     * even when every reading is zero or the key matches no case; that Sensor then keeps whatever
     * defaults a new Sensor has.
     */
    public static Sensor convertValue(SensorDataResponse value) {

        if (value.getValues() != null && !value.getValues().isEmpty()) {

            Sensor sensor = new Sensor();

            for (SensorData data : value.getValues()) {
                // Zero readings are skipped, so the first non-zero reading in list order decides
                // the result.
                if (data.getValue() == 0) {
                    continue;
                }

                // The switch is on the response key, not on the reading. Each branch sets a
                // display order, a label, the reading divided by that pollutant's reference value,
                // and the band drawable. For SO2, NO2 and O3 the subscript digit goes into
                // subName.
                switch (value.getKey()) {

                    case "PM2.5":
                        sensor.setOrder(0);
                        sensor.setName("PM 2,5");
                        // Example: a PM2.5 reading of 50 gives a percent of 50 / 25 = 2 and, since
                        // 36 < 50 <= 60, the level-3 background.
                        sensor.setPercent(data.getValue() / 25);
                        sensor.setResIdBackground(levelPM25(data.getValue()));
                        break;
                    case "PM10":
                        sensor.setOrder(1);
                        sensor.setName("PM 10");
                        sensor.setPercent(data.getValue() / 50);
                        sensor.setResIdBackground(levelPM10(data.getValue()));
                        break;
                    case "C6H6":
                        sensor.setOrder(2);
                        sensor.setName("Benzen");
                        sensor.setPercent(data.getValue() / 5);
                        sensor.setResIdBackground(levelC6H6(data.getValue()));
                        break;
                    case "SO2":
                        sensor.setOrder(3);
                        sensor.setName("SO");
                        sensor.setSubName("2");
                        sensor.setPercent(data.getValue() / 350);
                        sensor.setResIdBackground(levelSO2(data.getValue()));
                        break;
                    case "CO":
                        sensor.setOrder(4);
                        sensor.setName("CO");
                        // The CO reading is first divided by 1000 for both the percent and the
                        // banding. For example, 12000 becomes 12, which lies in (10, 14] and gets
                        // the level-4 background, and its percent is 12 / 10.
                        sensor.setPercent((data.getValue() / 1000) / 10);
                        sensor.setResIdBackground(levelCO(data.getValue() / 1000));
                        break;
                    case "NO2":
                        sensor.setOrder(5);
                        sensor.setName("NO");
                        sensor.setSubName("2");
                        sensor.setPercent(data.getValue() / 200);
                        sensor.setResIdBackground(levelN02(data.getValue()));
                        break;
                    case "O3":
                        sensor.setOrder(6);
                        sensor.setName("O");
                        sensor.setSubName("3");
                        sensor.setPercent(data.getValue() / 120);
                        sensor.setResIdBackground(levelO3(data.getValue()));
                        break;
                    default:
                        break;

                }
                // Ends the loop after the first non-zero reading has been handled, so later
                // readings are never looked at.
                break;
            }


            return sensor;
        } else {
            return null;
        }


    }

    private static int levelPM25(float value) {
        int valLevel1 = 12;
        int valLevel2 = 36;
        int valLevel3 = 60;
        int valLevel4 = 84;
        int valLevel5 = 120;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelPM10(float value) {
        int valLevel1 = 20;
        int valLevel2 = 60;
        int valLevel3 = 100;
        int valLevel4 = 140;
        int valLevel5 = 200;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelC6H6(float value) {
        int valLevel1 = 5;
        int valLevel2 = 10;
        int valLevel3 = 15;
        int valLevel4 = 20;
        int valLevel5 = 50;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelSO2(float value) {
        int valLevel1 = 50;
        int valLevel2 = 100;
        int valLevel3 = 200;
        int valLevel4 = 350;
        int valLevel5 = 500;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelCO(float value) {
        int valLevel1 = 2;
        int valLevel2 = 6;
        int valLevel3 = 10;
        int valLevel4 = 14;
        int valLevel5 = 20;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelN02(float value) {
        int valLevel1 = 40;
        int valLevel2 = 100;
        int valLevel3 = 150;
        int valLevel4 = 200;
        int valLevel5 = 400;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    private static int levelO3(float value) {
        int valLevel1 = 30;
        int valLevel2 = 70;
        int valLevel3 = 120;
        int valLevel4 = 160;
        int valLevel5 = 240;

        return getLevel(value, valLevel1, valLevel2, valLevel3, valLevel4, valLevel5);
    }

    /**
     * Maps a reading to one of six drawables using five ascending thresholds. Each band is open at
     * the bottom and closed at the top, from (0, t1] as level 1 up to anything above t5 as level
     * 6. A value exactly on a threshold falls in the lower band, so PM10 at 60 is level 2 and 61
     * is level 3. Zero, negative values and NaN match no band and return 0, meaning no drawable.
     */
    private static int getLevel(float value, int valLevel1, int valLevel2, int valLevel3, int valLevel4, int valLevel5) {
        int resId = 0;
        if (value > 0 && value <= valLevel1) {
            resId = R.drawable.bg_air_level1;
        } else if (value > valLevel1 && value <= valLevel2) {
            resId = R.drawable.bg_air_level2;
        } else if (value > valLevel2 && value <= valLevel3) {
            resId = R.drawable.bg_air_level3;
        } else if (value > valLevel3 && value <= valLevel4) {
            resId = R.drawable.bg_air_level4;
        } else if (value > valLevel4 && value <= valLevel5) {
            resId = R.drawable.bg_air_level5;
        } else if (value > valLevel5) {
            resId = R.drawable.bg_air_level6;
        }
        return resId;
    }


}
