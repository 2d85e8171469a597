// Stand-in for the runtime that the generated code is built against: a font that depends on the
// style that uses it.
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.style.Style;

public interface DynamicFont extends Font
{
	Font resolve(Style style);
}
