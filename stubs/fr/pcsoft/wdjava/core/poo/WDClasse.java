// Stand-in for the runtime that the generated code is built against: the base of the project's
// classes. A series assigned to an instance fills its members in order; another instance of the
// class copies its members.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public abstract class WDClasse extends WDObjet
{
	// What getMembreByIndex tells of one member.
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void destructeur();

	public abstract int getModeContexteHF();

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int index, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		return null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDSerie)
		{
			WDObjet[] valeurs = ((WDSerie) valeur).getValeurs();
			for (int i = 0; i < valeurs.length; i++) getMembre(i).setValeur(valeurs[i]);
			return;
		}
		WDClasse source = valeur.checkType(getClass());
		for (int i = 0; getMembreByIndex(i, new Membre()); i++) getMembre(i).setValeur(source.getMembre(i));
	}

	private WDObjet getMembre(int index)
	{
		Membre membre = new Membre();
		getMembreByIndex(index, membre);
		return membre.m_refMembre;
	}

	// Declarations and calls are bracketed by these; the runtime keeps no context here.
	protected static void initDeclarationClasse(String nom)
	{
	}

	protected static void finDeclarationClasse()
	{
	}

	protected static void initExecConstructeurClasse()
	{
	}

	protected static void finExecConstructeurClasse()
	{
	}

	protected static void initExecMethodeClasse(String nom)
	{
	}

	protected static void initExecMethodeStatiqueClasse(String nom, String classe)
	{
	}

	protected static void finExecMethodeClasse()
	{
	}
}
