// Stand-in for the runtime that the generated code is built against: a control. Its view is
// tagged with its name, with its caption beside it; its value is what the view shows.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDChamp extends WDObjet
{
	private final String m_strNom;
	private final String m_strLibelle;
	protected View m_vue;

	protected WDChamp(String nom, String libelle)
	{
		m_strNom = nom;
		m_strLibelle = libelle;
	}

	protected abstract View creerVueChamp(Context contexte);

	// The control's code: exit of an edit, selection of a combo, move of a slider, click of a button.
	public void executerCode()
	{
	}

	public View creerVue(Context contexte)
	{
		m_vue = creerVueChamp(contexte);
		m_vue.setTag(m_strNom);
		if (m_strLibelle.isEmpty()) return m_vue;
		LinearLayout ligne = new LinearLayout(contexte);
		TextView libelle = new TextView(contexte);
		libelle.setText(m_strLibelle);
		ligne.addView(libelle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		ligne.addView(m_vue, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return ligne;
	}

	// The drawable that declarerRessources pairs with a source path.
	protected static int getIdRessource(String chemin)
	{
		return WDProjet.getInstance().getIdFichierAssocie(chemin);
	}
}
