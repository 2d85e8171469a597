/*
 * Describes an Android application to the wdjava runtime by overriding hooks of WDProjet. The
 * constructor sets the project language and template palette, then registers three window objects
 * by name. The same objects sit in public fields and are returned by getters that call
 * checkOuverture first. The runtime finds this class through the nested launcher. It then asks
 * this class to run the static init of the model classes and to map template image paths to
 * drawable ids, while the remaining overrides return fixed values.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.melnoto.calcul_salaire.R;

@SuppressWarnings("all")
public class GWDPCalcul_Salaire extends WDProjet
{
	// Constructeur de classe.
	public GWDPCalcul_Salaire()
	{
		setLangueProjet(new int[]{1},new int[]{0},1,false);
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});

		// Java runs the field initializers below before this constructor body, so the window
		// fields are already non-null here even though they are declared further down.
		ajouterFenetre("fSalaire",mWD_fSalaire);
		ajouterFenetre("fImpotCalculFraisReel",mWD_fImpotCalculFraisReel);
		ajouterFenetre("fImpotDetail",mWD_fImpotDetail);
	}

	// Classe associée à la fenêtre fSalaire.
	public GWDFfSalaire mWD_fSalaire=new GWDFfSalaire();
	/**
	 * Each getter calls checkOuverture on the shared window instance before returning it. Code
	 * that reads the public field directly skips that call.
	 */
	public GWDFfSalaire getfSalaire()
	{
		mWD_fSalaire.checkOuverture();
		return mWD_fSalaire;
	}

	// Classe associée à la fenêtre fImpotCalculFraisReel.
	public GWDFfImpotCalculFraisReel mWD_fImpotCalculFraisReel=new GWDFfImpotCalculFraisReel();
	public GWDFfImpotCalculFraisReel getfImpotCalculFraisReel()
	{
		mWD_fImpotCalculFraisReel.checkOuverture();
		return mWD_fImpotCalculFraisReel;
	}

	// Classe associée à la fenêtre fImpotDetail.
	public GWDFfImpotDetail mWD_fImpotDetail=new GWDFfImpotDetail();
	public GWDFfImpotDetail getfImpotDetail()
	{
		mWD_fImpotDetail.checkOuverture();
		return mWD_fImpotDetail;
	}

	/**
	 * Retourne l'instance courante de la classe projet.
	 * @return Instance courante de la classe ::GWDPCalcul_Salaire (projet en cours).
	 */
	public static GWDPCalcul_Salaire getInstance()
	{
		// The inherited static is cast to this class, so a null value comes back as null, while an
		// instance of another WDProjet subclass would throw ClassCastException.
		return (GWDPCalcul_Salaire) ms_instance;
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		// Answers are fixed rather than measured from the device. For example, LARGEUR_ECRAN gives
		// 360 and HAUTEUR_ECRAN gives 767, whatever screen the app runs on.
		switch (info)
		{
			case DPI_ECRAN:
				return 480;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_BAS:
				return 48;
			case HAUTEUR_ECRAN:
				return 767;
			case LARGEUR_ECRAN:
				return 360;
		}
		// Any enum value without a case above falls through to 0.
		return 0;
	}

	public boolean isAffectationTableauParCopie()  
	{
		return true;
	}

	// Point d'entrée de l'application
	public static class WDLanceur extends WDAbstractLanceur
	{
		@SuppressWarnings("unchecked")
		@Override()
		public Class<? extends WDProjet> getClasseProjet()
		{
			// The launcher only supplies this class object, and the runtime base class does the
			// rest of the start-up.
			return GWDPCalcul_Salaire.class;
		}
	}

	@Override()
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override()
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override()
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override()
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override()
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override()
	public String getFichierWDM()
	{
		return null;
	}

	@Override()
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override()
	public String getNomAnalyse()
	{
		return "";
	}

	@Override()
	public void initClasses()
	{
		// Only the classes listed here get their static init called from this hook, and they are
		// initialised in this order.
		GWDCcSalaire.init();
		GWDCcSalaireVM.init();
		GWDCcStatut.init();
		GWDCcImpot.init();
		GWDCcTrancheRevenus.init();
		GWDCcImpot_Type.init();
		GWDCcImpotCalculFraisReelVM.init();
		GWDCcImpotDetailVM.init();
	}

	@Override()
	public String getNomSociete()
	{
		return "Editeur";
	}

	@Override()
	public String getAdresseEmail()
	{
		return "debug@editeur.example";
	}

	@Override()
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override()
	protected void declarerRessources()
	{
		// Each entry pairs a template image path with a compiled drawable id. The three paths
		// carrying a suffix after '?' map to selector drawables whose names repeat the suffix
		// numbers.
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_red_btn_std_1_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_red_edt_2_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PICT_SAVE_16_5.PNG", R.drawable.material_design_red_pict_save_16_5_3, "");
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\RECOVZ.PNG", R.drawable.melnoto_4, "");
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_red_combo_5_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("D:\\DÉVELOPPEMENT\\PERSO\\CALCUL SALAIRE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_SLD_CURSOR.PNG", R.drawable.material_design_red_sld_cursor_6, "");
	}

	@Override()
	public String getPackageRacine()
	{
		// This has to match the package of the imported R class, which is also the prefix of this
		// class's own package.
		return "fr.melnoto.calcul_salaire";
	}

	@Override()
	public int getIdIconeApplication()
	{
		// The id resolves through the generated R class, so renaming the drawable breaks this
		// reference at build time.
		return R.drawable.i_c_o_n_e________0;
	}

	@Override()
	public String getNomAPK()
	{
		return "Calcul Salaire";
	}

	@Override()
	public String getVersionApplication()
	{
		return "1.0.5.0";
	}

	@Override()
	public String getNomProjet()
	{
		return "Calcul Salaire";
	}

	@Override()
	public int getIdNomApplication()
	{
		// The app name comes from a string resource here, while getNomAPK and getNomProjet return
		// literals, so each source must be edited separately.
		return R.string.app_name;
	}

	@Override()
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override()
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

}
