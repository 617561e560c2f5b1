/*
 * Holds one realm name with its authorization value, read from the realm and authorization JSON
 * keys. Auth searches entries of this type by realm.
 */
package pl.prinodex.polsatsport.data.config;

import com.google.gson.annotations.SerializedName;

public class HttpBasicAuth {

	@SerializedName("realm")
	private String realm;
	
	@SerializedName("authorization")
	private String authorization;
	public String getAuthorization() {
		return authorization;
	}

	public String getRealm() {
		return realm;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	public void setRealm(String realm) {
		this.realm = realm;
	}

	@Override
	public String toString() {
		return "ClassPojo [realm = "+realm+", authorization = "+authorization+"]";
	}

}
