// Stand-in for the runtime that the generated code is built against: a font.
package fr.pcsoft.wdjava.ui.font;

public interface Font
{
	boolean isDynamic();
}
