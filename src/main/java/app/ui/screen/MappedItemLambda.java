/*
 * Turns a boxed index into the result of applying the stored mapper to that element of the stored
 * list.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MappedItemLambda extends Lambda implements Function1
{
	public final Function1 mapper;
	public final List list;
	
	public MappedItemLambda(NullResultFunction mapper, List list)
	{
		super(1);
		this.mapper = mapper;
		this.list = list;
	}
	
	@Override 
	public final Object invoke(Object rawIndex)
	{
		int index = ((Number) rawIndex).intValue();
		// List.get throws IndexOutOfBoundsException for an index outside the list.
		return mapper.invoke(list.get(index));
	}
}
