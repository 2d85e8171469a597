/*
 * Drives the application by hand inside Robolectric, and supplies the helpers that FenetresTest
 * uses. lancer starts the launcher activity and lets the main looper run until the first window is
 * up. executer finds a control by the tag that carries its name and acts on it, then lets the
 * looper run again so that handlers and window changes finish. fenetre and texte read back what
 * the open window shows.
 */
package fr.melnoto.calcul_salaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.melnoto.calcul_salaire.wdgen.GWDPCalcul_Salaire;

/**
 * The start: Robolectric plays the device. Starts the launcher, prints the open window, then takes
 * one line at a time from standard input ("NAME value" types into an edit and leaves it, picks a
 * combo row or moves a slider; "NAME " empties an edit; "NAME" clicks; "retour" presses Back) and
 * prints the window again.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		Activity activite = lancer();
		System.out.println();
		System.out.println(fenetre(activite));
		BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// The loop stops at the end of input, so with empty input the test only prints the first
		// window.
		for (String ligne; (ligne = entree.readLine()) != null; )
		{
			if (ligne.isBlank()) continue;
			executer(activite, ligne);
			System.out.println(fenetre(activite));
		}
	}

	public static Activity lancer()
	{
		// setup takes the activity through creation and resumption; the idle call then runs what
		// was posted to the main looper, so the first window is complete before it is read.
		Activity activite = Robolectric.buildActivity(GWDPCalcul_Salaire.WDLanceur.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activite;
	}

	public static void executer(Activity activite, String ligne)
	{
		// The limit of 2 keeps spaces inside the value. "NAME " gives an empty value, and "NAME"
		// alone gives a single word, which means a click.
		String[] mots = ligne.split(" ", 2);
		View vue = activite.findViewById(android.R.id.content).findViewWithTag(mots[0]);
		if (ligne.equals("retour"))
		{
			activite.onBackPressed();
		}
		else if (vue == null)
		{
			System.out.println("Pas de champ " + mots[0]);
		}
		else if (mots.length == 1)
		{
			// Any tagged view can be clicked, not only buttons.
			vue.performClick();
		}
		else if (vue instanceof EditText)
		{
			// The edit gets focus first, and the Done action imitates the user finishing the
			// entry.
			vue.requestFocus();
			((EditText) vue).setText(mots[1]);
			((EditText) vue).onEditorAction(EditorInfo.IME_ACTION_DONE);
		}
		else if (vue instanceof Spinner)
		{
			((Spinner) vue).setSelection(Integer.parseInt(mots[1]) - 1);
		}
		else if (vue instanceof SeekBar)
		{
			((SeekBar) vue).setProgress(Integer.parseInt(mots[1]));
		}
		// Without this, a handler or a window that is opening or closing could still be pending
		// when the window is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The open window: its name, then "NAME: shown text" for each control.
	public static String fenetre(Activity activite)
	{
		// The first child of the content view is the window, tagged with its name; its controls
		// sit under the window's own first child.
		View racine = ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		StringBuilder texte = new StringBuilder("== " + racine.getTag() + "\n");
		champs(((ViewGroup) racine).getChildAt(0), texte);
		return texte.toString();
	}

	private static void champs(View vue, StringBuilder texte)
	{
		// A tagged view is printed and its children are not visited. Untagged groups are only
		// searched for tagged views.
		if (vue.getTag() != null)
		{
			texte.append(vue.getTag()).append(": ").append(texte(vue)).append("\n");
		}
		else if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) champs(((ViewGroup) vue).getChildAt(i), texte);
		}
	}

	public static String texte(Activity activite, String nom)
	{
		return texte(activite.findViewById(android.R.id.content).findViewWithTag(nom));
	}

	private static String texte(View vue)
	{
		// The checks run before the TextView cast. Any other view that is not a TextView would
		// throw a ClassCastException.
		if (vue instanceof Spinner) return String.valueOf(((Spinner) vue).getSelectedItem());
		if (vue instanceof SeekBar) return String.valueOf(((SeekBar) vue).getProgress());
		if (vue instanceof ImageView) return "(image)";
		return ((TextView) vue).getText().toString();
	}
}
