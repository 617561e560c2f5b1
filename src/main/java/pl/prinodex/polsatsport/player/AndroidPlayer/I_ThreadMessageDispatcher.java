/*
 * Callback given to ThreadMessageDispatcher; the controller's implementation routes each Message
 * by its what code.
 */
package pl.prinodex.polsatsport.player.AndroidPlayer;

import android.os.Message;

public interface I_ThreadMessageDispatcher {
	public void onHandleMessage(Message msg);
}
