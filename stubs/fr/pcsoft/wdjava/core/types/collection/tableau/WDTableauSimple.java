// Stand-in for the runtime that the generated code is built against: a one-dimension array that
// counts from 1 and hands its elements out by reference.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDTableauSimple extends WDObjet
{
	private final IWDAllocateur m_allocateur;
	private List<WDObjet> m_tabElements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
	}

	public boolean isInstanceLocale()
	{
		return false;
	}

	public int getNbElements()
	{
		return m_tabElements.size();
	}

	@Override
	public WDObjet get(Object indice)
	{
		return m_tabElements.get(valeur(indice).getInt() - 1);
	}

	// Adds a new element, made by the allocator, that takes the value.
	public void ajouter(WDObjet valeur)
	{
		WDObjet element = m_allocateur.creerInstance();
		element.setValeur(valeur);
		m_tabElements.add(element);
	}

	// Copies the other array's elements when the project says so, else shares them.
	@Override
	public void setValeur(WDObjet valeur)
	{
		List<WDObjet> elements = ((WDTableauSimple) valeur).m_tabElements;
		if (!WDProjet.getInstance().isAffectationTableauParCopie())
		{
			m_tabElements = elements;
			return;
		}
		m_tabElements = new ArrayList<>();
		for (WDObjet element : elements)
		{
			ajouter(element);
		}
	}
}
