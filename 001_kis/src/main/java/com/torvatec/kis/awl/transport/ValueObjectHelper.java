package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNFragment;
import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.BestellListe;
import com.torvatec.kis.v4.export.BestellbaresTeil;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.FSC;
import com.torvatec.kis.v4.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.v4.export.FSCTabelle;
import com.torvatec.kis.v4.export.FSCTeil;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.InformationWissensbasis;
import com.torvatec.kis.v4.export.KerfaHistorieKnoten;
import com.torvatec.kis.v4.export.KerfaHistorieSVK;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Randbedingung;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Hilfsklasse fuer Ausgabe und Vergleich diverser Value Objects.
 * 
 */
public final class ValueObjectHelper
{
    private static final String ARRAY_SEPARATOR = " - ";
    private static final TEComparator TE_COMPARATOR = new TEComparator();
    private static final BVIComparator BVI_COMPARATOR = new BVIComparator();

    /**
     * Private Konstruktur, verhindert Instanziierung der Util-Klasse.
     */
    private ValueObjectHelper()
    {
        // verhindert Instanziierung
    }

    /**
     * Textuelle Repraesentation eines Fzg-Auftrags.
     * @param pFA Fzg-Auftrag
     * @return Fzg-Auftrag in textueller Form
     */
    public static String print(Fahrzeugauftrag pFA)
    {
        // A null order yields an empty string. The word arrays below must not be null, or the
        // loops throw a NullPointerException.
        if (pFA == null)
            {
                return "";
            }
        
        StringBuilder sb = new StringBuilder();
        
        // The separators "*", "#", "%", "&", "-", "+" and "$" mark each field. The build level and
        // its "#" appear only when the build level is set.
        sb.append(pFA.getEntwicklungsbaureihe());
        sb.append('*').append(pFA.getTypschluessel());
        if (pFA.getBaustand() != null)
            {
                sb.append('#').append(pFA.getBaustand());                
            }
        sb.append('%').append(pFA.getLackCode());
        sb.append('&').append(pFA.getPolsterCode());
        sb.append('-');
        final String[] eWorte = pFA.getEWorte();
        for (final String eWort : eWorte)
        {
            sb.append(eWort);
        }
        sb.append('+');
        final String[] kWorte = pFA.getKWorte();
        for (final String kWort : kWorte)
        {
            sb.append(kWort);
        }
        sb.append('$');
        final String[] salapas = pFA.getSALAPA();
        for (final String salapa : salapas)
        {
            sb.append(salapa);
        }
        
        return sb.toString();
    }

    /**
     * Textuelle Repraesentation einer FSC-Tabelle.
     * @param pFSC FSC-Tabelle
     * @return FSC-Tabelle in textueller Form
     */
    public static String print(FSCTabelle pFSC)
    {
        if (pFSC == null)
            {
                return "";
            }
            
        final StringBuilder sbuf = new StringBuilder();
        
        final FSCBordnetzteilnehmer[] fscBordnetzteilnehmer = pFSC.getFSCBordnetzteilnehmer();
        for (final FSCBordnetzteilnehmer bordnetzteilnehmer : fscBordnetzteilnehmer)
        {            
            sbuf.append(print("", bordnetzteilnehmer.getDiagnoseadresse()))
                .append('\n');
            final FSC[] fscs = bordnetzteilnehmer.getFSCs();
            for (final FSC fsc : fscs)
            {
                sbuf.append(print(fsc.getTechnischeEinheit()))
                    .append(";\n");
                final FSCTeil[] fscTeile = fsc.getFSCTeile();
                for (final FSCTeil fscTeil : fscTeile)
                {
                    // Each FSC part is labelled with its delivery and order option, for example
                    // "1, 2: " followed by the part text.
                    String opts = fscTeil.getLieferoption() + ", " + fscTeil.getBestelloption() + ": ";
                    sbuf.append(print(fscTeil, opts)).append('\n');
                }
            }
        }
        
        return sbuf.toString();
    }

    /**
     * Textuelle Repraesentation einer technischen Einheit.
     * @param pTE Technische Einheit
     * @return Technische Einheit in textueller Form
     */
    public static String print(TechnischeEinheit pTE)
    {
        if (pTE == null)
            {
                return "";  
            }
        
        // This builds the SGBM-ID string that containsTE compares against and TEComparator sorts
        // by. The process class, main, sub and patch versions are each forced to exactly two
        // uppercase hex digits. The number is appended unformatted in between. For example,
        // process class 8 with versions 1, 10 and 0 becomes "08" + number + "010A00". Any version
        // above 0xFF fails the getHex check.
        return getHex(pTE.getProzessKlasse(), 2) 
                + pTE.getNummer() 
                + getHex(pTE.getHauptVersion(), 2)
                + getHex(pTE.getUnterVersion(), 2)
                + getHex(pTE.getPatchVersion(), 2);
    }

