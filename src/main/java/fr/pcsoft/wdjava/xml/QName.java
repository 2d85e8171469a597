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

  public QName(String p)
  {
    this(DEFAULT_NAMESPACE, p, DEFAULT_PREFIX);
  }

  public QName(String ns, String p)
  {
    this(ns, p, DEFAULT_PREFIX);
  }

  public QName(String ns, String p, String prx)
  {
    this.namespaceUri = (ns == null ? DEFAULT_NAMESPACE : ns);
    this.localPart = (p == null ? "" : p);
    this.prefix = (prx == null ? DEFAULT_PREFIX : prx);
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
    int hc1 = this.namespaceUri.toLowerCase(Locale.ROOT).hashCode();
    int hc2 = this.localPart.toLowerCase(Locale.ROOT).hashCode();
    return hc1 ^ hc2;
  }
}
