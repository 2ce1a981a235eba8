// Stand-in for the .NET for Android runtime's TypeManager: Activate makes an instance's managed peer
// through the managed side that the host sets.
package mono.android;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class TypeManager {
	/** The managed side: makes a peer, which takes a handler name and an argument, from a type name and arguments. */
	public static BiFunction<String, Object[], BiConsumer<String, Object>> managed;

	static final Map<Object, BiConsumer<String, Object>> peers = new WeakHashMap<> ();

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		// Ignores signature; .NET for Android picks constructors by it.
		peers.put (instance, managed.apply (typeName, args));
	}
}