    /**
     * Textuelle Repraesentation einer Systemverbaukennung.
     * @param pSVK Systemverbaukennung
     * @return Systemverbaukennung in textueller Form
     */
    public static String print(Systemverbaukennung pSVK)
    {
        if (pSVK == null)
            {
                return "";
            }
        
        StringBuilder sb = new StringBuilder();
        
        // BNTN und Diagnoseadresse
        sb.append(print(pSVK.getNameBNTN(),
                        pSVK.getDiagnoseadresse()));
        sb.append(":\n");

        // technische Einheiten
        Arrays.sort(pSVK.getTechnischeEinheiten(), TechnischeEinheitVO.TE_COMPARATOR);
        sb.append(print(pSVK.getTechnischeEinheiten()));
            
        return sb.toString();
    }
    
    public static String print(String pNameBNTN, Diagnoseadresse pDiagnoseadresse) 
    {
        return print(pNameBNTN, pDiagnoseadresse.getDiagnoseadresse());
    }

    /**
     * Textuelle Repraesentation einer Diagnoseadresse mit Namen.
     * @param pName Name
     * @param pDA Diagnoseadresse
     * @return Diagnoseadresse und Name in textueller Form
     */
    public static String print(String pName, int pDA)
    {
        String daString = print(pDA);
        // The result looks like "[0x1A] name", with the address first and the name after one
        // space.
        return daString + ' ' + pName;
    }

    /**
     * Textuelle Repraesentation einer Diagnoseadresse.
     * @param pDA Diagnoseadresse
     * @return Diagnoseadresse in textueller Form
     */
    public static String print(int pDA)
    {
        // The address is always two uppercase hex digits, for example 0x1A, so values above 0xFF
        // fail the getHex check.
        return "[0x" + getHex(pDA, 2) + ']';
    }

    /**
     * Textuelle Repraesentation einer Diagnoseadresse.
     * @param pDiagnoseadresse Diagnoseadresse
     * @return Diagnoseadresse in textueller Form
     */
    public static String print(Diagnoseadresse pDiagnoseadresse)
    {
        return print(pDiagnoseadresse.getDiagnoseadresse());
    }

    /**
     * Textuelle Repraesentation einer Liste technischer Einheiten.
     * @param pTEs Technische Einheiten
     * @return Technische Einheiten in textueller Form
     */
    public static String print(TechnischeEinheit[] pTEs)
    {
        if (pTEs == null)
            {
                return "";
            }
        
        StringBuilder sb = new StringBuilder();
        
        // The caller's array is sorted in place, so passing an array obtained from a value object
        // reorders that object's contents.
        Arrays.sort(pTEs, TE_COMPARATOR);
        
        TechnischeEinheit te;
        int m = pTEs.length;
        for (int i = 0; i < m; i++)
            {
                te = pTEs[i];
                sb.append(print(te));
                // The semicolon follows only the last TE, so the block reads as one list
                // terminated by ";". For three TEs, the lines are "A", "B" and "C;".
                if (i == m - 1)
                    {
                        sb.append(';');
                    }
                sb.append('\n');
            }
        
        return sb.toString();
    }

    /**
     * Textuelle Repraesentation einer Liste von Systemverbaukennungen.
     * @param pSVKs Systemverbaukennungen
     * @return Systemverbaukennungen in textueller Form
     */
    public static String print(Systemverbaukennung[] pSVKs)
    {
        if (pSVKs == null)
            {
                return "";
            }
        
        StringBuilder sb = new StringBuilder();
        int m = pSVKs.length;
        for (int i = 0; i < m; i++)
            {
                sb.append(print(pSVKs[i]));
                // The semicolon follows only the last SVK, marking the end of the list; every
                // entry still gets its own newline.
                if (i == m - 1)
                    {
                        sb.append(';');
                    }
                sb.append('\n');
            }
        
        return sb.toString();
    }
    
    /**
     * Gibt den Inhalt einer Systemverbautabelle als String zurueck
     * (sortiert, mehrzeilig).
     * @param pSVT Systemverbautabelle
     * @return Inhalt der Systemverbautabelle als mehrzeiliger String
     */
    public static String print(Systemverbautabelle pSVT)
    {
        if (pSVT == null)
            {
                return "";
            }
        
        StringBuilder sb = new StringBuilder();
        final Systemverbaukennung[] svks = pSVT.getSystemverbaukennungen();
        if (svks != null)
        {
            // Systemverbaukennungen sortieren
            Arrays.sort(svks, SystemverbaukennungVO.SVK_DIAG_COMPARATOR);
            for (final Systemverbaukennung svk : svks)
            {
                sb.append(print(svk));
            }
        }
        
        return sb.toString();
    }
    
    public static String print(Randbedingung pRB)
    {
        if (pRB == null)
        {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        final BNTNFragment[] entfernt = pRB.getBNTNFragmente();
        if (entfernt != null)
        {
            for (final BNTNFragment bnfr : entfernt)
            {
                sb.append(ValueObjectHelper.print(bnfr));
            }
        }
        return sb.toString();
    }
    
    private static String print(BNTNFragment pBntnFragment)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("At ").append(print(pBntnFragment.getDiagnoseadresse())).append(": ");
        // Fragment type 0 means complete hardware and 1 means complete software. Any other value
        // is printed raw instead of being rejected.
        switch (pBntnFragment.getFragmentart())
        {
            case 0:
                sb.append("Complete HW");
                break;
            case 1:
                sb.append("Complete SW");
                break;
            default: // Default-Fall wird nicht erwartet
                sb.append("(unknown fragement type value: ").append(pBntnFragment.getFragmentart()).append(')');
                break;
        }
        return sb.toString();
    }

