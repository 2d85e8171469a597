// Stand-in for the runtime that the generated code is built against: starts the walks of
// "POUR TOUT" loops.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDParcoursFactory
{
	// The loop variable is bound to each element in turn by getVariableParcours.
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return WDVarNonAllouee.ref;
	}

	// Walks the array's elements in order, each handed out by reference.
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet indice, WDObjet debut, WDObjet fin, int options, int sens)
	{
		final WDTableauSimple tableau = (WDTableauSimple) collection;
		return new IWDParcours()
		{
			private int m_nIndice = 0;

			public boolean testParcours()
			{
				return ++m_nIndice <= tableau.getNbElements();
			}

			public WDObjet getVariableParcours()
			{
				return tableau.get(m_nIndice);
			}

			public void finParcours()
			{
				m_nIndice = tableau.getNbElements();
			}
		};
	}
}
