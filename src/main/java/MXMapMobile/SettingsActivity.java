/*
 * Shows the settings layout after handing saved state to the base OnCreate.
 */
package MXMapMobile;

public class SettingsActivity
	extends Android.App.Activity
{
	public void OnCreate (android.os.Bundle savedInstanceState)
	{
		super.OnCreate (savedInstanceState);
		SetContentView (eldelio.mxmapmobile.R.layout.settings);
	}
}
