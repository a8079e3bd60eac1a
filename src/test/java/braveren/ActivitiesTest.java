/*
 * Checks under Robolectric that the launcher opens the splash screen, that each activity inflates
 * its layout, that settings survives re-creation and finishes on back, and how the mono.android
 * runtime classes handle an unbindable entry, an unactivated subclass and held references.
 */
package braveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import eldelio.mxmapmobile.R;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class ActivitiesTest
{
	@Test
	public void launcherShowsSplashScreen () throws Exception
	{
		Activity activity = Start.launch ();

		assertEquals (SplashScreenActivity.class, activity.getClass ());
		assertTrue (activity.isResumed ());
		assertEquals (R.layout.splashscreen, Start.layoutOf (activity));
	}

	@Test
	public void settingsKeepsItsStateAndBackFinishes ()
	{
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity (SettingsActivity.class).setup ();
		// commitNow puts the fragment in place before state is saved, so finding it after recreate
		// shows the Bundle reached the base.
		controller.get ().getFragmentManager ().beginTransaction ().add (new android.app.Fragment (), "kept").commitNow ();
		// Re-created from its saved Bundle, which onCreate hands to the base to restore the fragment
		controller.recreate ();
		assertNotNull (controller.get ().getFragmentManager ().findFragmentByTag ("kept"));
		assertEquals (R.layout.settings, Start.layoutOf (controller.get ()));

		controller.get ().onBackPressed ();
		assertTrue (controller.get ().isFinishing ());
	}

	@Test
	public void trackerSettingsShowsItsLayout ()
	{
		assertEquals (R.layout.trackersettings, Start.layoutOf (Robolectric.buildActivity (TrackerSettingsActivity.class).setup ().get ()));
	}

	public static class Unbound extends Activity
	{
		static {
			// register trims GetOnResumeHandler to OnResume, which the managed type inherits, so
			// any failure is left to binding n_onStop, which Unbound does not declare.
			mono.android.Runtime.register ("MXMapMobile.SettingsActivity, MXMapMobile", Unbound.class, "n_onStop:()V:GetOnResumeHandler\n");
		}
	}

	@Test
	public void entryWithoutNativeMethodFailsAtClassLoad ()
	{
		// Initialization runs the static block; an Error thrown there arrives as is, not wrapped
		// in ExceptionInInitializerError.
		assertThrows (NoSuchMethodError.class, () -> Class.forName (Unbound.class.getName (), true, getClass ().getClassLoader ()));
	}

	public static class Subclass extends TrackerSettingsActivity
	{
	}

	@Test
	public void subclassInstanceHasNoManagedPeer ()
	{
		// Built with new, so TypeManager.peers has no entry for it and Runtime.dispatch throws on
		// onCreate.
		IllegalStateException error = assertThrows (IllegalStateException.class, () -> new Subclass ().onCreate (null));
		assertTrue (error.getMessage (), error.getMessage ().contains ("no managed peer"));
	}

	@Test
	public void referencesAreKeptUntilCleared () throws InterruptedException
	{
		SettingsActivity peer = Robolectric.buildActivity (SettingsActivity.class).get ();
		// Cleared first so only the reference added below can keep the object alive.
		peer.monodroidClearReferences ();
		Object kept = new Object ();
		WeakReference<Object> reference = new WeakReference<> (kept);
		peer.monodroidAddReference (kept);
		kept = null;
		collect ();
		assertNotNull (reference.get ());

		peer.monodroidClearReferences ();
		collect ();
		assertNull (reference.get ());
	}

	// System.gc is only a request, so several rounds with pauses make a collection likely.
	static void collect () throws InterruptedException
	{
		for (int i = 0; i < 5; i++) {
			System.gc ();
			Thread.sleep (20);
		}
	}
}
