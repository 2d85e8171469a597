/*
 * Holds an income band scale. A static loader returns a fresh five-row table, and each row fills
 * the rank, rate, start and end members in that order. The bands run on without gaps in whole
 * units, each start being one more than the previous end. The last end of 999999999 leaves the top
 * band open in practice. Lookups by name or index fall back to the superclass for anything beyond
 * the four members.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * One income band: its rank, the rate applied inside it as a fraction, and its start and end
 * bounds.
 */
class GWDCcTrancheRevenus extends WDClasse
{

/**
 * Runs from 1 to 5 in the loaded table and matches the row's position in that table.
 */
public WDObjet mWD_nOrdre = new WDEntier4();
/**
 * Fraction, for example 0.3 for 30%. Band 1 uses 0.
 */
public WDObjet mWD_rPourcentage = new WDReel();
public WDObjet mWD_rDebut = new WDReel();
public WDObjet mWD_rFin = new WDReel();


public GWDCcTrancheRevenus()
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
	if( sNomMembre.equals("nordre") ) {
		return mWD_nOrdre;
	}
	if( sNomMembre.equals("rpourcentage") ) {
		return mWD_rPourcentage;
	}
	if( sNomMembre.equals("rdebut") ) {
		return mWD_rDebut;
	}
	if( sNomMembre.equals("rfin") ) {
		return mWD_rFin;
	}
	// Only the exact lowercase names match; others go to the superclass.
	return super.getMembreByName(sNomMembre);
}
protected boolean getMembreByIndex( int nNumeroMembre, Membre membre )
{
	switch( nNumeroMembre )
	{
		case 0:
		{
			membre.m_refMembre = mWD_nOrdre;
			membre.m_strNomMembre = "mWD_nOrdre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nOrdre";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		case 1:
		{
			membre.m_refMembre = mWD_rPourcentage;
			membre.m_strNomMembre = "mWD_rPourcentage";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rPourcentage";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		case 2:
		{
			membre.m_refMembre = mWD_rDebut;
			membre.m_strNomMembre = "mWD_rDebut";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rDébut";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		case 3:
		{
			membre.m_refMembre = mWD_rFin;
			membre.m_strNomMembre = "mWD_rFin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rFin";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
	}
	// Indexes from 4 upward are shifted down by four for the superclass, so 5 becomes 1.
	return super.getMembreByIndex(nNumeroMembre-4,membre);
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
	initDeclarationClasse("cTrancheRevenus");
	finDeclarationClasse();
}
/*Method*/
public static WDObjet fWD_chargeTableauTrancheRevenus() {
	initExecMethodeStatiqueClasse("ChargeTableauTrancheRevenus","cTrancheRevenus");
	try
	{
		// Zero rows at first. The allocator creates a GWDCcTrancheRevenus for each added row.
		WDObjet wd_VAR_resultat = new WDTableauSimple( 1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCcTrancheRevenus(); }
			public Class getClasseWD() { return GWDCcTrancheRevenus.class; }
			public int getTypeWL() { return 37; }
			public boolean isDynamique() { return false; }
		});
		// Band 1 has a zero rate, given here as the integer 0 where the later rows give reals.
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDEntier4( 1),new WDEntier4( 0),new WDEntier4( 0),new WDEntier4( 10064)}));
		// Start 10065 is one more than the previous end 10064. Example: an income of 20000 lies
		// between 10065 and 25659, so it falls in this band at 0.11.
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDEntier4( 2),new WDReel( 0.11),new WDEntier4( 10065),new WDEntier4( 25659)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDEntier4( 3),new WDReel( 0.3),new WDEntier4( 25660),new WDEntier4( 73369)}));
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDEntier4( 4),new WDReel( 0.41),new WDEntier4( 73370),new WDEntier4( 157806)}));
		// No realistic income reaches the end of 999999999, so any amount from 157807 upward falls
		// in this last band at 0.45.
		WDAPITableau.tableauAjoute(wd_VAR_resultat, new WDSerie(new WDObjet[] {new WDEntier4( 5),new WDReel( 0.45),new WDEntier4( 157807),new WDEntier4( 999999999)}));
		// A new array is built on every call, so a caller can change it without affecting later
		// loads.
		return wd_VAR_resultat;
	}
	finally
	{
		finExecMethodeClasse();
	}
}
}
