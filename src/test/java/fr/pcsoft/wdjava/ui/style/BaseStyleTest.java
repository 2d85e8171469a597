/*
 * Checks how BaseStyle resolves properties through StyleSimple, a style that holds its properties
 * in a map under an optional parent. A missing value, or one set to Style.INHERIT, comes from the
 * parent when inheritance is asked for; without it, the style's own raw value comes back. Property
 * 4 holds the font: it defaults to DefaultFont.getDefault(), a dynamic font is resolved against
 * the asking style, and the font style bits are stored in it.
 */
package fr.pcsoft.wdjava.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.Font;

public class BaseStyleTest
{
	// A style that holds its own properties, under an optional parent.
	private static class StyleSimple extends BaseStyle
	{
		/**
		 * An absent id gives null, which is what makes BaseStyle look at the parent.
		 */
		private final Map<Integer, Object> proprietes = new HashMap<>();
		private final Style parent;

		StyleSimple(Style parent)
		{
			this.parent = parent;
		}

		@Override
		public Object getProperty(int id)
		{
			return proprietes.get(id);
		}

		@Override
		public void setProperty(int id, Object valeur)
		{
			proprietes.put(id, valeur);
		}

		@Override
		public Style getParentStyle()
		{
			return parent;
		}
	}

	@Test
	public void uneProprieteAbsenteOuHeriteeVientDuParent()
	{
		StyleSimple parent = new StyleSimple(null), style = new StyleSimple(parent);
		parent.setProperty(1, "rouge");
		assertEquals("rouge", style.resolveProperty(1, true));
		// Without inheritance, only the style's own value counts; here it has none.
		assertNull(style.resolveProperty(1, false));
		assertEquals("bleu", style.getPropertyOrDefault(1, "bleu"));
		style.setProperty(2, Style.INHERIT);
		parent.setProperty(2, "gras");
		assertEquals("gras", style.resolveProperty(2, true));
		// Without inheritance the INHERIT marker itself comes back, not the parent's value.
		assertSame(Style.INHERIT, style.resolveProperty(2, false));
	}

	@Test
	public void laPoliceManquanteEstParDefautEtUnePoliceDynamiqueSeResout()
	{
		StyleSimple style = new StyleSimple(null);
		assertSame(DefaultFont.getDefault(), style.resolveProperty(4, true));
		final DefaultFont grasse = DefaultFont.getDefault().withStyle(1);
		// The dynamic font returns the bold font only for the style it was set on.
		style.setProperty(4, new DynamicFont()
		{
			public boolean isDynamic()
			{
				return true;
			}

			public Font resolve(Style s)
			{
				return s == style ? grasse : null;
			}
		});
		assertSame(grasse, style.resolveProperty(4, true));
	}

	@Test
	public void setFontStyleBasculeUnBitDeStyle()
	{
		StyleSimple style = new StyleSimple(null);
		assertFalse(style.hasFontStyle(2));
		// Setting a bit that was off returns true.
		assertTrue(style.setFontStyle(2, true));
		style.setFontStyle(1, true);
		assertTrue(style.hasFontStyle(2));
		style.setFontStyle(2, false);
		assertFalse(style.hasFontStyle(2));
		// Turning bit 2 off leaves bit 1, so the font stored as property 4 has style 1.
		assertEquals(1, ((DefaultFont) style.getProperty(4)).getStyle());
	}
}
