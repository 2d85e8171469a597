// Stand-in for the runtime that the generated code is built against: a slider between a minimum
// and a maximum. Its code runs when the user moves it, not when code sets it.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDPotentiometre extends WDChamp implements SeekBar.OnSeekBarChangeListener
{
	private final String m_strGabarit;
	private final int m_nMin;
	private final int m_nMax;
	private int m_nValeurAffichee;

	public WDPotentiometre(String nom, String libelle, String gabarit, int min, int max)
	{
		super(nom, libelle);
		m_strGabarit = gabarit;
		m_nMin = min;
		m_nMax = max;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		SeekBar potentiometre = new SeekBar(contexte);
		potentiometre.setMin(m_nMin);
		potentiometre.setMax(m_nMax);
		potentiometre.setThumb(contexte.getDrawable(getIdRessource(m_strGabarit)));
		potentiometre.setOnSeekBarChangeListener(this);
		return potentiometre;
	}

	@Override
	public double getDouble()
	{
		return ((SeekBar) m_vue).getProgress();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nValeurAffichee = valeur.getInt();
		((SeekBar) m_vue).setProgress(m_nValeurAffichee);
	}

	@Override
	public void onProgressChanged(SeekBar potentiometre, int valeur, boolean parUtilisateur)
	{
		if (valeur != m_nValeurAffichee)
		{
			m_nValeurAffichee = valeur;
			executerCode();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar potentiometre)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar potentiometre)
	{
	}
}
