/*
 * A TV station with its programme list and two day-grouped views built from it. generateEndTime
 * links each programme to this station and sets its finishTime from the next programme's start.
 * Both grouping methods then compare finishTime against the current time. generateProgramDays
 * keeps every unfinished programme, while generateProgramDaysLive keeps only unfinished live ones
 * off channel 350, and each call rebuilds its list from scratch.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class TVStation extends BaseData {

    public long id;
    public String title;
    public boolean selected;
    private List<ProgramDay> programDays;

    public List<ProgramItem> programs;

    public void generateEndTime () {
        ProgramItem previousProgramItem = null;
        for (ProgramItem programItem : programs) {
            // The narrowing cast keeps only the low 32 bits of the long id.
            programItem.channelId = (int) id;
            programItem.channel = this;

            // Each item ends when the next one starts, so the list must already be in emission
            // order; for example, items starting at 1000 and 4000 give the first a finishTime of
            // 4000. The last item's finishTime is left untouched.
            if(previousProgramItem != null) {
                previousProgramItem.finishTime = programItem.emissionDate;
            }
            previousProgramItem = programItem;
        }
    }

    public void generateProgramDays() {
        // Null or empty programmes produce an empty list, never null.
        if (programs == null || programs.size() == 0) {
            programDays = new ArrayList<>();
            return;

        }
        programDays = new ArrayList<ProgramDay>();

        ProgramDay currentProgramItem = null;
        String temp = null;
        List<ProgramItem> temp2 = new ArrayList<>();

        for (int i = 0; i < this.programs.size(); i++) {
            ProgramItem item = programs.get(i);
            // Programmes that finished before now are dropped, including any whose finishTime is
            // still 0; a programme ending exactly now is kept.
            if (item.finishTime >= DateTimeUtils.getCalendarInstance().getTimeInMillis()) {
                if(currentProgramItem == null) {
                    currentProgramItem = new ProgramDay();
                    // Date strings are generated only for the items that are kept, and the first
                    // kept item opens the first day.
                    programs.get(i).generateEmissionDateTime();
                    currentProgramItem.date = programs.get(i).getEmmissionDate();
                    temp = programs.get(i).getEmmissionDate();
                    temp2.add(programs.get(i));
                } else {
                    item.generateEmissionDateTime();
                    // Days form from consecutive runs: a new day starts whenever the date changes,
                    // so an unsorted list can produce the same date twice.
                    if(temp.equals(item.getEmmissionDate())) {
                        temp2.add(item);
                    } else {
                        currentProgramItem.program_items = temp2;
                        programDays.add(currentProgramItem);
                        currentProgramItem = new ProgramDay();
                        temp = item.getEmmissionDate();
                        currentProgramItem.date = temp;
                        temp2 = new ArrayList<ProgramItem>();
                        temp2.add(item);
                    }
                }
            }
        }
        // Adds the last open day, which the loop itself never closes.
        if (currentProgramItem != null) {
            currentProgramItem.program_items = temp2;
            programDays.add(currentProgramItem);
        }
    }

    public void generateProgramDaysLive() {
        if (programs == null || programs.size() == 0) {
            programDaysLive = new ArrayList<>();
            return;

        }
        programDaysLive = new ArrayList<ProgramDay>();

        ProgramDay currentProgramItem = null;
        String temp = null;
        List<ProgramItem> temp2 = new ArrayList<>();

        for (int i = 0; i < this.programs.size(); i++) {
            ProgramItem item = programs.get(i);
            // Groups exactly as generateProgramDays does, but also requires the live flag and a
            // channelId other than 350. channelId is filled only by generateEndTime, so before
            // that it is 0.
            if(item.channelId != 350 && item.live && item.finishTime >= DateTimeUtils.getCalendarInstance().getTimeInMillis()) {
                if(currentProgramItem == null) {
                    currentProgramItem = new ProgramDay();
                    programs.get(i).generateEmissionDateTime();
                    currentProgramItem.date = programs.get(i).getEmmissionDate();
                    temp = programs.get(i).getEmmissionDate();
                    temp2.add(programs.get(i));
                } else {
                    item.generateEmissionDateTime();
                    if(temp.equals(item.getEmmissionDate())) {
                        temp2.add(item);
                    } else {
                        currentProgramItem.program_items = temp2;
                        programDaysLive.add(currentProgramItem);
                        currentProgramItem = new ProgramDay();
                        temp = item.getEmmissionDate();
                        currentProgramItem.date = temp;
                        temp2 = new ArrayList<ProgramItem>();
                        temp2.add(item);
                    }
                }
            }
        }
        if (currentProgramItem != null) {
            currentProgramItem.program_items = temp2;
            programDaysLive.add(currentProgramItem);
        }
    }

    private List<ProgramDay> programDaysLive;

    public List<ProgramDay> getProgramDays() {
        return programDays;
    }

    public List<ProgramDay> getProgramDaysLive() {
        return programDaysLive;
    }

    public void setProgramDays(List<ProgramDay> programDays) {
        this.programDays = programDays;
    }

    @Override
    public TVStation clone() {
        TVStation tvStation = new TVStation();
        tvStation.id = this.id;
        tvStation.selected = this.selected;
        // The programs list reference is shared, not copied, while both day lists start empty and
        // must be regenerated on the copy.
        tvStation.programs = this.programs;
        tvStation.title = this.title;
        tvStation.programDays = new ArrayList<ProgramDay>();
        tvStation.programDaysLive = new ArrayList<>();
        return tvStation;
    }
}
