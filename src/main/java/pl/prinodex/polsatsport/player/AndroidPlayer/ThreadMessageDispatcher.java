/*
 * Handler that passes each message on its looper to an I_ThreadMessageDispatcher listener and can
 * shut that looper down. quit() drops the listener first, so messages still queued reach only
 * super.handleMessage, then posts a task that stops the looper.
 */
package pl.prinodex.polsatsport.player.AndroidPlayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pl.prinodex.polsatsport.player.Utilities.Utils;

public class ThreadMessageDispatcher extends Handler
{
	private final static String mTag = "ThreadMessageDispatcher";
	private final static boolean mShowDebug = false;
	private I_ThreadMessageDispatcher vrcListener = null;
	
	public ThreadMessageDispatcher(Looper looper, I_ThreadMessageDispatcher listener)
	{
		super(looper);
		vrcListener = listener;
	}

	/**
	 * Without a Looper argument the Handler binds to the looper of the thread that constructs it.
	 */
	public ThreadMessageDispatcher(I_ThreadMessageDispatcher listener)
	{
		vrcListener = listener;
	}
	
	public class QuitLooper implements Runnable
	{
		@Override
		public void run()
		{
			try{
			// Runs on this handler's thread, so myLooper() is the looper the handler was built
			// with; any throw is swallowed.
			Looper.myLooper().quit();
			}
			catch(Throwable e){

			}
		}		
	}
	
	public void quit()
	{
		//after destruction queue can receive last message but object of listener has been already destroyed
		vrcListener = null;
		post(new QuitLooper());
	}
	
	@Override
	public void handleMessage(Message message)
	{
		try
		{
			// Local copy so a concurrent quit() cannot null the field between the check and the
			// call.
			I_ThreadMessageDispatcher listener = vrcListener;
			if(listener != null){
				listener.onHandleMessage(message);
			}
		}
		catch (Throwable e)
		{
			// Listener exceptions are logged and swallowed, so super.handleMessage still runs.
			Utils.logToCrashlytics("ThreadMessageDispatcher exeption", e);
		}
		super.handleMessage(message);
	}

}
