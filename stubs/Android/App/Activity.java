// Stand-in for the managed binding Android.App.Activity that the app's managed activities extend:
// its methods act on the Java peer that TypeManager.Activate ties it to.
package Android.App;

public class Activity
{
	// The Java peer, set by mono.android.TypeManager.Activate
	public java.lang.ref.WeakReference<android.app.Activity> peer;

	public void OnCreate (android.os.Bundle savedInstanceState)
	{
		base ("onCreate", java.lang.invoke.MethodType.methodType (void.class, android.os.Bundle.class), savedInstanceState);
	}

	public void OnResume ()
	{
		base ("onResume", java.lang.invoke.MethodType.methodType (void.class));
	}

	public void OnBackPressed ()
	{
		base ("onBackPressed", java.lang.invoke.MethodType.methodType (void.class));
	}

	public void SetContentView (int layoutResID)
	{
		peer.get ().setContentView (layoutResID);
	}

	// Calls android.app.Activity's own method on the peer, not the peer's override, as base.X () does
	void base (java.lang.String name, java.lang.invoke.MethodType type, java.lang.Object... args)
	{
		android.app.Activity activity = peer.get ();
		try {
			java.lang.invoke.MethodHandles.privateLookupIn (activity.getClass (), java.lang.invoke.MethodHandles.lookup ())
				.findSpecial (android.app.Activity.class, name, type, activity.getClass ())
				.bindTo (activity).invokeWithArguments (args);
		} catch (java.lang.RuntimeException | java.lang.Error e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new java.lang.RuntimeException (e);
		}
	}
}
