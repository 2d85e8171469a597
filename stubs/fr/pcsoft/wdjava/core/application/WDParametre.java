// Stand-in for the runtime that the generated code is built against: takes a procedure's
// parameters. Integer (8) and real (12) parameters get a copy of the value in their own type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type)
	{
		WDObjet parametre = type == 8 ? new WDEntier4() : (type == 12 ? new WDReel() : null);
		if (parametre == null) return valeur;
		parametre.setValeur(valeur);
		return parametre;
	}

	public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean local, Class<?> classe, int type)
	{
		return (WDObjet) valeur.checkType(classe);
	}
}
