/*
 * Stand-in for the Mono for Android runtime (a host that is not rebuilt): the interface through
 * which its garbage collector bridge keeps a peer's Java references alive.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
