// Stand-in for the runtime that the generated code is built against: the value of a property
// that no style gives.
package fr.pcsoft.wdjava.ui.defaults;

public class UiDefaults
{
	public static Object getDefaultValue()
	{
		return null;
	}
}
