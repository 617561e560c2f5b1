/*
 * Parses a results feed and groups its results by date for display. generateResultByDay buckets
 * results under their exact date string, labels each new day, and returns the days in ascending
 * date order. generateResultTeamImage fills each result's team image URLs from the categories held
 * in DataPool.
 */
package pl.prinodex.polsatsport.data.result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;

public class ResultList extends BaseData {
    public String type;
    public String copyright;
    public Result[] results;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Uses the default locale, so the weekday name follows the device language.
     */
    private SimpleDateFormat weekDateFormat = new SimpleDateFormat("EEEE");

    /**
     * Builds a label of the form weekday, comma, original string. If the date does not parse as
     * yyyy-MM-dd, the trace is printed and displayDate stays null.
     */
    private void generateDisplayDate(Days item) {
        try {
            Date date = dateFormat.parse(item.date);
            item.displayDate = weekDateFormat.format(date) + ", " + item.date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public List<Days> generateResultByDay() {
        // A null or empty array yields a new empty list.
        if (results == null || results.length == 0) {
            return new ArrayList<Days>();
        }

        List<Days> rsDays = new ArrayList<>();
        ArrayList<Days> listDay = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            Result rs = results[i];
            boolean isFound = false;
            // Linear scan over the days found so far; results are matched by exact string equality
            // of date, so differently formatted strings for the same day form separate groups.
            for (Days d : listDay) {
                if (d.date.equals(rs.date)) {
                    isFound = true;
                    d.results.add(rs);
                    break;
                }
            }
            if (!isFound) {
                Days day = new Days();
                day.date = rs.date;
                day.results = new ArrayList<>();
                day.results.add(rs);
                listDay.add(day);

                // Each day is labelled once, when it is first created.
                generateDisplayDate(day);
            }
        }

        // Plain string comparison gives chronological order for zero-padded yyyy-MM-dd dates.
        // Results keep their feed order within a day.
        Collections.sort(listDay, new Comparator<Days>() {
            @Override
            public int compare(Days lhs, Days rhs) {
                return lhs.date.compareTo(rhs.date);
            }
        });
        return listDay;
    }

    public void generateResultTeamImage() {
        // results must be non-null here, unlike generateResultByDay, which checks for null.
        for (Result rs : results) {
            rs.generateTeamImage();
        }
    }

}
