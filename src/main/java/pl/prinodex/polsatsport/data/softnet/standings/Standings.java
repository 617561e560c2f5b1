/*
 * Holds a top-level standings record: a set of descriptive strings, including ids kept as text,
 * plus an array of Groups that carries the actual tables. It is a plain holder with no validation
 * and no initial values, so every field starts as null, including groups.
 */
package pl.prinodex.polsatsport.data.softnet.standings;

public class Standings{
	
	/**
	 * Stored separately from name; neither value is derived from the other here.
	 */
	private String displayName;
	
	/**
	 * Each Groups entry holds its own participants map and zone list; this class keeps no link
	 * between them.
	 */
	private Groups[] groups;

	private String id;

	private String item_status;

	private String name;

	private String object_id;

	private String object_name;

	private String object_type;

	private String sport_id;

	private String sport_name;

	private String subtype;

	private String type_name;

	private String ut;

	public String getDisplayName() {
		return displayName;
	}

	public Groups[] getGroups() {
		return groups;
	}

	public String getId() {
		return id;
	}

	public String getItem_status() {
		return item_status;
	}

	public String getName() {
		return name;
	}

	public String getObject_id() {
		return object_id;
	}

	public String getObject_name() {
		return object_name;
	}

	public String getObject_type() {
		return object_type;
	}

	public String getSport_id() {
		return sport_id;
	}

	public String getSport_name() {
		return sport_name;
	}

	public String getSubtype() {
		return subtype;
	}

	public String getType_name() {
		return type_name;
	}

	public String getUt() {
		return ut;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setGroups(Groups[] groups) {
		this.groups = groups;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItem_status(String item_status) {
		this.item_status = item_status;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}

	public void setObject_name(String object_name) {
		this.object_name = object_name;
	}

	public void setObject_type(String object_type) {
		this.object_type = object_type;
	}

	public void setSport_id(String sport_id) {
		this.sport_id = sport_id;
	}

	public void setSport_name(String sport_name) {
		this.sport_name = sport_name;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setUt(String ut) {
		this.ut = ut;
	}

	/**
	 * Includes every field except displayName, in an order that differs from the declarations.
	 */
	@Override
	public String toString() {
		return "ClassPojo [object_type = " + object_type + ", id = " + id
				+ ", object_id = " + object_id + ", subtype = " + subtype
				+ ", name = " + name + ", object_name = " + object_name
				+ ", type_name = " + type_name + ", sport_id = " + sport_id
				+ ", ut = " + ut + ", item_status = " + item_status
				+ ", groups = " + groups + ", sport_name = " + sport_name + "]";
	}
}
