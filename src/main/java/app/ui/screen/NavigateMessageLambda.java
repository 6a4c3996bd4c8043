package app.ui.screen;

import app.navigation.destinations.MessageScreenDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.AppNavigator;

/**
 * Click action that opens the message screen.
 */
public final class NavigateMessageLambda extends Lambda implements Function0
{
	public final AppNavigator navigator;
	
	public NavigateMessageLambda(AppNavigator navigator)
	{
		// Arity 0 matches Function0. The navigator is kept so every click can call navigate on it.
		super(0);
		this.navigator = navigator;
	}
	
	@Override 
	public final Object invoke()
	{
		// The one-argument form leaves the other navigate parameters at their defaults.
		navigator.navigate(MessageScreenDestination.INSTANCE);
		return Unit.INSTANCE;
	}
}
