// Stand-in for the .NET for Android runtime: register binds a wrapper's native methods through
// libmonodroid (runtime.c), whose calls come back to dispatch and reach the instance's managed peer.
package mono.android;

import java.util.HashMap;
import java.util.Map;

public final class Runtime {
	static {
		System.loadLibrary ("monodroid");
	}

	static final Map<String, String> handlers = new HashMap<> ();

	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String method : methods.split ("\n")) {
			String[] parts = method.split (":");
			bind (type, parts [0], parts [1]);
			handlers.put (type.getName () + "." + parts [0], parts [2]);
		}
	}

	static native void bind (Class<?> type, String name, String signature);

	static void dispatch (Object peer, Object arg)
	{
		StackWalker.StackFrame method = StackWalker.getInstance ().walk (frames -> frames.skip (1).findFirst ()).get ();
		TypeManager.peers.get (peer).accept (handlers.get (method.getClassName () + "." + method.getMethodName ()), arg);
	}
}
