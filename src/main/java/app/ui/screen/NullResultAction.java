/*
 * Stateless one-argument function shared through a single INSTANCE; it ignores its argument and
 * returns null on every call.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultAction extends Lambda implements Function1
{
	public static final NullResultAction INSTANCE;
	
	static
	{
		NullResultAction instance = new NullResultAction();
		INSTANCE = instance;
	}
	
	public NullResultAction()
	{
		super(1);
	}
	
	@Override 
	public final Object invoke(Object ignored)
	{ 
		return null;
	}
}
