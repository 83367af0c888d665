package com.torvatec.kis.common.transfer;

/**
 *
 * Enthält die hierarchie von Sachnummer-Klassifikationen für einen Artikel
 * (Hauptsachnummer, Zussachnummer, Lifernsachnummer).
 *
 */
public class SachnummerHierarchyDTO
{

// ---[ Attribute ]---

    /**
     * Sachnummer der übergeordneter Baugruppe.
     */
    private String mMainSachnummer;

    /**
     * Zussachnummer einer Baugruppe.
     */
    private String mZusSachnummer;

    /**
     * Lifernsachnummer einer Baugruppe.
     */
    private String mLifernSachnummer;
    
    // ---[ Methoden ]---

    public String getMainSachnummer()
    {
        // All three values are plain holders with no validation; null means the classification is
        // not known for the article.
        return mMainSachnummer;
    }


    public void setMainSachnummer(String pMainSachnummer)
    {
        // Stored as given, so callers must normalise format before setting if comparisons depend
        // on it.
        this.mMainSachnummer = pMainSachnummer;
    }


    public String getZusSachnummer()
    {
        return mZusSachnummer;
    }


    public void setZusSachnummer(String pZusSachnummer)
    {
        this.mZusSachnummer = pZusSachnummer;
    }


    public String getLifernSachnummer()
    {
        return mLifernSachnummer;
    }


    public void setLifernSachnummer(String pLifernSachnummer)
    {
        this.mLifernSachnummer = pLifernSachnummer;
    }
}
