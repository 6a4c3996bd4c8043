/*
 * Stateless one-argument function shared through INSTANCE that ignores its argument and returns
 * null; ArrayItemLambda's constructor requires this exact type.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function1
{
	public static final NullResultLambda INSTANCE;
	
	static
	{
		NullResultLambda instance = new NullResultLambda();
		INSTANCE = instance;
	}
	
	public NullResultLambda()
	{
		super(1);
	}
	
	@Override 
	public final Object invoke(Object ignored)
	{ 
		return null;
	}
}
