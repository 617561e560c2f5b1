/*
 * Holds two public, mutable dates, both null until a caller assigns them.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.util.Date;

public class TimeShiftHelper {
    public Date mShiftDate = null;
    public Date mCurrentDate = null;
}
