// Stand-in for the runtime that the generated code is built against: a series of values, such as
// [label, rate], assigned to an instance member by member.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tabValeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		m_tabValeurs = valeurs;
	}

	public WDObjet[] getValeurs()
	{
		return m_tabValeurs;
	}
}
