// Stand-in for the runtime that the generated code is built against: the value of a variable
// that is not allocated yet; reading or assigning it fails.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();
}
