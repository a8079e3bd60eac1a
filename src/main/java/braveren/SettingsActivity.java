/*
 * Java peer for a managed activity. The static block registers its native bindings and the
 * constructor creates the matching managed object. onCreate and onBackPressed hand each call
 * straight to native code, and the reference list keeps objects for the peer's lifetime.
 */
package braveren;

public class SettingsActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each entry is a method name, its JNI signature and a handler getter, ended by a newline.
	 */
	public static final String __md_methods;
	// Registers the managed method bindings of this peer with the Mono runtime
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("MXMapMobile.SettingsActivity, MXMapMobile", SettingsActivity.class, __md_methods);
	}


	public SettingsActivity ()
	{
		super ();
		// Only an exact instance of this class is activated here; a subclass instance skips this
		// call.
		if (getClass () == SettingsActivity.class)
			mono.android.TypeManager.Activate ("MXMapMobile.SettingsActivity, MXMapMobile", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

	// Keeps managed-side references alive for the Mono garbage collector
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
