/*
 * Holds one name holder for each of four platforms, stb_cp, pc, mobile and tv, each a separate
 * nested class with a single name field.
 */
package pl.prinodex.polsatsport.player.Media;

public class Platforms {

	public PlatformStbCP stb_cp;
	public PlatformPC pc;
	public PlatformMobile mobile;
	public PlatformTV tv;

	public static class PlatformStbCP {
        public String name;
    }
    public static class PlatformPC {
        public String name;
    }
    public static class PlatformMobile {
        public String name;
    }
    public static class PlatformTV {
        public String name;
    }
}
