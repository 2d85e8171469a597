/*
 * Base for styles that look up properties by numeric id and resolve missing or inherited values
 * through the parent style chain, ending at library defaults. The base getProperty and setProperty
 * only report a failure, so subclasses must override them to hold values. Id 4 is treated as the
 * font: a missing one falls back to DefaultFont, and a dynamic one is resolved against this style.
 * The font-style helpers read the resolved font and write a changed copy back through setProperty.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.defaults.UiDefaults;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.Font;

public abstract class BaseStyle implements Style {
    private static final String[] DEBUG_MESSAGE_PARTS = new String[] { xorDecode(stringToChars("")),
	    xorDecode(stringToChars("")) };

    /**
     * With invalidate false the own font is returned as is; with true a missing own font is sought
     * up the parent chain or defaults to DefaultFont, and a dynamic one is resolved against this
     * style.
     */
    private Font resolveFont(boolean invalidate) {
	Font v = getOwnFont();

	if (invalidate) {
	    if (v == null) {
		Style parentStyle = getParentStyle();
		if (parentStyle != null && parentStyle instanceof BaseStyle) {
		    v = ((BaseStyle) parentStyle).resolveFont(invalidate);
		} else {
		    v = DefaultFont.getDefault();
		}
	    } else if (v.isDynamic())
		return ((DynamicFont) v).resolve(this);
	}
	return v;
    }

    // XORs each character with a repeating five-character key
    private static String xorDecode(char[] string) {
	for (int i = 0, l = string.length; l > i; i++) {
	    string[i] = (char) (string[i] ^ (i % 5 == 0 ? 'e' : (i % 5 == 1 ? 'a' : (i % 5 == 2 ? 'B'
		    : (i % 5 == 3 ? 'l' : '@')))));
	}
	return (new String(string)).intern();
    }

    private static char[] stringToChars(String string) {
	char[] aChar = string.toCharArray();
	if (aChar.length == 1)
	    aChar[0] ^= '@';
	return aChar;
    }

    @Override
    public Object getProperty(int id) {
	// The base has no storage: it reports the id and returns null, which resolveProperty treats as
	// "not set".
	DebugLog.fail(DEBUG_MESSAGE_PARTS[0] + id + DEBUG_MESSAGE_PARTS[1]);
	return null;
    }

    @Override
    public Object getPropertyOrDefault(int id, Object defaultValue) {
	// Only null is replaced; INHERIT comes back unchanged.
	Object v = getProperty(id);
	return v != null ? v : defaultValue;
    }

    @Override
    public Object resolveProperty(int id, boolean recursive) {
	Object propertyValue = getProperty(id);
	// The null test runs first, so the Font cast below only sees a non-null value; without
	// recursion the raw value, INHERIT included, is returned.
	if (propertyValue == null && recursive) {
	    Style parentStyle = getParentStyle();
	    if (parentStyle != null) {
		return parentStyle.resolveProperty(id, recursive);
	    }
	    // At the top of the chain only the font id gets a default; other ids resolve to null.
	    return id != 4 ? null : DefaultFont.getDefault();
	} else if (recursive && id == 4 && ((Font) propertyValue).isDynamic())
	    return ((DynamicFont) propertyValue).resolve(this);
	else if (recursive && propertyValue == INHERIT) {
	    Style parentStyle = getParentStyle();
	    if (parentStyle != null) {
		return parentStyle.resolveProperty(id, true);
	    }
	    return UiDefaults.getDefaultValue();
	}
	return propertyValue;
    }

    protected void onFontChanged(Font f) {
    }

    @Override
    public Style getParentStyle() {
	return null;
    }

    @Override
    public void setProperty(int id, Object propertyValue) {
	DebugLog.fail(DEBUG_MESSAGE_PARTS[0] + id + DEBUG_MESSAGE_PARTS[1]);
    }

    @Override
    public final boolean hasFontStyle(int fontStyle) {
	DefaultFont v = (DefaultFont) resolveProperty(4, true);
	return v != null ? (v.getStyle() & fontStyle) > 0 : false;
    }

    @Override
    public final boolean setFontStyle(int styleType, boolean enabled) {
	// The font may come from a parent or a default, but the changed copy is stored on this style.
	// Clearing uses 0xFFFFFFFF ^ styleType, the inverted mask: style 3 with bit 2 disabled gives 3
	// & ~2 = 1.
	DefaultFont v = (DefaultFont) resolveProperty(4, true);
	if (v != null) {
	    int style = v.getStyle();
	    if (enabled)
		style |= styleType;
	    else
		style &= (0xFFFFFFFF ^ styleType);
	    setProperty(4, v.withStyle(style));
	    return true;
	}
	return false;
    }

    protected Font getOwnFont() {
	return null;
    }
}
