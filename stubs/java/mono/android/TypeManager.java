/*
 * Stand-in for the Mono for Android runtime (a host that is not rebuilt): activation of a Java
 * peer's managed object. It records which managed types each Java instance was activated as.
 */
package mono.android;

public class TypeManager
{
	public static final java.util.Map<java.lang.Object, java.util.List<String>> activated = new java.util.IdentityHashMap<> ();

	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
		System.out.println ("activated " + typeName);
		activated.computeIfAbsent (instance, i -> new java.util.ArrayList<> ()).add (typeName);
	}
}
