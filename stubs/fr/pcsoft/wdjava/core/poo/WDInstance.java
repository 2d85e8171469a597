// Stand-in for the runtime that the generated code is built against: a variable that holds an
// instance of a class.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDClasse m_instance;

	public WDInstance(WDClasse instance)
	{
		m_instance = instance;
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return m_instance.checkType(classe);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_instance.setValeur(valeur);
	}
}
