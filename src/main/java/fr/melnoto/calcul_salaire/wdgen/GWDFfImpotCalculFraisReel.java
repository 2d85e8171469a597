/*
 * Lets the user enter the actual expenses (fiscal horsepower, yearly distance, other costs) for
 * the tax type currently selected in fSalaire, and saves them into that type. On opening, init
 * builds its own view model for the current year and fills the three edits from the type's stored
 * figures. On saving, the button writes the edits back into the same type object, has the view
 * model compute the mileage amount from it, then has fSalaire recalculate and closes. The type is
 * never copied: fWD_typeImpot returns the element held in fSalaire's tax table, so every write
 * lands in fSalaire's data.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDSaisie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre fImpotCalculFraisReel: the figures of the actual expenses for the tax type selected in
 * fSalaire. Saving computes the mileage allowance into that type and has fSalaire recalculate.
 */
public class GWDFfImpotCalculFraisReel extends WDFenetre
{
	// Variables globales de la fenêtre
	public WDObjet mWD_oImpotCalculFraisReelVM = WDVarNonAllouee.ref;

	// Champs de la fenêtre
	public WDSaisie mWD_SAI_CHEVAUX = new WDSaisie("SAI_CHEVAUX", "Chevaux fiscaux", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8");
	public WDSaisie mWD_SAI_DISTANCE = new WDSaisie("SAI_DISTANCE", "Kilomètres par an", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8");
	public WDSaisie mWD_SAI_AUTRE = new WDSaisie("SAI_AUTRE", "Autres frais", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8");
	/**
	 * The order matters: the three figures must be stored in the type before
	 * fWD_calculerFraisKilometrique reads them, and fSalaire must recalculate before this window
	 * closes so that it shows the new tax when it is back in front.
	 */
	public WDBouton mWD_BTN_ENREGISTRER = new WDBouton("BTN_ENREGISTRER", "Enregistrer", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BTN_STD.PNG?E5_3NP_10_10_10_10", "D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PICT_SAVE_16_5.PNG")
	{
		public void executerCode()
		{
			WDObjet vWD_oType = fWD_typeImpot();
			vWD_oType.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.setValeur(mWD_SAI_CHEVAUX);
			vWD_oType.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.setValeur(mWD_SAI_DISTANCE);
			vWD_oType.checkType(GWDCcImpot_Type.class).mWD_AUTRE_MONTANT.setValeur(mWD_SAI_AUTRE);
			// The amount is computed into the type itself; with 3 horsepower and 10000 km it
			// becomes 3606, as ClassesTest checks.
			mWD_oImpotCalculFraisReelVM.checkType(GWDCcImpotCalculFraisReelVM.class).fWD_calculerFraisKilometrique(vWD_oType, GWDPCalcul_Salaire.getInstance().getfSalaire().mWD_COMBO_IMPOT);
			GWDPCalcul_Salaire.getInstance().getfSalaire().fWD_recalculer();
			WDAPIFenetre.ferme();
		}
	};

	public GWDFfImpotCalculFraisReel()
	{
		super("fImpotCalculFraisReel");
		// Registers the controls with the window, so that they can be found by name.
		setChamps(mWD_SAI_CHEVAUX, mWD_SAI_DISTANCE, mWD_SAI_AUTRE, mWD_BTN_ENREGISTRER);
	}

	// Code d'initialisation de fImpotCalculFraisReel
	public void init()
	{
		initExecProcLocale("fImpotCalculFraisReel");
		try
		{
			// The view model is created before the edits are filled, and only here, so it lives as
			// long as this window.
			mWD_oImpotCalculFraisReelVM = new WDInstance(new GWDCcImpotCalculFraisReelVM());
			mWD_oImpotCalculFraisReelVM.checkType(GWDCcImpotCalculFraisReelVM.class).fWD_init(WDAPIDate.anneeEnCours());
			// The edits show the type's last saved figures, so reopening the window for the same
			// type starts from what was entered before.
			mWD_SAI_CHEVAUX.setValeur(fWD_typeImpot().checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX);
			mWD_SAI_DISTANCE.setValeur(fWD_typeImpot().checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE);
			mWD_SAI_AUTRE.setValeur(fWD_typeImpot().checkType(GWDCcImpot_Type.class).mWD_AUTRE_MONTANT);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Procédure TypeImpot: the tax type selected in fSalaire, as its table holds it.
	public WDObjet fWD_typeImpot()
	{
		initExecProcLocale("TypeImpot");
		try
		{
			// The index is read again on every call rather than kept. fSalaire's tax combo stores
			// its row in mWD_nImpot_Type before it opens this window, so the element returned is
			// the one that was just picked.
			return GWDPCalcul_Salaire.getInstance().getfSalaire().mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type.get(GWDPCalcul_Salaire.getInstance().getfSalaire().mWD_oSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_nImpot_Type);
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
