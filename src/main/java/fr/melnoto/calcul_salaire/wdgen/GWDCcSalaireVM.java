/*
 * Wraps one salary object and a table of worker statuses, and exposes three read-only text
 * properties built from the salary's fields. The constructor allocates the salary instance.
 * fWD_init must then load the status table, set the default rate, time, bonus months and tax type
 * on that instance, and start the salary calculation. The properties read the salary and its tax
 * object on each fetch, so they show whatever the last calculation left there.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcSalaireVM extends WDClasse
{

/**
 * Starts unallocated. The constructor replaces it before any getter or fWD_init can reach it
 * through checkType.
 */
public WDObjet mWD_oSalaire = WDVarNonAllouee.ref;
/**
 * One-dimension array with zero rows at first, whose allocator builds GWDCcStatut elements.
 * fWD_init overwrites its content with the loaded status table.
 */
public WDObjet mWD_tabStatut = new WDTableauSimple( 1, new int[]{0}, 0, new IWDAllocateur()
{
	public WDObjet creerInstance() { return new GWDCcStatut(); }
	public Class getClasseWD() { return GWDCcStatut.class; }
	public int getTypeWL() { return 37; }
	public boolean isDynamique() { return false; }
})
{
	public boolean isInstanceLocale() { return true; }
};
public final WDObjet pWD_TEMPS_VALEUR = new WDPropriete( "TEMPS_VALEUR" )
{
	public WDObjet recuperation()
	{
		initRecuperationValeurPropriete("TEMPS_VALEUR");
		try
		{
			// Example: the time of 100 that fWD_init sets gives "(100%)".
			return new WDChaineU("(").opPlus(mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_TEMPS_CALCUL).opPlus("%)");
		}
		finally
		{
			finRecuperationValeurPropriete();
		}
	}
	public int getTypeRetour() { return 16; }
};
public final WDObjet pWD_STATUT_VALEUR = new WDPropriete( "STATUT_VALEUR" )
{
	public WDObjet recuperation()
	{
		initRecuperationValeurPropriete("STATUT_VALEUR");
		try
		{
			// The rate is stored as a fraction, so it is multiplied by 100 first. The default 0.22
			// from the first status row becomes 22 before the brackets are added.
			return new WDChaineU("(").opPlus(mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_TAUX_CALCUL.opMult(100)).opPlus("%)");
		}
		finally
		{
			finRecuperationValeurPropriete();
		}
	}
	public int getTypeRetour() { return 16; }
};
public final WDObjet pWD_IMPOT_VALEUR = new WDPropriete( "IMPOT_VALEUR" )
{
	public WDObjet recuperation()
	{
		initRecuperationValeurPropriete("IMPOT_VALEUR");
		try
		{
			// Rounds the tax amount, then appends the withholding rate as a percentage rounded to
			// one decimal. Example: a rate of 0.075 shows as 7.5 inside the brackets.
			return WDAPIMath.arrondi(mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_MONTANT_IMPOT).opPlus("€ (").opPlus(WDAPIMath.arrondi(mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_TAUX_PRELEVEMENT_SOURCE.opMult(100),1)).opPlus("%)");
		}
		finally
		{
			// Runs even when a field access throws, so each init call on the property is closed.
			finRecuperationValeurPropriete();
		}
	}
	public int getTypeRetour() { return 50; }
};


public GWDCcSalaireVM()
{
	// Initialisation des membres de la classe (Attributs et collections)
	super();
	mWD_oSalaire = new WDInstance( new GWDCcSalaire() );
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
	// equals is case-sensitive, so only these exact lowercase names match. Any other name goes to
	// the superclass.
	if( sNomMembre.equals("osalaire") ) {
		return mWD_oSalaire;
	}
	if( sNomMembre.equals("tabstatut") ) {
		return mWD_tabStatut;
	}
	return super.getMembreByName(sNomMembre);
}
protected boolean getMembreByIndex( int nNumeroMembre, Membre membre )
{
	switch( nNumeroMembre )
	{
		case 0:
		{
			membre.m_refMembre = mWD_oSalaire;
			membre.m_strNomMembre = "mWD_oSalaire";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "oSalaire";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		case 1:
		{
			membre.m_refMembre = mWD_tabStatut;
			membre.m_strNomMembre = "mWD_tabStatut";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabStatut";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
	}
	// Indexes past the two local members are shifted down by two for the superclass, so index 3
	// reaches its member 1.
	return super.getMembreByIndex(nNumeroMembre-2,membre);
}
protected WDPropriete getProprieteByName( String sNomPropriete )
{
	if( sNomPropriete.equals("temps_valeur") ) {
		return (WDPropriete)pWD_TEMPS_VALEUR;
	}
	if( sNomPropriete.equals("statut_valeur") ) {
		return (WDPropriete)pWD_STATUT_VALEUR;
	}
	if( sNomPropriete.equals("impot_valeur") ) {
		return (WDPropriete)pWD_IMPOT_VALEUR;
	}
	return super.getProprieteByName(sNomPropriete);
}
protected WDPropriete getProprieteByIndex( int nNumeroPropriete )
{
	switch( nNumeroPropriete )
	{
		case 0:
		return (WDPropriete)pWD_TEMPS_VALEUR;
		case 1:
		return (WDPropriete)pWD_STATUT_VALEUR;
		case 2:
		return (WDPropriete)pWD_IMPOT_VALEUR;
	}
	return super.getProprieteByIndex(nNumeroPropriete - 3);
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
	initDeclarationClasse("cSalaireVM");
	finDeclarationClasse();
}
/*Method*/
public WDObjet  fWD_init(WDObjet	param_nTypeImpot ) {
	initExecMethodeClasse("Init");
	try
	{
		param_nTypeImpot = WDParametre.traiterParametre( param_nTypeImpot, 1, false, 16 );
		// The table must be loaded before the next line reads its element 1.
		mWD_tabStatut.setValeur( GWDCcStatut.fWD_chargeTableau() );
		// With 1-based WLangage arrays, element 1 is the first row loaded, "Salarié", so the
		// default rate is 0.22.
		mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_TAUX_CALCUL.setValeur( mWD_tabStatut.get(1).checkType(GWDCcStatut.class).mWD_rTaux );
		mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_TEMPS_CALCUL.setValeur( 100 );
		mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_MOIS_PRIME.setValeur( 12 );
		mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type.setValeur( GWDCcImpot_Type.fWD_chargeTableauImpotType() );
		// Same pattern for the tax: the tax type table is loaded first, then the indice of its
		// first entry becomes the default tax type.
		mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_nImpot_Type.setValeur( mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type.get(1).checkType(GWDCcImpot_Type.class).mWD_INDICE );
		// Must run after the rate, time, bonus months and tax type above are set. It uses the
		// fixed arguments 9.88 and "HB" plus the caller's tax type.
		mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire( new WDReel( 9.88), new WDChaineU("HB"), param_nTypeImpot );
		// Returns true whenever no step throws.
		return new WDBooleen( true );
	}
	finally
	{
		finExecMethodeClasse();
	}
}
}
