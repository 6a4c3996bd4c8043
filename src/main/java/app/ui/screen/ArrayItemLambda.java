/*
 * Turns a boxed index into the result of applying the stored function to that element of the
 * stored array; the constructor accepts only a NullResultLambda.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrayItemLambda extends Lambda implements Function1
{
	public final Function1 function;
	public final Object[] values;
	
	public ArrayItemLambda(NullResultLambda function, Object[] values)
	{
		super(1);
		this.function = function;
		this.values = values;
	}
	
	@Override 
	public final Object invoke(Object rawValue)
	{
		// The index may arrive as any Number; one outside the array throws
		// ArrayIndexOutOfBoundsException.
		int index = ((Number) rawValue).intValue();
		return function.invoke(values[index]);
	}
}
