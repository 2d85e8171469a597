// Stand-in for the runtime that the generated code is built against: a 4-byte integer; a real
// assigned to it keeps its whole part.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
	}

	public WDEntier4(int valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nValeur = (int) valeur.getDouble();
	}
}
