/*
 * Holds a qualified XML name as an immutable namespace URI, local part and prefix, each forced to
 * a non-null string at construction. Equality ignores the prefix and compares the other two parts
 * case-insensitively. hashCode lowercases the same two parts, so names that are equal by that rule
 * hash alike.
 */
package fr.pcsoft.wdjava.xml;

import java.util.Locale;

public class QName
{
  private static final boolean DEBUG = false;
  private static final String DEFAULT_NAMESPACE = "";
  private static final String DEFAULT_PREFIX = "";
  private final String namespaceUri;
  private final String localPart;
  private final String prefix;

  public QName(String localPart)
  {
    this(DEFAULT_NAMESPACE, localPart, DEFAULT_PREFIX);
  }

  public QName(String namespaceUri, String localPart)
  {
    this(namespaceUri, localPart, DEFAULT_PREFIX);
  }

  public QName(String namespaceUri, String localPart, String prefix)
  {
    // Null parts become empty strings, so the getters and equals never see null.
    this.namespaceUri = (namespaceUri == null ? DEFAULT_NAMESPACE : namespaceUri);
    this.localPart = (localPart == null ? "" : localPart);
    this.prefix = (prefix == null ? DEFAULT_PREFIX : prefix);
  }
   
  public final String getLocalPart()
  {
    return this.localPart;
  }

  public final String getPrefix()
  {
    return this.prefix;
  }

  public final String getNamespaceUri()
  {
    return this.namespaceUri;
  }

  // The prefix is ignored; namespace and local part compare case-insensitively
  @Override
  public boolean equals(Object obj)
  {
    boolean res = false;

    if (obj instanceof QName)
    {
      QName qn = (QName)obj;
      res = (this.namespaceUri.equalsIgnoreCase(qn.namespaceUri)) && (this.localPart.equalsIgnoreCase(qn.localPart));
    }
    return res;
  }

  @Override
  public int hashCode()
  {
    // Lowercasing with Locale.ROOT keeps the hash independent of the device locale; the XOR means
    // swapped namespace and local part collide, and identical parts hash to 0.
    int hc1 = this.namespaceUri.toLowerCase(Locale.ROOT).hashCode();
    int hc2 = this.localPart.toLowerCase(Locale.ROOT).hashCode();
    return hc1 ^ hc2;
  }
}
