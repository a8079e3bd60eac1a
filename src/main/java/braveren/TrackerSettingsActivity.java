/*
 * Java peer for a managed activity with a single forwarded callback, onCreate, which passes its
 * Bundle, possibly null, straight to native code. Class loading registers that binding, and the
 * constructor activates the managed object for exact instances of this class.
 */
package braveren;

public class TrackerSettingsActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed method bindings of this peer with the Mono runtime
	static {
		// One newline-terminated entry: method name, JNI signature, handler getter.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("MXMapMobile.TrackerSettingsActivity, MXMapMobile", TrackerSettingsActivity.class, __md_methods);
	}


	public TrackerSettingsActivity ()
	{
		super ();
		if (getClass () == TrackerSettingsActivity.class)
			mono.android.TypeManager.Activate ("MXMapMobile.TrackerSettingsActivity, MXMapMobile", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	// Keeps managed-side references alive for the Mono garbage collector
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing before any add does nothing, since the list is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
