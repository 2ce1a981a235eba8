/*
 * Checks that a callback wrapper's result and error calls reach the managed peer that activation
 * creates, each tagged with its handler name.
 */
package zalnetro;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;

public class AndroidSavedPasswordStore_Callback_1Test {
	@Test
	public void callsReachTheManagedPeer ()
	{
		List<String> calls = new ArrayList<> ();
		// Each peer that the managed side makes records its type name, handler name and argument,
		// so calls shows the whole route.
		TypeManager.managed = (type, args) -> (handler, arg) -> calls.add (type + " " + handler + " " + arg);
		AndroidSavedPasswordStore_Callback_1 callback = new AndroidSavedPasswordStore_Callback_1 ();
		callback.onResult ("saved");
		callback.onError (42);
		String type = "IClinic.MauiHybrid.SavedPasswords.AndroidSavedPasswordStore+Callback`1, IClinic.MauiHybrid";
		assertEquals (List.of (
				type + " GetOnResult_Ljava_lang_Object_Handler saved",
				type + " GetOnError_Ljava_lang_Object_Handler 42"), calls);
	}
}
