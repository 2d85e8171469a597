// Stand-in for the runtime that the generated code is built against: a label, one or several
// lines of text.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDLibelle extends WDChamp
{
	public WDLibelle(String nom)
	{
		super(nom, "");
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	public String getString()
	{
		return ((TextView) m_vue).getText().toString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		((TextView) m_vue).setText(valeur.getString());
	}
}
