// Stand-in for the runtime that the generated code is built against: the list and combo functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDCombo;

public class WDAPIListe
{
	public static void listeAjoute(WDObjet champ, WDObjet ligne)
	{
		((WDCombo) champ).ajouter(ligne);
	}
}
