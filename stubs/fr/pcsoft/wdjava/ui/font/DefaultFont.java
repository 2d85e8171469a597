// Stand-in for the runtime that the generated code is built against: a plain font with its style
// bits (bold, italic, ...).
package fr.pcsoft.wdjava.ui.font;

public class DefaultFont implements Font
{
	private static final DefaultFont DEFAULT = new DefaultFont(0);
	private final int m_nStyle;

	private DefaultFont(int style)
	{
		m_nStyle = style;
	}

	public static DefaultFont getDefault()
	{
		return DEFAULT;
	}

	public int getStyle()
	{
		return m_nStyle;
	}

	public DefaultFont withStyle(int style)
	{
		return new DefaultFont(style);
	}

	@Override
	public boolean isDynamic()
	{
		return false;
	}
}
