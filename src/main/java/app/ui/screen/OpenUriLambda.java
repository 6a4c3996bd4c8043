/*
 * Click action that navigates to the save screen, passing the stored URI and platform name in a
 * SaveRoute. Both values are fixed at construction but are checked for null only when the action
 * runs.
 */
package app.ui.screen;

import android.net.Uri;

import app.navigation.destinations.SaveRoute;
import app.navigation.destinations.SaveScreenDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.AppNavigator;

public final class OpenUriLambda extends Lambda implements Function0
{
	public final AppNavigator navigator;
	public final Uri uri;
	public final String platform;
	
	public OpenUriLambda(AppNavigator navigator, Uri uri, String platform)
	{
		super(0);
		this.navigator = navigator;
		this.uri = uri;
		this.platform = platform;
	}

	@Override 
	public final Object invoke()
	{
		AppNavigator navigator = this.navigator;
		SaveScreenDestination destination = SaveScreenDestination.INSTANCE;
		Uri uri = this.uri;
		String platform = this.platform;
		// A null uri or platform throws here, before any navigation is started.
		Intrinsics.checkNotNullParameter(uri, "uri");
		Intrinsics.checkNotNullParameter(platform, "platform");
		navigator.navigate(new SaveRoute(uri, platform));
		return Unit.INSTANCE;
	}
}
