// Stand-in for the runtime that the generated code is built against: a style of properties by
// id, property 4 being the font; INHERIT marks a property taken from the parent style.
package fr.pcsoft.wdjava.ui.style;

public interface Style
{
	Object INHERIT = new Object();

	Object getProperty(int id);

	Object getPropertyOrDefault(int id, Object defaultValue);

	Object resolveProperty(int id, boolean recursive);

	Style getParentStyle();

	void setProperty(int id, Object propertyValue);

	boolean hasFontStyle(int fontStyle);

	boolean setFontStyle(int styleType, boolean enabled);
}
