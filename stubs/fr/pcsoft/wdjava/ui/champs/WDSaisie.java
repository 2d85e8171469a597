// Stand-in for the runtime that the generated code is built against: a numeric edit. Its code
// runs when the user changed its text and leaves it; empty counts as 0.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDSaisie extends WDChamp implements TextView.OnEditorActionListener, View.OnFocusChangeListener
{
	private final String m_strGabarit;
	private String m_strTexteAffiche = "";

	public WDSaisie(String nom, String libelle, String gabarit)
	{
		super(nom, libelle);
		m_strGabarit = gabarit;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		saisie.setImeOptions(EditorInfo.IME_ACTION_DONE);
		saisie.setBackgroundResource(getIdRessource(m_strGabarit));
		saisie.setOnEditorActionListener(this);
		saisie.setOnFocusChangeListener(this);
		return saisie;
	}

	public void setLectureSeule(boolean lectureSeule)
	{
		m_vue.setEnabled(!lectureSeule);
	}

	@Override
	public boolean onEditorAction(TextView vue, int action, KeyEvent evenement)
	{
		sortie();
		return false;
	}

	@Override
	public void onFocusChange(View vue, boolean focus)
	{
		if (!focus) sortie();
	}

	private void sortie()
	{
		if (!getString().equals(m_strTexteAffiche))
		{
			m_strTexteAffiche = getString();
			executerCode();
		}
	}

	@Override
	public String getString()
	{
		return ((EditText) m_vue).getText().toString();
	}

	@Override
	public double getDouble()
	{
		return new WDChaineU(getString()).getDouble();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strTexteAffiche = valeur.getString();
		((EditText) m_vue).setText(m_strTexteAffiche);
	}
}
