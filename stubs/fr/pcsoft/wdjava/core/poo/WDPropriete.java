// Stand-in for the runtime that the generated code is built against: a property, whose value is
// what recuperation() returns.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDPropriete extends WDObjet
{
	public WDPropriete(String nom)
	{
	}

	public abstract WDObjet recuperation();

	protected void initRecuperationValeurPropriete(String nom)
	{
	}

	protected void finRecuperationValeurPropriete()
	{
	}

	@Override
	public String getString()
	{
		return recuperation().getString();
	}
}
