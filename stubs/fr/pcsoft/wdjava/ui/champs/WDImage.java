// Stand-in for the runtime that the generated code is built against: a picture.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class WDImage extends WDChamp
{
	private final String m_strImage;

	public WDImage(String nom, String image)
	{
		super(nom, "");
		m_strImage = image;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		image.setImageResource(getIdRessource(m_strImage));
		return image;
	}
}
