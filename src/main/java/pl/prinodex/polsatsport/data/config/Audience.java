/*
 * Holds reporting account and service settings per platform. The Android account and service start
 * with built-in values that a setter can replace, while the iOS value starts null.
 */
package pl.prinodex.polsatsport.data.config;

public class Audience {
	private String androidAccount = "YOUR_GEMIUS_ACCOUNT_ID";
	private String iosAccounts;
	private String service = "https://gapl.hit.gemius.pl";

	public String getAndroidAccount() {
		return androidAccount;
	}

	public String getIosAccounts() {
		return iosAccounts;
	}

	public String getService() {
		return service;
	}

	public void setAndroidAccount(String androidAccount) {
		this.androidAccount = androidAccount;
	}

	public void setIosAccounts(String iosAccounts) {
		this.iosAccounts = iosAccounts;
	}

	public void setService(String service) {
		this.service = service;
	}

}
