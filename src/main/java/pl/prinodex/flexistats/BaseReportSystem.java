/*
 * Base for report systems: it keeps the info object given at construction and offers two logging
 * helpers that write through L.e, tagged with the runtime subclass.
 */
package pl.prinodex.flexistats;

import pl.prinodex.commonutils.L;

public abstract class BaseReportSystem {
	
	
	private BaseReportSystemInfo reportInfo;
	
	public BaseReportSystem(BaseReportSystemInfo reportInfo) {
		this.reportInfo = reportInfo;
	}
	
	public void logClassParam(Class clazz, Object param) {
		String methodName = clazz.getSimpleName();
		L.e(getClass(), methodName + " - param: " + param);
	}

	public void logMessageParam(String message, Object param) {
		L.e(getClass(), message + " - param: " + param);
	}

}
