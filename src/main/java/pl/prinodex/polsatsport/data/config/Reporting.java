/*
 * Groups the audience, gprism and gstream reporting settings read from the configuration.
 */
package pl.prinodex.polsatsport.data.config;

public class Reporting {

	private Audience	audience;
	private Gprism		gprism;
	private Gstream		gstream;

	/**
	 * Creates a default Audience on the first call when none was set, so this getter never returns
	 * null, while the other two getters may.
	 */
	public Audience getAudience() {
		if (audience == null) {
			audience = new Audience();
		}
		return audience;
	}

	public Gprism getGprism() {
		return gprism;
	}

	public Gstream getGstream() {
		return gstream;
	}

	public void setAudience(Audience audience) {
		this.audience = audience;
	}

	public void setGprism(Gprism gprism) {
		this.gprism = gprism;
	}

	public void setGstream(Gstream gstream) {
		this.gstream = gstream;
	}

	/**
	 * Leaves out audience.
	 */
	@Override
	public String toString() {
		return "ClassPojo [gprism = " + gprism + ", gstream = " + gstream + "]";
	}
}
