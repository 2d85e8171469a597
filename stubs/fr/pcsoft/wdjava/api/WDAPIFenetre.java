// Stand-in for the runtime that the generated code is built against: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIFenetre
{
	public static void ouvre(String fenetre)
	{
		WDProjet.getInstance().ouvrirFenetre(fenetre);
	}

	public static void ferme()
	{
		WDProjet.getInstance().fermerFenetre();
	}
}
