package pl.prinodex.polsatsport.data.softnet.standings;

/**
 * One column of a participant's standings row: its code ("mp", "pts", "goals_scored", ...) and
 * value.
 */
public class Columns {

	private String code;

	private String value;

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}
}
