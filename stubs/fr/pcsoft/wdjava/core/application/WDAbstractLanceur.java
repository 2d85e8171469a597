// Stand-in for the runtime that the generated code is built against: the launcher activity. It
// creates the project, which opens its first window here.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try
		{
			getClasseProjet().getConstructor().newInstance().lancer(this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// Back closes the top window, unless it is the first.
	@Override
	public void onBackPressed()
	{
		if (!WDProjet.getInstance().fermerFenetre())
		{
			super.onBackPressed();
		}
	}
}
