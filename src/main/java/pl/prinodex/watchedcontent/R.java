package pl.prinodex.watchedcontent;

/**
 * Wrapper class for application resources.
 *
 */
public final class R
{
	/**
	 * Constructor.
	 */
	private R()
	{
	}

	/**
	 * Class for resources with boolean values.
	 */
	public static final class bool
	{
		/**
		 * Constructor.
		 */
		private bool()
		{
		}
		public static final int isTablet = 2131034124;
	}

	/**
	 * Class for resources with textual values.
	 */
	public static final class string
	{
		/**
		 * Constructor.
		 */
		private string()
		{
		}
		public static final int app_name = 2131886131;
	}
}
