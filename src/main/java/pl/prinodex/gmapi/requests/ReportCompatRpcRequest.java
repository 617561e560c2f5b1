/*
 * Adds optional error reporting to RpcRequest. Callers add subscriber objects with
 * registerReportSystem. Subclasses call activateReportSystem before a request to register those
 * subscribers on the instance's own EventBus. They use reportError to post a GenericErrorEvent
 * built from a GmException, then deactivateReportSystem to unregister the subscribers. Because
 * each instance builds its own bus, events reach only subscribers registered through that
 * instance.
 */
package pl.prinodex.gmapi.requests;

import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.errors.ErrorType;
import pl.prinodex.gmapi.errors.GmException;

public abstract class ReportCompatRpcRequest extends RpcRequest{
	
	public HashSet<Object> registeredObjects;
	public EventBus eventBus;
	
	public ReportCompatRpcRequest(){
		this.registeredObjects = new HashSet<Object>();
		// throwSubscriberException(false) keeps a failing subscriber from throwing back into
		// request code.
		this.eventBus = EventBus.builder().throwSubscriberException(false).build();
	}
	
	public void deactivateReportSystem(){
		try {
			Iterator<Object> it = registeredObjects.iterator();
			while(it.hasNext()) {
				Object subscriber = it.next();
				// The isRegistered checks make activate and deactivate safe to call repeatedly in
				// either order.
				if (eventBus != null && eventBus.isRegistered(subscriber))
					eventBus.unregister(subscriber);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void activateReportSystem(){
		try {
			Iterator<Object> it = registeredObjects.iterator();
			while(it.hasNext()) {
				Object subscriber = it.next();
				if (eventBus != null && !eventBus.isRegistered(subscriber))
					eventBus.register(subscriber);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies code, message, message id and method name from the exception, plus the service URL
	 * looked up by method name, and always tags the event type PRE_PLAY. Posting is skipped when
	 * no GenericErrorEvent subscriber is registered. Any Throwable is swallowed so reporting never
	 * replaces the exception the caller is about to throw.
	 */
	public void reportError(GmException gme) {
		try {
			BackendErrorInfo gmEncapsulated = new BackendErrorInfo(gme.getGmCode());
			gmEncapsulated.message = gme.getCustomMessage();
			gmEncapsulated.messageId = gme.getMessageId();
			gmEncapsulated.methodName = gme.getMethodName();
			gmEncapsulated.serviceUrl = GmApiConfig.getInstance().getServiceUrl(gme.getMethodName());			
			GenericErrorEvent gee = new GenericErrorEvent(ErrorType.PRE_PLAY.typeStr,
					"error", 0, 0,
					null, null, gmEncapsulated, null);
			if(eventBus != null && eventBus.hasSubscriberForEvent(GenericErrorEvent.class)){
				eventBus.post(gee);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
	
	
	/**
	 * Adding to the set only records the object, and null is ignored. It joins the bus on the next
	 * activateReportSystem, and the HashSet drops duplicates.
	 */
	public void registerReportSystem(Object objectToRegister){
		if (registeredObjects != null && objectToRegister != null){
			registeredObjects.add(objectToRegister);
		}
	}

}
