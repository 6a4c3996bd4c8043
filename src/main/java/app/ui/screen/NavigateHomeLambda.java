package app.ui.screen;

import app.navigation.destinations.MessageScreenDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.AppNavigator;

/**
 * Click action that opens the message screen, despite the class name.
 */
public final class NavigateHomeLambda extends Lambda implements Function0
{
	public final AppNavigator navigator;
	
	public NavigateHomeLambda(AppNavigator navigator)
	{
		super(0);
		this.navigator = navigator;
	}
	
	@Override 
	public final Object invoke()
	{
		// 6 leaves both optional navigate parameters at their defaults.
		AppNavigator.DefaultImpls.navigate$default(navigator, MessageScreenDestination.INSTANCE, null, 6);
		return Unit.INSTANCE;
	}
}
