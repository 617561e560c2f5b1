/*
 * Represents one row of a standings group: identity, rank, zone and an array of coded columns.
 * Helper getters pick values out of the columns by code. updateColorFromZones works out the row's
 * display colour from its group's zone list and stores it in color.
 */
package pl.prinodex.polsatsport.data.softnet.standings;

import android.graphics.Color;

import java.util.List;

public class Participants {
	private String subparticipant_name;

	private String id;

	private String subparticipant_id;

	private String rank;

	private String area_id;

	private String subparticipant_slug;

	private String zone_name;

	private String area_name;

	private String name;

	private Columns[] columns;

	private String last_rank;

	private String participant_slug;

	/**
	 * An Android colour int that stays 0 until updateColorFromZones or setColor runs.
	 */
	private int color;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}


	public String getArea_id() {
		return area_id;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getId() {
		return id;
	}

	public String getLast_rank() {
		return last_rank;
	}

	public String getName() {
		return name;
	}

	public String getParticipant_slug() {
		return participant_slug;
	}

	public String getRank() {
		return rank;
	}

	public String getSubparticipant_id() {
		return subparticipant_id;
	}

	public String getSubparticipant_name() {
		return subparticipant_name;
	}

	public String getSubparticipant_slug() {
		return subparticipant_slug;
	}

	public String getZone_name() {
		return zone_name;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLast_rank(String last_rank) {
		this.last_rank = last_rank;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParticipant_slug(String participant_slug) {
		this.participant_slug = participant_slug;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setSubparticipant_id(String subparticipant_id) {
		this.subparticipant_id = subparticipant_id;
	}

	public void setSubparticipant_name(String subparticipant_name) {
		this.subparticipant_name = subparticipant_name;
	}

	public void setSubparticipant_slug(String subparticipant_slug) {
		this.subparticipant_slug = subparticipant_slug;
	}

	public void setZone_name(String zone_name) {
		this.zone_name = zone_name;
	}

	public void updateColorFromZones(List<Zones> zones) {
		int color = getColorFromZones(zones);
		setColor(color);
	}

	/**
	 * Returns the parsed colour of the first zone whose name equals this row's zone name, ignoring
	 * case. It returns Color.BLACK when no zone matches or the list is empty. A colour string that
	 * Color.parseColor cannot read throws IllegalArgumentException.
	 */
	public int getColorFromZones(List<Zones> zones) {
		for (Zones zone : zones) {
			if (zone.getName().equalsIgnoreCase(this.getZone_name())) {
				return Color.parseColor(zone.getColour());
			}
		}

		return Color.BLACK;
	}

	/**
	 * Returns the value of the first column coded "mp", or an empty string when there is none.
	 */
	public String getMatches() {
		Columns[] cols = this.getColumns();
		String result = "";
		for (Columns col : cols) {
			if (col.getCode().equals("mp")) {
				result = col.getValue();
				break;
			}
		}
		return result;
	}

	/**
	 * Uses the same lookup with the code "pts".
	 */
	public String getPoints() {
		Columns[] cols = this.getColumns();
		String result = "";
		for (Columns col : cols) {
			if (col.getCode().equals("pts")) {
				result = col.getValue();
				break;
			}
		}
		return result;
	}

	/**
	 * Joins the value of the last "goals_scored" column and the value of the last "goals_diff"
	 * column with a colon. The second value is made non-negative when it parses as an int.
	 * Example: scored "12" and diff "-3" give "12:3". A missing diff gives "12:", after the parse
	 * failure's stack trace is printed.
	 */
	public String getGateway() {
		Columns[] cols = this.getColumns();
		String result = "";
		String first = "";
		for (Columns col : cols) {
			if (col.getCode().equals("goals_scored")) {
				first = col.getValue();
			}
		}

		cols = this.getColumns();
		for (Columns col : cols) {
			if (col.getCode().equals("goals_diff")) {
				result = col.getValue();
			}
		}

		try {
			result = String.valueOf(Math.abs(Integer.parseInt(result)));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return first + ":" + result;
	}

	public Columns[] getColumns() {
		return columns;
	}

	public void setColumns(Columns[] columns) {
		this.columns = columns;
	}

	@Override
	public String toString() {
		return "ClassPojo [subparticipant_name = " + subparticipant_name
				+ ", id = " + id + ", subparticipant_id = " + subparticipant_id
				+ ", rank = " + rank + ", area_id = " + area_id
				+ ", subparticipant_slug = " + subparticipant_slug
				+ ", zone_name = " + zone_name + ", area_name = " + area_name
				+ ", name = " + name + ", columns = " + columns
				+ ", last_rank = " + last_rank + ", participant_slug = "
				+ participant_slug + "]";
	}
}
