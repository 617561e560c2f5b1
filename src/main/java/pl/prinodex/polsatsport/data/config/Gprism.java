/*
 * Holds an array of account ids and a service string for one reporting target.
 */
package pl.prinodex.polsatsport.data.config;

public class Gprism {

	private String[] accounts;
	private String service;

	public String[] getAccounts() {
		return accounts;
	}

	public String getService() {
		return service;
	}

	public void setAccounts(String[] accounts) {
		this.accounts = accounts;
	}

	public void setService(String service) {
		this.service = service;
	}

	/**
	 * Prints accounts as an array identity, not as its elements.
	 */
	@Override
	public String toString() {
		return "ClassPojo [accounts = " + accounts + ", service = " + service + "]";
	}
}
