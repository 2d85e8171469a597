// Stand-in for the runtime that the generated code is built against: the base of every value.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.MathContext;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	// Wraps a Java value (int, double, String, boolean) as a runtime value; a WDObjet stays as it is.
	public static WDObjet valeur(Object valeur)
	{
		if (valeur instanceof WDObjet) return (WDObjet) valeur;
		if (valeur instanceof Integer) return new WDEntier4((Integer) valeur);
		if (valeur instanceof Boolean) return new WDBooleen((Boolean) valeur);
		if (valeur instanceof String) return new WDChaineU((String) valeur);
		return new WDReel(((Number) valeur).doubleValue());
	}

	public double getDouble()
	{
		throw new UnsupportedOperationException(getClass().getName() + " n'a pas de valeur");
	}

	public int getInt()
	{
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	// A number shows with 15 significant digits, without trailing zeros: 22.000000000000004 shows 22.
	public String getString()
	{
		return new BigDecimal(getDouble()).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public boolean isChaine()
	{
		return false;
	}

	public void setValeur(WDObjet valeur)
	{
		throw new UnsupportedOperationException(getClass().getName() + " ne peut pas être affecté");
	}

	public final void setValeur(Object valeur)
	{
		setValeur(valeur(valeur));
	}

	// Hands back this value as the given class, or fails.
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this)) return classe.cast(this);
		throw new ClassCastException(getClass().getName() + " n'est pas un " + classe.getName());
	}

	public WDObjet get(Object indice)
	{
		throw new UnsupportedOperationException(getClass().getName() + " n'est pas un tableau");
	}

	// + concatenates when either side is a string, and adds numbers otherwise.
	public WDObjet opPlus(Object o)
	{
		WDObjet v = valeur(o);
		return isChaine() || v.isChaine() ? new WDChaineU(getString() + v.getString()) : new WDReel(getDouble() + v.getDouble());
	}

	public WDObjet opMoins(Object o)
	{
		return new WDReel(getDouble() - valeur(o).getDouble());
	}

	public WDObjet opMult(Object o)
	{
		return new WDReel(getDouble() * valeur(o).getDouble());
	}

	public WDObjet opDiv(Object o)
	{
		return new WDReel(getDouble() / valeur(o).getDouble());
	}

	// Strings compare as strings, anything else as numbers.
	private int comparer(Object o)
	{
		WDObjet v = valeur(o);
		if (isChaine() || v.isChaine()) return getString().compareTo(v.getString());
		double a = getDouble(), b = v.getDouble();
		return a < b ? -1 : (a > b ? 1 : 0);
	}

	public boolean opEgal(Object o)
	{
		return comparer(o) == 0;
	}

	public boolean opDiff(Object o)
	{
		return comparer(o) != 0;
	}

	public boolean opInf(Object o)
	{
		return comparer(o) < 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(o) <= 0;
	}

	public boolean opSup(Object o)
	{
		return comparer(o) > 0;
	}
}
