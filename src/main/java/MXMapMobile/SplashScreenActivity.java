/*
 * Shows the splashscreen layout after the base OnCreate receives the saved state.
 */
package MXMapMobile;

public class SplashScreenActivity
	extends Android.App.Activity
{
	public void OnCreate (android.os.Bundle savedInstanceState)
	{
		super.OnCreate (savedInstanceState);
		SetContentView (eldelio.mxmapmobile.R.layout.splashscreen);
	}
}
