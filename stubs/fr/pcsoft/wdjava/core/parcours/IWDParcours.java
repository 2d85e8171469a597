// Stand-in for the runtime that the generated code is built against: a walk through a collection.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	// Moves to the next element and says whether there is one.
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
