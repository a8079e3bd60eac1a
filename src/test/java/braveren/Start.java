/*
 * Finds the launcher activity through the package manager, drives it to resumed, and reads which
 * layout resource built its content; ActivitiesTest reuses launch and layoutOf.
 */
package braveren;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Starts the app as the launcher does, under Robolectric, and prints what it shows. Not a test:
// the plain test run leaves it out; the README's start command runs it.
@RunWith (RobolectricTestRunner.class)
public class Start
{
	// The manifest's MAIN/LAUNCHER activity, launched with its intent through create, start, resume
	static Activity launch () throws ClassNotFoundException
	{
		// Null when nothing in the package handles MAIN/LAUNCHER; the next line would then throw
		// NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication ().getPackageManager ().getLaunchIntentForPackage ("eldelio.mxmapmobile");
		// asSubclass throws ClassCastException if the named class is not an Activity.
		java.lang.Class<? extends Activity> type = java.lang.Class.forName (intent.getComponent ().getClassName ()).asSubclass (Activity.class);
		return Robolectric.buildActivity (type, intent).create ().start ().resume ().get ();
	}

	// The layout the screen was inflated from
	static int layoutOf (Activity activity)
	{
		ViewGroup content = activity.findViewById (android.R.id.content);
		// Child 0 of the content frame is the root view setContentView inflated; its shadow keeps
		// the layout id.
		return Shadows.shadowOf (content.getChildAt (0)).getSourceLayoutResId ();
	}

	@Test
	public void start () throws ClassNotFoundException
	{
		Activity activity = launch ();
		System.out.println (activity.getClass ().getName () + " shows layout " + activity.getResources ().getResourceEntryName (layoutOf (activity)));
	}
}
