// Stand-in for the Mono runtime's mono.android.IGCUserPeer: what a Java peer offers the
// runtime's collector, to keep managed-side references alive and let them go.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
