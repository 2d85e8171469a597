/*
 * Defines a record of nine runtime-typed fields (an integer index, a label, a flag, two real
 * amounts and four integer values) and exposes them to the wdjava runtime by lowercase name
 * through getMembreByName and by position through getMembreByIndex. Lookups that miss these nine
 * fall through to the parent class, with index lookups shifted by nine. The static
 * fWD_chargeTableauImpotType builds an array of these records and appends two preset rows. Each
 * row is a positional series whose values line up with the field declaration order.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcImpot_Type extends WDClasse
{
	/**
	 * The declaration order of these fields is the order used by getMembreByIndex (0 to 8) and by
	 * the positional series in fWD_chargeTableauImpotType.
	 */
	public WDObjet mWD_INDICE = new WDEntier4();

	public WDObjet mWD_LIBELLE = new WDChaineU();

	public WDObjet mWD_NECESSITE_CALCUL = new WDBooleen();

	public WDObjet mWD_ABATTEMENT_POURCENT = new WDReel();

	public WDObjet mWD_ABATTEMENT_MONTANT = new WDReel();

	public WDObjet mWD_KILOMETRE_CHEVAUX_FISCAUX = new WDEntier4();

	public WDObjet mWD_KILOMETRE_DISTANCE = new WDEntier4();

	public WDObjet mWD_KILOMETRE_MONTANT = new WDEntier4();

	public WDObjet mWD_AUTRE_MONTANT = new WDEntier4();


	public GWDCcImpot_Type()
	{
		super();
		// Java runs the field initializers right after super(), so all nine fields already hold
		// objects when this runtime bracket opens.
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}


	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPCalcul_Salaire.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCalcul_Salaire.getInstance();
	}

	/**
	 * No fields hold anything that needs releasing, so there is nothing to do here.
	 */
	protected void destructeur()
	{
	}

	/**
	 * Matching is exact and case-sensitive, so "INDICE" misses here and goes to the parent. A null
	 * name throws NullPointerException at the first equals call.
	 */
	protected WDObjet getMembreByName(String p_membre)
	{
		if (p_membre.equals("indice")) return mWD_INDICE;
		if (p_membre.equals("libelle")) return mWD_LIBELLE;
		if (p_membre.equals("necessite_calcul")) return mWD_NECESSITE_CALCUL;
		if (p_membre.equals("abattement_pourcent")) return mWD_ABATTEMENT_POURCENT;
		if (p_membre.equals("abattement_montant")) return mWD_ABATTEMENT_MONTANT;
		if (p_membre.equals("kilometre_chevaux_fiscaux")) return mWD_KILOMETRE_CHEVAUX_FISCAUX;
		if (p_membre.equals("kilometre_distance")) return mWD_KILOMETRE_DISTANCE;
		if (p_membre.equals("kilometre_montant")) return mWD_KILOMETRE_MONTANT;
		if (p_membre.equals("autre_montant")) return mWD_AUTRE_MONTANT;

		return super.getMembreByName(p_membre);
	}

	/**
	 * Each own member is reported with its Java field name, its upper-case runtime name,
	 * serialization on and no custom serialization name or mapping.
	 */
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		switch (index)
		{
			case 0:
				membre.m_refMembre = mWD_INDICE;
				membre.m_strNomMembre = "mWD_INDICE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "INDICE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 1:
				membre.m_refMembre = mWD_LIBELLE;
				membre.m_strNomMembre = "mWD_LIBELLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LIBELLE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 2:
				membre.m_refMembre = mWD_NECESSITE_CALCUL;
				membre.m_strNomMembre = "mWD_NECESSITE_CALCUL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NECESSITE_CALCUL";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 3:
				membre.m_refMembre = mWD_ABATTEMENT_POURCENT;
				membre.m_strNomMembre = "mWD_ABATTEMENT_POURCENT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ABATTEMENT_POURCENT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 4:
				membre.m_refMembre = mWD_ABATTEMENT_MONTANT;
				membre.m_strNomMembre = "mWD_ABATTEMENT_MONTANT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ABATTEMENT_MONTANT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 5:
				membre.m_refMembre = mWD_KILOMETRE_CHEVAUX_FISCAUX;
				membre.m_strNomMembre = "mWD_KILOMETRE_CHEVAUX_FISCAUX";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "KILOMETRE_CHEVAUX_FISCAUX";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 6:
				membre.m_refMembre = mWD_KILOMETRE_DISTANCE;
				membre.m_strNomMembre = "mWD_KILOMETRE_DISTANCE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "KILOMETRE_DISTANCE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 7:
				membre.m_refMembre = mWD_KILOMETRE_MONTANT;
				membre.m_strNomMembre = "mWD_KILOMETRE_MONTANT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "KILOMETRE_MONTANT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			case 8:
				membre.m_refMembre = mWD_AUTRE_MONTANT;
				membre.m_strNomMembre = "mWD_AUTRE_MONTANT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "AUTRE_MONTANT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;

			default:
				// The nine own members take indexes 0 to 8, so the parent sees its own numbering
				// from zero; for example, index 10 reaches the parent as index 1.
				return super.getMembreByIndex(index - 9, membre);
		}
	}

	protected WDPropriete getProprieteByName(String p_propriete)
	{
		return super.getProprieteByName(p_propriete);
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		// This class declares no properties of its own, so indexes pass to the parent unchanged.
		return super.getProprieteByIndex(index);
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public static void init()
	{
		initDeclarationClasse("cImpot_Type");


		finDeclarationClasse();
	}

	public static WDObjet fWD_chargeTableauImpotType()
	{
		// Entering the method is paired with finExecMethodeClasse in the finally block, so the
		// runtime bracket closes even if building the array throws.
		initExecMethodeStatiqueClasse("ChargeTableauImpotType", "cImpot_Type");

		try
		{
			// Empty array whose elements are allocated as cImpot_Type instances
			WDTableauSimple wd_VAR_resultat = new WDTableauSimple(1 , new int[] {
					0 }, 0 , new IWDAllocateur()
			{
				// The allocator lets the array create a fresh GWDCcImpot_Type whenever it needs a
				// new element.
				public WDObjet creerInstance()
				{
					return new GWDCcImpot_Type();
				}

				public Class getClasseWD()
				{
					return GWDCcImpot_Type.class;
				}

				public int getTypeWL()
				{
					return 37;
				}

				public boolean isDynamique()
				{
					return false;
				}
			});

			// Only five values are given, so they fill indice=1, libelle, necessite_calcul=false,
			// abattement_pourcent=0.1 and abattement_montant=0. The last four fields are not set
			// by this row.
			WDAPITableau.tableauAjoute(wd_VAR_resultat,
					new WDSerie(new WDObjet[] { new WDEntier4(1), new WDChaineU("Abattement 10%"), new WDBooleen(false),
					new WDReel(0.1), new WDEntier4(0) }));

			// This row sets necessite_calcul to true and passes an integer 0 for
			// abattement_pourcent and abattement_montant.
			WDAPITableau.tableauAjoute(wd_VAR_resultat,
					new WDSerie(new WDObjet[] { new WDEntier4(2), new WDChaineU("Frais r\u00e9els"), new WDBooleen(true),
					new WDEntier4(0), new WDEntier4(0) }));

			// The returned array holds two elements, with indice values 1 and 2 in that order.
			return wd_VAR_resultat;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
