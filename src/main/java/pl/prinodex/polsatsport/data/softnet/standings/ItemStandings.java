package pl.prinodex.polsatsport.data.softnet.standings;

/**
 * A standings table the configuration names: its id on the results service and its display name.
 */
public class ItemStandings {

	private String id;

	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
