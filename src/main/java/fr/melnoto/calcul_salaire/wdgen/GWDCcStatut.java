/*
 * Describes a worker status as a label with a rate. A static loader returns a new five-row table
 * of those statuses. Nothing here keeps that table: each fWD_chargeTableau call builds a fresh
 * array that belongs to the caller.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcStatut extends WDClasse
{

public WDObjet mWD_sLibelle = new WDChaineU();
/**
 * Rate as a fraction, for example 0.25, not as a percentage.
 */
public WDObjet mWD_rTaux = new WDReel();


public GWDCcStatut()
{
	// Initialisation des membres de la classe (Attributs et collections)
	super();
	// Execution du constructeur de la classe si défini.
	initExecConstructeurClasse();
	finExecConstructeurClasse();
}
public WDProjet getProjet()
{
	return GWDPCalcul_Salaire.getInstance();
}
public IWDEnsembleElement getEnsemble()
{
	return GWDPCalcul_Salaire.getInstance();
}
protected WDObjet getMembreByName( String sNomMembre )
{
	if( sNomMembre.equals("slibelle") ) {
		return mWD_sLibelle;
	}
	if( sNomMembre.equals("rtaux") ) {
		return mWD_rTaux;
	}
	// Names other than the exact lowercase slibelle and rtaux go to the superclass.
	return super.getMembreByName(sNomMembre);
}
protected boolean getMembreByIndex( int nNumeroMembre, Membre membre )
{
	switch( nNumeroMembre )
	{
		case 0:
		{
			membre.m_refMembre = mWD_sLibelle;
			membre.m_strNomMembre = "mWD_sLibelle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sLibellé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		case 1:
		{
			membre.m_refMembre = mWD_rTaux;
			membre.m_strNomMembre = "mWD_rTaux";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rTaux";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
	}
	// Indexes from 2 upward are shifted down by two for the superclass, so 2 reaches its member 0.
	return super.getMembreByIndex(nNumeroMembre-2,membre);
}
protected WDPropriete getProprieteByName( String sNomPropriete )
{
	return super.getProprieteByName(sNomPropriete);
}
protected WDPropriete getProprieteByIndex( int nNumeroPropriete )
{
	return super.getProprieteByIndex(nNumeroPropriete);
}
protected void destructeur()
{
	// Ajouter votre code de destruction personnalisé.
}
public int getModeContexteHF()
{
	return 1;
}
/*Classe*/
public static void init()
{
	initDeclarationClasse("cStatut");
	finDeclarationClasse();
}
/*Method*/
public static WDObjet fWD_chargeTableau() {
	initExecMethodeStatiqueClasse("ChargeTableau","cStatut");
	try
	{
		// Starts as a one-dimension array with zero rows, so the rows added below are its only
		// content. Its allocator creates a GWDCcStatut for each added row.
		WDObjet wd_VAR_resultat = new WDTableauSimple( 1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCcStatut(); }
			public Class getClasseWD() { return GWDCcStatut.class; }
			public int getTypeWL() { return 37; }
			public boolean isDynamique() { return false; }
		});
		// Each series gives a label and then a rate, matching the member order sLibellé, rTaux.
		// Row order matters: fWD_init in GWDCcSalaireVM reads element 1, so this row is the
		// default status.
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDChaineU( "Salarié"),new WDReel( 0.22)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDChaineU( "Cadre"),new WDReel( 0.25)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDChaineU( "Fonction publique"),new WDReel( 0.15)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDChaineU( "Profession libérale"),new WDReel( 0.45)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDChaineU( "Portage salarial"),new WDReel( 0.51)}));
		return wd_VAR_resultat;
	}
	finally
	{
		// Closes the static method context even if an add throws.
		finExecMethodeClasse();
	}
}
}
