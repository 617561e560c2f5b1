package pl.prinodex.polsatsport.data.softnet.standings;

/**
 * A zone of a standings group (promotion, relegation, ...) and its colour ("#RRGGBB").
 */
public class Zones {

	private String name;

	private String colour;

	public String getColour() {
		return colour;
	}

	public String getName() {
		return name;
	}
}
