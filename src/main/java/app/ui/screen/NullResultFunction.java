/*
 * Stateless one-argument function shared through INSTANCE that ignores its argument and returns
 * null; MappedItemLambda's constructor requires this exact type.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function1
{
	public static final NullResultFunction INSTANCE;
	
	static
	{
		NullResultFunction instance = new NullResultFunction();
		INSTANCE = instance;
	}
	
	public NullResultFunction()
	{
		super(1);
	}
	
	@Override 
	public final Object invoke(Object ignored)
	{ 
		return null;
	}
}
