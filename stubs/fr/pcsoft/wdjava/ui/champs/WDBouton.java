// Stand-in for the runtime that the generated code is built against: a button with its caption,
// an optional picture and click code.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class WDBouton extends WDChamp
{
	private final String m_strTexte;
	private final String m_strGabarit;
	private final String m_strImage;

	public WDBouton(String nom, String texte, String gabarit, String image)
	{
		super(nom, "");
		m_strTexte = texte;
		m_strGabarit = gabarit;
		m_strImage = image;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setText(m_strTexte);
		bouton.setTextColor(Color.WHITE);
		bouton.setBackgroundResource(getIdRessource(m_strGabarit));
		if (!m_strImage.isEmpty())
		{
			bouton.setCompoundDrawablesWithIntrinsicBounds(getIdRessource(m_strImage), 0, 0, 0);
		}
		bouton.setOnClickListener(vue -> executerCode());
		return bouton;
	}
}
