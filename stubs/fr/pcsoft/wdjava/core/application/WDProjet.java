// Stand-in for the runtime that the generated code is built against: the project. It keeps its
// windows by name and its resources by source path, and stacks the open windows in the launcher.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	protected static WDProjet ms_instance;
	private final Map<String, WDFenetre> m_tabFenetres = new LinkedHashMap<>();
	private final Map<String, Integer> m_tabFichiersAssocies = new HashMap<>();
	private final List<WDFenetre> m_pileFenetres = new ArrayList<>();
	private Activity m_activite;

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode)
	{
	}

	protected void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_tabFenetres.put(nom, fenetre);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String option)
	{
		m_tabFichiersAssocies.put(chemin, idRessource);
	}

	public int getIdFichierAssocie(String chemin)
	{
		return m_tabFichiersAssocies.get(chemin);
	}

	void lancer(Activity activite)
	{
		m_activite = activite;
		initClasses();
		declarerRessources();
		ouvrirFenetre(m_tabFenetres.keySet().iterator().next());
	}

	// Opens the window over the current one: builds its views, shows them, then runs its code.
	public void ouvrirFenetre(String nom)
	{
		WDFenetre fenetre = m_tabFenetres.get(nom);
		m_pileFenetres.add(fenetre);
		m_activite.setContentView(fenetre.creerVue(m_activite));
		fenetre.init();
	}

	// Closes the top window and shows the one below; the first window stays.
	public boolean fermerFenetre()
	{
		if (m_pileFenetres.size() < 2) return false;
		m_pileFenetres.remove(m_pileFenetres.size() - 1);
		m_activite.setContentView(m_pileFenetres.get(m_pileFenetres.size() - 1).getVue());
		return true;
	}

	public boolean isOuverte(WDFenetre fenetre)
	{
		return m_pileFenetres.contains(fenetre);
	}

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getNomConfiguration();

	public abstract String getMotDePasseAnalyse();

	public abstract boolean isModeAnsi();

	public abstract String getFichierWDM();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract String getNomAnalyse();

	public abstract void initClasses();

	public abstract String getNomSociete();

	public abstract String getAdresseEmail();

	public abstract boolean isActiveThemeMaterialDesign();

	protected abstract void declarerRessources();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract String getNomAPK();

	public abstract String getVersionApplication();

	public abstract String getNomProjet();

	public abstract int getIdNomApplication();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isUniteAffichageLogique();
}
