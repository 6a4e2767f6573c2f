/*
 * Stand-in for the Mono for Android runtime (a host that is not rebuilt). register binds each
 * native method of a peer, through libmonodroid (stubs/c), to a trampoline that hands the call
 * to call, which plays the managed side: it prints the call, runs the handler set under its
 * handler name, if any, and then runs the base method that the peer overrides, if there is one.
 */
package mono.android;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Runtime
{
	/** The managed type that each Java class was registered under. */
	public static final Map<Class<?>, String> types = new java.util.HashMap<> ();
	/** What the managed side does, by handler name; a call whose handler is not set answers false. */
	public static final Map<String, Function<java.lang.Object[], java.lang.Object>> handlers = new java.util.HashMap<> ();
	static final Map<String, String> bound = new java.util.HashMap<> ();
	// The shapes of signature that libmonodroid has a trampoline for, by index.
	static final List<String> shapes = List.of ("()V", "(L)V", "(I)V", "(IIL)V", "(LL)Z");

	static {
		System.loadLibrary ("monodroid");
	}

	static native void bind (Class<?> type, String name, String signature, int shape);

	public static void register (String managedType, Class<?> type, String methods)
	{
		types.put (type, managedType);
		// Each line reads name:JNI signature:handler[:invoker type].
		for (String line : methods.split ("\n")) {
			String[] fields = line.split (":");
			bound.put (type.getName () + "." + fields [0], fields [2]);
			bind (type, fields [0], fields [1], shapes.indexOf (fields [1].replaceAll ("L[^;]*;", "L")));
		}
	}

	// Called by every trampoline: the native method of the peer is the frame just below.
	static boolean call (java.lang.Object peer, java.lang.Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (s -> s.skip (1).findFirst ()).get ();
		Class<?> type = frame.getDeclaringClass ();
		String handler = bound.get (type.getName () + "." + frame.getMethodName ());
		System.out.println (types.get (type) + ": " + handler + " " + java.util.Arrays.toString (args));
		Function<java.lang.Object[], java.lang.Object> managed = handlers.get (handler);
		java.lang.Object result = managed == null ? null : managed.apply (args);
		// A managed override calls its base, as Android requires of onCreate, onStart and the rest.
		try {
			result = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), frame.getMethodName ().substring (2), frame.getMethodType (), type)
				.bindTo (peer).invokeWithArguments (args);
		} catch (NoSuchMethodException e) {
		}
		return Boolean.TRUE.equals (result);
	}
}
