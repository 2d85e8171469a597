/*
 * Checks that QName equality and hash codes ignore the prefix and letter case, yet tell a name in
 * a namespace from one with no namespace.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;

import org.junit.Test;

public class QNameTest
{
	@Test
	public void egauxParEspaceEtNomLocalQuelleQueSoitLaCasseSansLePrefixe()
	{
		QName nom = new QName("urn:Paie", "Salaire", "p");
		QName autre = new QName("URN:paie", "SALAIRE", "q");
		assertEquals(nom, autre);
		assertEquals(nom.hashCode(), autre.hashCode());
		assertNotEquals(nom, new QName("urn:paie", "Impot"));
		assertNotEquals(nom, new QName("Salaire"));
		assertEquals(new QName("Salaire"), new QName(null, "salaire", null));
		Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("tr", "TR"));
		try
		{
			assertEquals(new QName("urn:IMPOT", "TITRE").hashCode(), new QName("urn:impot", "titre").hashCode());
		}
		finally
		{
			Locale.setDefault(locale);
		}
	}
}
