/*
 * Abstract carrier of the Source, GenericPlayer and StatisticsData that go with a player event or
 * error. The postEventOrError overloads take it as their first argument. Its fields are public as
 * well as reachable through getters, and player has no setter here.
 */
package pl.prinodex.flexiplayercore.player;

import pl.prinodex.flexidata.sources.Source;

public abstract class PlayerData {

    /**
     * Snapshot of playback statistics. Any int a constructor does not receive stays 0, and only
     * quality can be changed afterwards.
     */
    public static class StatisticsData {
        private int mPlayingPosition = 0;
        private int mPlayingDuration = 0;
        private int mTimeshiftOffset = 0;
        private String mQuality;

        public StatisticsData(String _quality) {
            this.mQuality = _quality;
        }

        public StatisticsData(int _duration, String _quality) {
            this.mPlayingDuration = _duration;
            this.mQuality = _quality;
        }

        public StatisticsData(int _position, int _duration, int _timeshiftOffset, String _quality) {
            this.mPlayingPosition = _position;
            this.mPlayingDuration = _duration;
            this.mTimeshiftOffset = _timeshiftOffset;
            this.mQuality = _quality;
        }

        public int getPlayingDuration() {
            return mPlayingDuration;
        }

        public int getPlayingPosition() {
            return mPlayingPosition;
        }

        public String getQuality() {
            return mQuality;
        }

        public int getTimeshiftOffset() {
            return mTimeshiftOffset;
        }

        public void setQuality(String quality) {
            mQuality = quality;
        }

    }

    public Source source;
    public GenericPlayer player;
    public StatisticsData statisticsData;

    public GenericPlayer getPlayer() {
        return player;
    }

    public Source getSource() {
        return source;
    }

    public StatisticsData getStatisticsData() {
        return statisticsData;
    }


    public void setSource(Source source) {
        this.source = source;
    }

    public void setStatisticsData(StatisticsData statisticsData) {
        this.statisticsData = statisticsData;
    }

}
