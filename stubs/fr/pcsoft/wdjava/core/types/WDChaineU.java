// Stand-in for the runtime that the generated code is built against: a Unicode string; as a
// number, an empty string is 0.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_strValeur;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String valeur)
	{
		m_strValeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public double getDouble()
	{
		return m_strValeur.trim().isEmpty() ? 0 : Double.parseDouble(m_strValeur.trim());
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strValeur = valeur.getString();
	}
}
