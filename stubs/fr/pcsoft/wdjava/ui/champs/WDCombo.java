// Stand-in for the runtime that the generated code is built against: a combo. Its value is the
// selected row, from 1; its code runs when the user picks a row, not when code selects one.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCombo extends WDChamp implements AdapterView.OnItemSelectedListener
{
	private final String m_strGabarit;
	private ArrayAdapter<String> m_adaptateur;
	private int m_nLigneAffichee;

	public WDCombo(String nom, String libelle, String gabarit)
	{
		super(nom, libelle);
		m_strGabarit = gabarit;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		Spinner combo = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		m_adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item);
		m_adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		combo.setAdapter(m_adaptateur);
		combo.setBackgroundResource(getIdRessource(m_strGabarit));
		combo.setOnItemSelectedListener(this);
		return combo;
	}

	public void ajouter(WDObjet ligne)
	{
		m_adaptateur.add(ligne.getString());
	}

	@Override
	public double getDouble()
	{
		return ((Spinner) m_vue).getSelectedItemPosition() + 1;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nLigneAffichee = valeur.getInt();
		((Spinner) m_vue).setSelection(m_nLigneAffichee - 1);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
	{
		if (position + 1 != m_nLigneAffichee)
		{
			m_nLigneAffichee = position + 1;
			executerCode();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
