/*
 * Describes one standings group: its id and name, a map of participants keyed by string, and the
 * list of zones. Participants.getColorFromZones matches each zone's name against a participant's
 * zone name.
 */
package pl.prinodex.polsatsport.data.softnet.standings;

import java.util.List;
import java.util.Map;

public class Groups {

	private String id;

	private String name;

	private Map<String, Participants> participants;

	private String ut;

	private List<Zones> zones;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, Participants> getParticipants() {
		return participants;
	}

	public String getUt() {
		return ut;
	}

	public List<Zones> getZones() {
		return zones;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParticipants(Map<String, Participants> participants) {
		this.participants = participants;
	}

	public void setUt(String ut) {
		this.ut = ut;
	}

	public void setZones(List<Zones> zones) {
		this.zones = zones;
	}

	/**
	 * Prints the zone list and participant map through the collections' own toString.
	 */
	@Override
	public String toString() {
		return "ClassPojo [id = " + id + ", name = " + name + ", ut = " + ut
				+ ", zones = " + zones + ", participants = " + participants
				+ "]";
	}
}
