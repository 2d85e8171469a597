// Stand-in for the runtime that the generated code is built against: the date functions.
package fr.pcsoft.wdjava.api;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDate
{
	public static WDObjet anneeEnCours()
	{
		return new WDEntier4(Calendar.getInstance().get(Calendar.YEAR));
	}
}