    public static String print(Optimierungsparameter pOptPar)
    {
        if (pOptPar == null)
        {
            return "";
        }

        // The output looks like "Error-tolerant=true ,Tmax=600", with a space before the comma.
        return "Error-tolerant=" + pOptPar.getFehlertolerant()
                + " "
                + ",Tmax=" + pOptPar.getMaximaleLaufzeit();
    }

    public static String print(IStufe[] pIStufen)
    {
        if (pIStufen == null)
            {
                return "";
            }
        
        StringBuilder buffer = new StringBuilder("[");
        
        for (int i = 0; i < pIStufen.length; i++)
        {
            // Each I-level uses its own toString, and the entries are separated by " - " inside
            // brackets.
            buffer.append(pIStufen[i].toString());
            if (i < pIStufen.length - 1)
            {
                buffer.append(ARRAY_SEPARATOR);
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

    /**
     * Hilfsmethode, die ein Integer-Array in eine durch " - " getrennte Abfolge von
     * Zahlen umwandelt.
     * @param pIntegers ein Array von Integer-Werten
     * @param pRadix hier wird der Radix erwartet, in dem die Angaben der Integer-Werte
     * ausgegeben werden sollen
     * @return eine durch " - " getrennte Abfolge von Zahlen
     */
    private static String print(int[] pIntegers, int pRadix)
    {
        if (pIntegers == null)
            {
                return "";
            }

        StringBuilder retVal = new StringBuilder("[");
        for (int i = 0; i < pIntegers.length; i++)
        {
            String stringVal = Integer.toString(pIntegers[i], pRadix);
            if (pRadix == 16)
            {
                // Only radix 16 gets a prefix, and a single digit is padded to two. For example,
                // 10 becomes "0x0a" and 31 becomes "0x1f" (Integer.toString yields lowercase).
                // Other radixes print the bare digits.
                retVal.append((stringVal.length() == 1) ? "0x0" : "0x");
            }
            retVal.append(stringVal);
            if (i < pIntegers.length - 1)
            {
                retVal.append(ARRAY_SEPARATOR);
            }
        }
        retVal.append(']');
        return retVal.toString();
    }

    /**
     * Hilfsmethode, die Integer-Werte als Hex-Zahlen darstellt.
     * @param pProzessklassen Liste von Integer-Werten
     * @return Hex-Text-Repraesentation der Integer-Werte
     */
    public static String printHex(int[] pProzessklassen)
    {
        // For example, {1, 0x1F} prints as "[0x01 - 0x1f]".
        return print(pProzessklassen, 16);
    }
    
    /**
     * Textuelle Repraesentation einer Bestellliste.
     * @param pBestellListe Bestellliste
     * @return Bestellliste als Text
     */
    public static String print(BestellListe pBestellListe)
    {
        return print(pBestellListe.getBNTNVarianteInstanzen());
    }

    /**
     * Hilfsmethode, die eine BNTN-Variante-Instanz darstellt.
     * @param pBntnVarianteInstanz die BNTN-Variante-Instanz, die dargestellt werden soll
     * @return String Darstellung der BNTN-Variante-Instanz
     */
    private static String print(BNTNVarianteInstanz pBntnVarianteInstanz)
    {
        StringBuilder sbuf1 = new StringBuilder();
        StringBuilder sbuf2 = new StringBuilder();
        
        sbuf1.append(print(pBntnVarianteInstanz, ""))
            .append('\n');

        // Systemverbaukennung
        sbuf2.setLength(0);
        sbuf2.append(print(pBntnVarianteInstanz.getSystemverbaukennung()));
        // The SVK block is indented by two spaces beneath the instance header line.
        sbuf1.append(indent(sbuf2.toString(), 2));

        // bestellbare Teile
        sbuf1.append(print(pBntnVarianteInstanz.getBestellbaresTeil()));
        
        return sbuf1.toString();
    }

    /**
     * Textuelle Repraesentation eines Bestellbaren Teils.
     * @param pBestellbaresTeil Bestellbares Teil
     * @return Bestellbares Teil als Text
     */
    private static String print(BestellbaresTeil pBestellbaresTeil)
    {
        StringBuilder sbuf = new StringBuilder();
        
        // BestellbaresTeil mit Referenz auf ZusatzText
        StringBuilder tmp = new StringBuilder();
        tmp.append(print(pBestellbaresTeil, "Bestell-SNR: "));
        final String zusatzText = pBestellbaresTeil.getZusatzTextRef();
        if (zusatzText != null)
        {
            // The closing newline comes only with a supplementary text, so the "(Typ=...)" part
            // then starts on its own line. Without one, it continues the SNR line.
            tmp.append(" (ZusatzText=\"").append(zusatzText).append("\")\n");
        }
        tmp.append(" (Typ=").append(pBestellbaresTeil.getTyp()).append(")\n");
        sbuf.append(indent(tmp.toString(), 2));
        
        // bestell-TEs
        try
        {
            final TechnischeEinheit[] bestellTEs = pBestellbaresTeil.getTechnischeEinheiten();
            if (bestellTEs.length > 0)
            {
                Arrays.sort(bestellTEs, TechnischeEinheitVO.TE_COMPARATOR);
                tmp.setLength(0);
                tmp.append("TEs:\n");
                for (final TechnischeEinheit te : bestellTEs)
                {
                    tmp.append(print(te)).append('\n');
                }
                // This drops the newline after the last TE so the terminating ";" sits on the same
                // line as that TE.
                tmp.setLength(tmp.length() - 1);
                tmp.append(";\n");
                sbuf.append(indent(tmp.toString(), 4));
            }
        }
        catch (NoSuchMethodError e)
        {
            // Methode ist nicht in jeder Version der Export-Schnittstelle vorhanden
        }
        
        // Liste der Lieferumfaenge
        final LogistischesTeil[] lieferumfaenge = pBestellbaresTeil.getLieferumfaenge();
        if (lieferumfaenge.length > 0)
        {
            tmp.setLength(0);
            for (int j = 0; j < lieferumfaenge.length; j++)
            {
                final LogistischesTeil lu = lieferumfaenge[j];
                // The first delivery scope carries the "LUs: " label and the following ones are
                // joined with ", ". Everything ends up on one line, for example "LUs: [A] "x", [B]
                // """.
                tmp.append(print(lu, j == 0 ? "LUs: " : ", "));
            }
            sbuf.append(indent(tmp.toString(), 4))
                .append('\n');
        }
        
        return sbuf.toString();
    }

    /**
     * Textuelle Repraesentation einer Liste von KerfaHistorieSVKs.
     * 
     * @param pKerfaHistorien Liste der KerfaHistorieSVKs.
     * @return String-Darstellung der Kerfa-Historien.
     */
    public static String print(KerfaHistorieSVK[] pKerfaHistorien)
    {
        StringBuilder sb = new StringBuilder();

        for (KerfaHistorieSVK kerfaHistorieSVK : pKerfaHistorien)
        {
            sb.append(print(kerfaHistorieSVK));
        }

        return sb.toString();
    }

    /**
     * Textuelle Repraesentation einer KerfaHistorieSVK.
     * 
     * @param pKerfaHistorieSVK KerfaHistorieSVK.
     * @return String-Darstellung der Kerfa-Historie.
     */
    public static String print(KerfaHistorieSVK pKerfaHistorieSVK)
    {
        StringBuilder sb = new StringBuilder();

        sb.append(print(pKerfaHistorieSVK.getNameBNTN(),
                        pKerfaHistorieSVK.getDiagnoseadresse()));
        
        sb.append('\n');
    
        KerfaHistorieKnoten[] kerfaIds = pKerfaHistorieSVK.getKerfaIds();
        // IStufen und deren Kerfa-IDs darstellen
        for (KerfaHistorieKnoten kerfaId : kerfaIds)
        {
            StringBuilder sb1 = new StringBuilder();
            
            // 1. Zeile - IStufe und Kerfa-ID
            sb1.append(new IStufeVO(kerfaId.getIStufe())).append(": ");
            // Each history node prints as its I-level, then its own text, then ";". Its software
            // units follow, indented two further spaces.
            sb1.append(print(kerfaId, "")).append(";\n");
            // folgende Zeilen - zugehoerige Software-Einheiten
            sb1.append(indent(print(kerfaId.getSoftwareEinheiten()), 2));
            sb.append(indent(sb1.toString(), 2));
        }

        return sb.toString();
    }

    /**
     * Hilfsmethode, die ein Logistisches Teil darstellt.
     * @param pLT Logistisches Teil, das dargestellt werden soll
     * @param pPrefix Prefix, der vor jedem Eintrag steht
     * @return String Darstellung des Logistisches Teils
     */
    public static String print(LogistischesTeil pLT, String pPrefix)
    {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append(pPrefix)
            .append('[').append(pLT.getSachnummerTAIS()).append(']');
        // A missing TAIS name is printed as empty quotes rather than "null".
        String nameTAIS = pLT.getNameTAIS() != null ? pLT.getNameTAIS() : "";
        sbuf.append(" \"").append(nameTAIS).append('"');
        return sbuf.toString();
    }
    
    private static String indent(String pText, int pWidth)       
    {
        // Null text and negative widths are rejected up front, since neither has a meaningful
        // indented form.
        Precondition.notNull(pText, "pText");
        Precondition.check(pWidth >= 0, "pWidth must be >= 0");
        
        StringBuilder sbuf = new StringBuilder();
        
        StringBuilder blanks = new StringBuilder();
        for (int i = 0; i < pWidth; i++)
        {
            blanks.append(' ');
        }
        
        StringBuilder text = new StringBuilder(pText);
        // The trailing newline is removed before splitting so it does not produce an extra
        // indented empty line. It is re-added at the end so the caller's line structure is kept.
        // For example, "a\nb\n" with width 2 becomes "  a\n  b\n".
        if (pText.endsWith("\n"))
        {
            text.setLength(text.length() - 1);
        }
        
        // Interior empty lines are kept and also receive the indentation. An empty input yields
        // just the blanks.
        final String[] lines = text.toString().split("\n");
        for (int i = 0; i < lines.length; i++)
        {
            final String line = lines[i];
            if (i > 0)
            {
                sbuf.append('\n');
            }
            sbuf.append(blanks).append(line);
        }
        
        if (pText.endsWith("\n"))
        {
            sbuf.append('\n');
        }
        
        return sbuf.toString();
    }
    
    /**
     * Sucht nach einer diagnoseadressezugeordneten Systemverbaukennung.
     * 
     * @param pSVT
     *            Systemverbautabelle in der gesucht wird.
     * @param pDiagnoseadresse
     *            Diagnoseadresse nach der gesucht wird.
     * @return Gefundene Systemverbaukennung, oder <code>null</code>.
     */
    public static Systemverbaukennung getSVKByDA(Systemverbautabelle pSVT, int pDiagnoseadresse)
    {
        // Unlike the print methods, this lookup rejects a null table instead of returning an empty
        // result.
        if (pSVT == null)
            {
                throw new IllegalArgumentException("SVT must not be null");
            }
        
        // This is a linear scan where the first SVK with the address wins. It returns null when
        // none matches, including when the array is empty.
        for (int i = 0; i < pSVT.getSystemverbaukennungen().length; i++)
        {
            final Systemverbaukennung svk = pSVT.getSystemverbaukennungen()[i];
            final Diagnoseadresse diagnoseadresse = svk.getDiagnoseadresse();
            if (diagnoseadresse.getDiagnoseadresse() == pDiagnoseadresse)
            {
                return svk;
            }
        }
        
        return null;
    }
    
    /**
     * Sucht nach einer diagnoseadressezugeordneten Systemverbaukennung.
     * 
     * @param pSVT
     *            Systemverbautabelle in der gesucht wird.
     * @param pDiagnoseadresse
     *            Diagnoseadresse nach der gesucht wird.
     * @return Gefundene Systemverbaukennung, oder <code>null</code>.
     */
    public static Systemverbaukennung getSVKByDA(Systemverbautabelle pSVT, Diagnoseadresse pDiagnoseadresse)
    {
       return getSVKByDA(pSVT, pDiagnoseadresse.getDiagnoseadresse());
    }
    
    /**
     * Prueft, ob die gesuchte Technische Einheit in der Systemverbaukennung
     * vorkommt.
     * 
     * @param pSVK Systemverbaukennung in der gesucht wird.
     * @param pSGBMID SGBM-ID der gesuchten Technischen Einheit
     * @return Ein booleanscher Wert, der beschreibt ob die Technische Einheit in
     *         der Systemverbaukennung vorkommt.
     */
    public static boolean containsTE(Systemverbaukennung pSVK, String pSGBMID)
    {
        if (pSVK == null)
            {
                throw new IllegalArgumentException("SVK must not be null");
            }
        
        if (pSGBMID == null)
            {
                throw new IllegalArgumentException("SGBM-ID must not be null");
            }
        
        final TechnischeEinheit[] technischeEinheiten = pSVK.getTechnischeEinheiten();
        
        return containsTE(technischeEinheiten, pSGBMID);
    }
    
    /**
     * Prueft, ob eine Technische Einheit in einem TE-Array vorkommt.
     * 
     * @param pTechnischeEinheiten
     *            Technische Einheiten, in denen gesucht wird.
     * @param pSGBMID SGBM-ID der gesuchten Technischen Einheit
     * @return Ein booleanscher Wert, der beschreibt ob die Technische Einheit in
     *         dem Array vorkommt.
     */
    public static boolean containsTE(TechnischeEinheit[] pTechnischeEinheiten, String pSGBMID)
    {
        String currentSGBMID;
        for (final TechnischeEinheit te : pTechnischeEinheiten)
        {
            currentSGBMID = ValueObjectHelper.print(te);
            // A match requires the exact SGBM-ID format produced by print(TechnischeEinheit), with
            // uppercase two-digit hex fields. A lowercase or unpadded ID never matches.
            if (pSGBMID.equals(currentSGBMID))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Liste aller Technischen Einheiten einer Prozessklasse.
     *
     * @param pSVK
     *            Systemverbaukennung in der gesucht wird.
     * @param pProzessklasse
     *            Prozessklasse nach der gesucht wird.
     * @return liste der passenden TEs
     */
    public static List<TechnischeEinheit> getTEs(Systemverbaukennung pSVK, int pProzessklasse)
    {
        List<TechnischeEinheit> tesForProzessklasse = new ArrayList<TechnischeEinheit>();

        final TechnischeEinheit[] tesInSvk = pSVK.getTechnischeEinheiten();

        for (TechnischeEinheit teInSvk : tesInSvk)
            {
                if (teInSvk.getProzessKlasse() == pProzessklasse)
                    {
                        tesForProzessklasse.add(teInSvk);
                    }
            }

        return tesForProzessklasse;
    }

    /**
     * Prueft, ob Systemverbautabellen in ihren SW- und HW-TEs uebereinstimmen.
     * Andere TEs werden nicht verglichen.
     *
     * @param pSvt1 Systemverbautabelle 1
     * @param pSvt2 Systemverbautabelle 2
     *
     * @return          <code>True</code>, falls die Systemverbautabellen in Diagnoseadressen,
     *                  BNTN-Namen sowie SW- und HW-TEs identisch sind, <code>false</code> sonst
     */
    public static boolean equalOnlySwHw(Systemverbautabelle pSvt1, Systemverbautabelle pSvt2)
    {
        final Systemverbaukennung[] svks1 = pSvt1.getSystemverbaukennungen();
        final Systemverbaukennung[] svks2 = pSvt2.getSystemverbaukennungen();

        // gleiche Anzahl von SVKs?
        if (svks1.length != svks2.length)
        {
            return false;
        }

        // Anzahl ist identisch -> SVKs lassen sich ueber die DA zuordnen
        Map<Integer, Systemverbaukennung> daSvkMap1 = new HashMap<Integer, Systemverbaukennung>();
        for (Systemverbaukennung svk1 : svks1)
        {
            Integer da = svk1.getDiagnoseadresse().getDiagnoseadresse();
            daSvkMap1.put(da, svk1);
        }
        Map<Integer, Systemverbaukennung> daSvkMap2 = new HashMap<Integer, Systemverbaukennung>();
        for (Systemverbaukennung svk2 : svks2)
        {
            Integer da = svk2.getDiagnoseadresse().getDiagnoseadresse();
            daSvkMap2.put(da, svk2);
        }

        // identische DAs vorhanden?
        if (!daSvkMap1.keySet().equals(daSvkMap2.keySet()))
        {
            return false;
        }

        // fuer jede SVK pruefen
        for (Map.Entry<Integer, Systemverbaukennung> entry : daSvkMap1.entrySet())
        {
            // SVKs und DA sind identisch -> SVKs paarweise vergleichen
            Integer da1 = entry.getKey();
            Systemverbaukennung svk1 = entry.getValue();
            Systemverbaukennung svk2 = daSvkMap2.get(da1);
            // Any single SVK pair that differs in address, BNTN name or SW/HW TEs makes the whole
            // table comparison false.
            if (!equalOnlySwHw(svk1, svk2))
                {
                    return false;
                }
        }

        // Identitaet festgestellt
        return true;
    }

    /**
     * Prueft, ob Systemverbaukennungen in ihren SW- und HW-TEs uebereinstimmen.
     * Andere TEs werden nicht verglichen.
     *
     * @param pSvk1 Systemverbaukennung 1
     * @param pSvk2 Systemverbaukennung 2
     * @return True, falls die Systemverbaukennungen in Diagnoseadresse, BNTN-Name
     *         sowie SW- und HW-TEs identisch sind, false sonst
     */
    public static boolean equalOnlySwHw(Systemverbaukennung pSvk1, Systemverbaukennung pSvk2)
    {
        final int da1 = pSvk1.getDiagnoseadresse().getDiagnoseadresse();
        final int da2 = pSvk2.getDiagnoseadresse().getDiagnoseadresse();

        if (da1 != da2)
            {
                return false;
            }

        // The BNTN names are compared with equals, so a null name in the first SVK throws a
        // NullPointerException.
        if (!pSvk1.getNameBNTN().equals(pSvk2.getNameBNTN()))
            {
                return false;
            }

        TechnischeEinheit[] tes1 = pSvk1.getTechnischeEinheiten();
        TechnischeEinheit[] tes2 = pSvk2.getTechnischeEinheiten();

        // alle HW und SW in einem Set speichern
        Set<TechnischeEinheit> teSet1 = new HashSet<TechnischeEinheit>();
        for (TechnischeEinheit te1 : tes1)
        {
            // TE ist SW oder HW
            if (TechnischeEinheitVO.isSW(te1) || TechnischeEinheitVO.isHW(te1))
                {
                    // in Set speichern
                    teSet1.add(te1);
                }
        }

        // alle HW und SW in einem Set speichern
        Set<TechnischeEinheit> teSet2 = new HashSet<TechnischeEinheit>();
        for (TechnischeEinheit te2 : tes2)
        {
            // TE ist SW oder HW
            if (TechnischeEinheitVO.isSW(te2) || TechnischeEinheitVO.isHW(te2))
                {
                    // in Set speichern
                    teSet2.add(te2);
                }
        }

        // The TEs are compared as sets, so order and repeated entries do not matter. Equality
        // depends on TechnischeEinheit's equals and hashCode.
        return teSet1.equals(teSet2);
    }

    /**
     * Ermittelt zu einer I-Stufe das Set an SWE aus der Liste der {@link SoftwareZuIStufe}s,
     * die Informationen ueber alle SWE enthaelt.
     * 
     * @param pSoftwareZuIStufe Liste der {@link SoftwareZuIStufe}s.
     * @param pIStufe I-Stufe, zu der die SWE ermittelt werden sollen.
     * @return Array der zu der uebergebenen I-Stufe passenden SWE (kann leer sein).
     */
    public static TechnischeEinheit[] getSwesForIStufe(SoftwareZuIStufe[] pSoftwareZuIStufe, IStufe pIStufe)
    {
        for (SoftwareZuIStufe softwareZuIStufe : pSoftwareZuIStufe)
        {
            // I-levels are matched by identifier only, and the first match wins. If there is no
            // match, an empty array is returned rather than null.
            if (softwareZuIStufe.getIStufe().getBezeichner().equals(pIStufe.getBezeichner()))
            {
                return softwareZuIStufe.getTechnischeEinheiten();
            }
        }
        return new TechnischeEinheit[0];
    }

    /**
     * Ermittelt zu einer Diagnoseadresse die KerfaHistorieSVK aus der Liste der {@link KerfaHistorieSVK}s.
     * 
     * @param pKerfaHistorien Liste der {@link KerfaHistorieSVK}s.
     * @param pDA Diagnoseadresse, zu der die KerfaHistorie ermittelt werden soll.
     * @return {@link KerfaHistorieSVK} oder null, falls zu der uebergebenen Diagnoseadresse
     * keine KerfaHistorie vorhanden ist.
     */
    public static KerfaHistorieSVK getKerfaHistorieByDA(KerfaHistorieSVK[] pKerfaHistorien,
                                                        int pDA)
    {
        // The first history with a matching diagnostic address is returned, or null if there is
        // none.
        for (KerfaHistorieSVK kerfaHistorieSVK : pKerfaHistorien)
        {
            if (kerfaHistorieSVK.getDiagnoseadresse().getDiagnoseadresse() == pDA)
            {
                return kerfaHistorieSVK;
            }
        }
        return null;
    }

    /**
     * Liefert die Sachnummer des bestellbaren Teils eines Typs zu einer Diagnoseadresse.
     *
     * @param pBestellliste Bestellliste, in der gesucht wird
     * @param pDa Diagnoseadresse
     * @param pLtType Typ des bestellbaren Teils
     * @return Sachnummer oder <code>null</code>, falls nicht vorhanden
     */
    public static String getSachnummer(BestellListe pBestellliste, int pDa, int pLtType)
    {
        final BNTNVarianteInstanz[] bvis = pBestellliste.getBNTNVarianteInstanzen();
        
        for (final BNTNVarianteInstanz bvi : bvis)
        {
            // Both the part type and the diagnostic address must match, and the first matching
            // instance's TAIS part number is returned.
            if (pLtType == bvi.getBestellbaresTeil().getTyp()
                && bvi.getSystemverbaukennung().getDiagnoseadresse().getDiagnoseadresse() == pDa)
            {
                return bvi.getBestellbaresTeil().getSachnummerTAIS();  
            }
        }
        
        return null;
    }

    /**
     * Liefert die mit einer Diagnoseadresse assoziierte FSC-Bordnetzteilnehmerliste.
     *
     * @param pSollverbauung
     *            Sollverbauung, in der gesucht wird
     * @param pDa
     *            Diagnoseadresse nach der gesucht wird
     * @return Die zu der Diagnoseadresse gehoerende FSC-Bordnetzteilnehmerliste,
     *         oder <code>null</code>, falls diese nicht existiert.
     */
    public static FSCBordnetzteilnehmer getFsc(Sollverbauung pSollverbauung, int pDa)
    {
        FSCTabelle fscTabelle = pSollverbauung.getFSCTabelle();
        if (null != fscTabelle)
        {
            // A missing FSC table is treated like a missing entry, and null is returned.
            for (int i = 0; i < fscTabelle.getFSCBordnetzteilnehmer().length; i++)
            {
                FSCBordnetzteilnehmer fscBNTN = fscTabelle.getFSCBordnetzteilnehmer()[i];
                if (fscBNTN.getDiagnoseadresse().getDiagnoseadresse() == pDa)
                {
                    return fscBNTN;
                }
            }
        }

        return null;
    }

    public static String print(InformationWissensbasis[] pVersion)
    {
        final StringBuilder versionen = new StringBuilder();

        for (final InformationWissensbasis versionWissensbasis : pVersion)
        {
            // Each entry looks like "series_1.2.3 (created by name); ", and the entries are
            // concatenated without a line break.
            versionen.append(versionWissensbasis.getBaureihenverbund());
            versionen.append('_');
            versionen.append(versionWissensbasis.getHauptVersion());
            versionen.append('.');
            versionen.append(versionWissensbasis.getUnterVersion());
            versionen.append('.');
            versionen.append(versionWissensbasis.getPatchVersion());
            versionen.append(" (created by ");
            versionen.append(versionWissensbasis.getNameInitiator());
            versionen.append("); ");
        }
        return versionen.toString();
    }

    /**
     * Erzeugt eine formatierte, nach Diagnoseadresse sortierte Ausgabe eines Arrays von BNTNVarianteInstanzen.
     *
     * @param pBNTNVarianteInstanzen
     *            die BNTNVarianteInstanzen, die dargestellt werden sollen
     * @return ein String mit einer Darstellung der uebergebenen BNTNVarianteInstanzen
     * 
     */
    public static String print(BNTNVarianteInstanz[] pBNTNVarianteInstanzen)
    {
        final StringBuilder sbuf = new StringBuilder();

        // The caller's array is sorted in place by the SVK's diagnostic address, with null entries
        // last, so the output order is stable.
        Arrays.sort(pBNTNVarianteInstanzen, BVI_COMPARATOR);
        for (final BNTNVarianteInstanz bntnVarianteInstanz : pBNTNVarianteInstanzen)
        {
            sbuf.append(print(bntnVarianteInstanz));
        }

        return sbuf.toString();
    }

    /**
     * Textuelle Repraesentation einer Liste von Diagnoseadressen.
     *
     * @param pZuFlashendeDAs Diagnoseadressen
     * @return Diagnoseadressen als Text, oder "null"
     */
    public static String print(Diagnoseadresse[] pZuFlashendeDAs)
    {
        StringBuilder sbuf = new StringBuilder();
        if (null != pZuFlashendeDAs)
        {
            for (int i = 0; i < pZuFlashendeDAs.length; i++)
            {
                Diagnoseadresse da = pZuFlashendeDAs[i];
                sbuf.append(print(da.getDiagnoseadresse()));
                // "; " goes only between entries, so two addresses give "[0x10]; [0x12]". The
                // length check is already implied by the index check.
                if (i < pZuFlashendeDAs.length - 1 && pZuFlashendeDAs.length > 1)
                {
                    sbuf.append("; ");
                }
            }
        }
        else
        {
            // A null array prints as the literal "null", whereas an empty array prints as an empty
            // string.
            sbuf.append("null");
        }
        return sbuf.toString();
    }

    /**
     * Stellt eine uebergebene Zahl in Hex dar. Die Darstellung erfolgt in Gross
     * Buchstaben mit einer vorgegebenen Anzahl von Stellen und wird ggf. von
     * Nullen aufgefuellt.
     *
     * @param pNumber
     *            Zahl, die als Hex dargestellt werden soll
     * @param pSize
     *            Anzahl der Stellen, die verwendet werden sollen
     * @return der Hex-String
     */
    private static String getHex(long pNumber, int pSize)
    {
        // A negative number has no meaningful fixed-width hex form, so it is rejected before
        // conversion. Long.toHexString would otherwise produce a 16-digit two's-complement string.
        Precondition.check(pNumber >= 0, "number must be non-negative: " + pNumber);
        
        final String number = Long.toHexString(pNumber).toUpperCase(Locale.ENGLISH);
        final StringBuilder sb = new StringBuilder(number);
        while(sb.length() < pSize)
        {
            sb.insert(0, '0');
        }
        
        // Padding only adds digits, it never truncates. A value wider than pSize therefore fails
        // here instead of being cut. For example, 0x0A with size 2 gives "0A", while 0x1FF with
        // size 2 gives "1FF" and the check fails.
        Precondition.check(sb.length() == pSize, "number (" + pNumber + ") is too big for size (" + pSize + ')');
        
        return sb.toString();
    }
    
    // -------------------------------------------------------------------------
    // private inner classes
    // -------------------------------------------------------------------------
    
    private static class TEComparator implements Comparator<TechnischeEinheit>
    {
        /**
         * {@inheritDoc}
         * 
         * @see Comparator#compare(Object, Object)
         */
        @Override
        public int compare(TechnischeEinheit pTechnischeEinheit1, TechnischeEinheit pTechnischeEinheit2)
        {
            if (pTechnischeEinheit1 == pTechnischeEinheit2)
                {
                    return 0;
                }
            // Nulls sort after all non-null entries. Identical references, including two nulls,
            // return 0 above, which keeps the ordering consistent.
            if (pTechnischeEinheit1 == null)
                {
                    // null "nach hinten"
                    return 1;
                }
            if (pTechnischeEinheit2 == null)
                {
                    // null "nach hinten"
                    return -1;
                }
            
            // Als Strings vergleichen
            return print(pTechnischeEinheit1).compareTo(print(pTechnischeEinheit2));
        }
    }

    private static class BVIComparator implements Comparator<BNTNVarianteInstanz>
    {

        /**
         * {@inheritDoc}
         * 
         * @see Comparator#compare(Object, Object)
         */
        @Override
        public int compare(BNTNVarianteInstanz pBNTNVarianteInstanz1, BNTNVarianteInstanz pBNTNVarianteInstanz2)
        {
            if (pBNTNVarianteInstanz1 == pBNTNVarianteInstanz2)
                {
                    return 0;
                }
            // Nulls sort last, as in TEComparator. Non-null entries are ordered only by their
            // SVK's diagnostic-address comparator.
            if (pBNTNVarianteInstanz1 == null)
                {
                    // null "nach hinten"
                    return 1;
                }
            if (pBNTNVarianteInstanz2 == null)
                {
                    // null "nach hinten"
                    return -1;
                }

            return SystemverbaukennungVO.SVK_DIAG_COMPARATOR.compare(pBNTNVarianteInstanz1.getSystemverbaukennung(),
                                                                     pBNTNVarianteInstanz2.getSystemverbaukennung());
        }

    }
}
