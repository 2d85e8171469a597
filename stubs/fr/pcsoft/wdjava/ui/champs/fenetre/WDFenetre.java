// Stand-in for the runtime that the generated code is built against: a window. Each time it
// opens, its controls become views in one scrolling column, then its own code runs.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre
{
	private final String m_strNom;
	private WDChamp[] m_tabChamps;
	private View m_vue;

	protected WDFenetre(String nom)
	{
		m_strNom = nom;
	}

	// The controls, in the order of the column.
	protected void setChamps(WDChamp... champs)
	{
		m_tabChamps = champs;
	}

	// The window's own code, run once its views are built.
	public abstract void init();

	public View creerVue(Context contexte)
	{
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		for (WDChamp champ : m_tabChamps)
		{
			colonne.addView(champ.creerVue(contexte));
		}
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(colonne);
		defilement.setTag(m_strNom);
		return m_vue = defilement;
	}

	public View getVue()
	{
		return m_vue;
	}

	public void checkOuverture()
	{
		if (!WDProjet.getInstance().isOuverte(this))
		{
			throw new IllegalStateException("La fenêtre " + m_strNom + " n'est pas ouverte");
		}
	}

	protected void initExecProcLocale(String nom)
	{
	}

	protected void finExecProcLocale()
	{
	}
}
