/*
 * Main screen where the salary can be entered as hourly, monthly or yearly gross or net, and where
 * the working time, the status, the paid months and the tax type can be set. Each control hands
 * its value to the cSalaire held by mWD_oSalaireVM, always passing the tax combo so the tax
 * follows, and then calls fWD_afficher, which writes every figure back into the controls.
 * fWD_recalculer recomputes everything from the stored hourly gross, after a change that does not
 * come from a salary entry. init must fill the two combos in the order of their tables, because
 * the handlers use the selected row as an index into those tables.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDCombo;
import fr.pcsoft.wdjava.ui.champs.WDImage;
import fr.pcsoft.wdjava.ui.champs.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.WDPotentiometre;
import fr.pcsoft.wdjava.ui.champs.WDSaisie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre fSalaire: the salary in all its forms, the status, the working time, the paid months and
 * the income tax. Each change goes through the cSalaireVM, then Afficher refreshes the screen.
 */
public class GWDFfSalaire extends WDFenetre
{
	// Variables globales de la fenêtre
	public WDObjet mWD_oSalaireVM = WDVarNonAllouee.ref;

	// Champs de la fenêtre
	public WDImage mWD_IMG_LOGO = new WDImage("IMG_LOGO", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\RECOVZ.PNG");
	/**
	 * Each salary edit passes its own value with a two-letter code naming the field it comes from,
	 * and the salary derives the other five from it. With 10 as the hourly gross, the status at
	 * 22% gives 7.8 as the hourly net and 1516.66 as the monthly gross.
	 */
	public WDSaisie mWD_SAI_HEURE_BRUT = new WDSaisie("SAI_HEURE_BRUT", "Brut horaire", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_HEURE_BRUT, new WDChaineU("HB"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDSaisie mWD_SAI_HEURE_NET = new WDSaisie("SAI_HEURE_NET", "Net horaire", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_HEURE_NET, new WDChaineU("HN"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDSaisie mWD_SAI_MOIS_BRUT = new WDSaisie("SAI_MOIS_BRUT", "Brut mensuel", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_MOIS_BRUT, new WDChaineU("MB"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDSaisie mWD_SAI_MOIS_NET = new WDSaisie("SAI_MOIS_NET", "Net mensuel", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_MOIS_NET, new WDChaineU("MN"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDSaisie mWD_SAI_ANNEE_BRUT = new WDSaisie("SAI_ANNEE_BRUT", "Brut annuel", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_ANNEE_BRUT, new WDChaineU("AB"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDSaisie mWD_SAI_ANNEE_NET = new WDSaisie("SAI_ANNEE_NET", "Net annuel", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_SAI_ANNEE_NET, new WDChaineU("AN"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	/**
	 * The slider runs from 10 to 100 percent.
	 */
	public WDPotentiometre mWD_SLD_TEMPS = new WDPotentiometre("SLD_TEMPS", "Temps de travail", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_SLD_CURSOR.PNG", 10, 100)
	{
		public void executerCode()
		{
			// Working time rescales the salary from the hourly gross it keeps. A monthly gross of
			// 2000 at 80% becomes 1600, while the hourly gross stays 13.19.
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerTemps(mWD_SLD_TEMPS, mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDLibelle mWD_LIB_TEMPS = new WDLibelle("LIB_TEMPS");
	public WDCombo mWD_COMBO_STATUT = new WDCombo("COMBO_STATUT", "Statut", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_COMBO.PNG?E5_3NP_32_6_42_6")
	{
		public void executerCode()
		{
			// The selected row indexes mWD_tabStatut directly, so the rows must stay in the
			// table's order. Only the status's rate is passed on; for Cadre it is 25%, and 2000
			// gross then gives 1500 net.
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerStatut(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_tabStatut.get(mWD_COMBO_STATUT).checkType(GWDCcStatut.class).mWD_rTaux, mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDLibelle mWD_LIB_STATUT = new WDLibelle("LIB_STATUT");
	public WDSaisie mWD_SAI_MOIS_PRIME = new WDSaisie("SAI_MOIS_PRIME", "Mois payés", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			// The number of paid months sets the yearly figures. With 13 months, 2000 a month
			// makes 26000 gross a year.
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerMoisPrime(mWD_SAI_MOIS_PRIME, mWD_COMBO_IMPOT);
			fWD_afficher();
		}
	};
	public WDCombo mWD_COMBO_IMPOT = new WDCombo("COMBO_IMPOT", "Impôt", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_COMBO.PNG?E5_3NP_32_6_42_6")
	{
		public void executerCode()
		{
			// The row is stored first, because fImpotCalculFraisReel and the next calculation read
			// the type through mWD_nImpot_Type.
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_nImpot_Type.setValeur(mWD_COMBO_IMPOT);
			// A type that needs a calculation asks for its figures first; its window recalculates.
			if (mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type.get(mWD_COMBO_IMPOT).checkType(GWDCcImpot_Type.class).mWD_NECESSITE_CALCUL.getBoolean())
			{
				// There is no recalculation on this path. It happens when the opened window is
				// saved, so the previous tax stays on screen until then.
				WDAPIFenetre.ouvre("fImpotCalculFraisReel");
			}
			else
			{
				fWD_recalculer();
			}
		}
	};
	public WDLibelle mWD_LIB_IMPOT = new WDLibelle("LIB_IMPOT");
	public WDSaisie mWD_SAI_TAUX_PAS = new WDSaisie("SAI_TAUX_PAS", "Taux personnalisé (%)", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8")
	{
		public void executerCode()
		{
			// Only a recalculation is needed. fWD_afficher is where the custom rate is applied.
			fWD_recalculer();
		}
	};
	public WDSaisie mWD_SAI_IMPOT_MOIS_NET = new WDSaisie("SAI_IMPOT_MOIS_NET", "Net mensuel après impôt", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8");
	public WDSaisie mWD_SAI_IMPOT_ANNEE_NET = new WDSaisie("SAI_IMPOT_ANNEE_NET", "Net annuel après impôt", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8");
	public WDBouton mWD_BTN_DETAIL = new WDBouton("BTN_DETAIL", "Détail de l'impôt", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BTN_STD.PNG?E5_3NP_10_10_10_10", "")
	{
		public void executerCode()
		{
			// fImpotDetail reads this window's view model and tax combo in its own init.
			WDAPIFenetre.ouvre("fImpotDetail");
		}
	};

	public GWDFfSalaire()
	{
		super("fSalaire");
		// Registers the controls with the window, so that they can be found by name.
		setChamps(mWD_IMG_LOGO, mWD_SAI_HEURE_BRUT, mWD_SAI_HEURE_NET, mWD_SAI_MOIS_BRUT, mWD_SAI_MOIS_NET, mWD_SAI_ANNEE_BRUT, mWD_SAI_ANNEE_NET, mWD_SLD_TEMPS, mWD_LIB_TEMPS, mWD_COMBO_STATUT, mWD_LIB_STATUT, mWD_SAI_MOIS_PRIME, mWD_COMBO_IMPOT, mWD_LIB_IMPOT, mWD_SAI_TAUX_PAS, mWD_SAI_IMPOT_MOIS_NET, mWD_SAI_IMPOT_ANNEE_NET, mWD_BTN_DETAIL);
	}

	// Code d'initialisation de fSalaire
	public void init()
	{
		initExecProcLocale("fSalaire");
		try
		{
			// The view model must exist before the combos are filled, because their rows come from
			// its tables.
			mWD_oSalaireVM = new WDInstance(new GWDCcSalaireVM());
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).fWD_init(mWD_COMBO_IMPOT);
			IWDParcours parcours = null;
			try
			{
				// Adds the label of each status, in table order, so that combo row n is table
				// element n.
				parcours = WDParcoursFactory.pourTout(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_tabStatut, WDParcoursFactory.creerVariableParcours(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_tabStatut), null, null, null, 0, 2);
				while (parcours.testParcours())
				{
					WDAPIListe.listeAjoute(mWD_COMBO_STATUT, parcours.getVariableParcours().checkType(GWDCcStatut.class).mWD_sLibelle);
				}
			}
			finally
			{
				// The traversal is ended even if adding a row fails. The same variable is then
				// reused for the second traversal.
				if (parcours != null) parcours.finParcours();
			}
			try
			{
				// Same for the tax types. COMBO_IMPOT uses the selected row as the index into
				// mWD_tabImpot_Type.
				parcours = WDParcoursFactory.pourTout(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type, WDParcoursFactory.creerVariableParcours(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type), null, null, null, 0, 2);
				while (parcours.testParcours())
				{
					WDAPIListe.listeAjoute(mWD_COMBO_IMPOT, parcours.getVariableParcours().checkType(GWDCcImpot_Type.class).mWD_LIBELLE);
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
			// Rows count from 1. At start the combos show Salarié and Abattement 10%.
			mWD_COMBO_STATUT.setValeur(1);
			mWD_COMBO_IMPOT.setValeur(1);
			// The after-tax figures are only computed, never entered.
			mWD_SAI_IMPOT_MOIS_NET.setLectureSeule(true);
			mWD_SAI_IMPOT_ANNEE_NET.setLectureSeule(true);
			// Shows the starting figures of fWD_init. A test reads 9.88 as the hourly gross and
			// 1168.8 as the monthly net.
			fWD_afficher();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Procédure Recalculer: recomputes everything from the current hourly gross.
	public void fWD_recalculer()
	{
		initExecProcLocale("Recalculer");
		try
		{
			// mWD_HEURE_BRUT_CALCUL goes back in as if it had been typed as the hourly gross, so
			// all other figures and the tax are derived again with the current status, time,
			// months and tax type.
			mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_HEURE_BRUT_CALCUL, new WDChaineU("HB"), mWD_COMBO_IMPOT);
			fWD_afficher();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Procédure Afficher: shows the figures of the salary; an own withholding rate replaces the
	// computed tax.
	public void fWD_afficher()
	{
		initExecProcLocale("Afficher");
		try
		{
			// A non-empty rate is applied again on every display, so it keeps overriding the
			// computed tax after any later entry. At 7.5% the rate becomes 0.075, and 14025.59 a
			// year gives a tax of 1051.92, shown as 1052€ (7.5%), which leaves 12973.67. Emptying
			// the field recalculates and brings back the computed tax.
			if (mWD_SAI_TAUX_PAS.opDiff(""))
			{
				mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_forcerImpot(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_ANNEE_NET.opMult(mWD_SAI_TAUX_PAS.opDiv(100)), mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_MOIS_NET.opMult(mWD_SAI_TAUX_PAS.opDiv(100)), mWD_SAI_TAUX_PAS.opDiv(100));
			}
			// The rounding is for display only; the salary keeps its unrounded values, which is
			// why fWD_recalculer uses the stored hourly gross rather than the edit.
			mWD_SAI_HEURE_BRUT.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_HEURE_BRUT, 2));
			mWD_SAI_HEURE_NET.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_HEURE_NET, 2));
			mWD_SAI_MOIS_BRUT.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_MOIS_BRUT, 2));
			mWD_SAI_MOIS_NET.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_MOIS_NET, 2));
			mWD_SAI_ANNEE_BRUT.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_ANNEE_BRUT, 2));
			mWD_SAI_ANNEE_NET.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_ANNEE_NET, 2));
			// The slider and the labels take their values unrounded. The labels use texts
			// formatted by the view model, such as "(80%)" or "307€ (1.6%)".
			mWD_SLD_TEMPS.setValeur(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_TEMPS_CALCUL);
			mWD_LIB_TEMPS.setValeur(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).pWD_TEMPS_VALEUR);
			mWD_LIB_STATUT.setValeur(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).pWD_STATUT_VALEUR);
			mWD_SAI_MOIS_PRIME.setValeur(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_MOIS_PRIME);
			mWD_LIB_IMPOT.setValeur(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).pWD_IMPOT_VALEUR);
			// These two are filled last, after the forced tax of the custom rate (if any) has been
			// stored.
			mWD_SAI_IMPOT_MOIS_NET.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_IMPOT_MOIS_NET, 2));
			mWD_SAI_IMPOT_ANNEE_NET.setValeur(WDAPIMath.arrondi(mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_IMPOT_ANNEE_NET, 2));
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
