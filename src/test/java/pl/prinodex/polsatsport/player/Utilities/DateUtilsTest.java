/*
 * Checks DateUtils.present on three dates built from the current year: now and the first of
 * January next year count as present, the last day of last year does not.
 */
package pl.prinodex.polsatsport.player.Utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void anEndDateCountsAsPresentByItsYearAndDay() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(DateUtils.present(Calendar.getInstance().getTime()));
        assertTrue(DateUtils.present(new GregorianCalendar(year + 1, Calendar.JANUARY, 1).getTime()));
        assertFalse(DateUtils.present(new GregorianCalendar(year - 1, Calendar.DECEMBER, 31).getTime()));
    }
}
