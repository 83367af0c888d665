/*
 * Converts internal business entities and domain objects into the transport VOs and export
 * interfaces that callers receive. Most methods are static one-way mappers built on a few base
 * conversions: TechnischeEinheit, IStufe, enum-to-code mappings and error conversion. The larger
 * converters for Sollverbauung, Werksverbauung, Istverbauung, order lists, FSC tables and
 * software-per-IStufe reports call these base conversions in turn. The only instance state is a
 * map from diagnosis address to CAFD to TechnischeEinheit, read only by the instance Sollverbauung
 * conversions. Converting a Sollverbauung also writes BEGU errors back into it before its errors
 * are read, so that conversion changes its input.
 */
package com.torvatec.kis.awl.convert;

import com.torvatec.kis.awl.domain.BEGUInfo;
import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.enums.VerwendungskennzeichenEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.teil.Anlieferteil;
import com.torvatec.kis.awl.teil.Farbteil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.LVTeil;
import com.torvatec.kis.awl.teil.Lieferumfang;
import com.torvatec.kis.awl.teil.SWTTeil;
import com.torvatec.kis.awl.teil.ZGTeil;
import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.BestellbaresTeilVO;
import com.torvatec.kis.awl.transport.DiagnoseadresseVO;
import com.torvatec.kis.awl.transport.FSCBordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.FSCTabelleVO;
import com.torvatec.kis.awl.transport.FSCTeilVO;
import com.torvatec.kis.awl.transport.FSCVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.InformationWissensbasisVO;
import com.torvatec.kis.awl.transport.KerfaHistorieKnotenVO;
import com.torvatec.kis.awl.transport.KerfaHistorieSVKVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SoftwareAndBntnVNameZuIStufeVO;
import com.torvatec.kis.awl.transport.SoftwareZuIStufeVO;
import com.torvatec.kis.awl.transport.SollverbauungVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.VerbauungsFehlerTyp;
import com.torvatec.kis.awl.transport.VerbauungsFehlerVO;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.awl.verbauung.Sollverbauung;
import com.torvatec.kis.awl.verbauung.Werksverbauung;
import com.torvatec.kis.component.StatefulBusinessActivity;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.WissensbasisStatusEnum;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.FSCTabelle;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.SoftwareAndBntnVNameZuIStufe;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.TechnischeEinheit;
import com.torvatec.kis.v4.export.VerbauungsFehler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Konvertierungs-Methoden von BE nach VO.
 * 
 */
@StatefulBusinessActivity
public class Out
{

    /** Instanz-Map von DA auf CAFD auf TE. */
    private Map<Integer, Map<String, TechnischeEinheit>> mDaCafdIstMap;

    public static IStufeVO convert( IStufeBE pEntity )
    {
        // A null entity fails here, before any getter is touched; only the name is carried over,
        // so IStufeVO equality later depends on that name alone.
        Precondition.notNull( pEntity, "business entity" );

        return new IStufeVO( pEntity.getName() );
    }

    public static LogistischesTeilVO convert( LieferumfangMappingBE pEntity )
    {
        Precondition.notNull( pEntity, "business entity" );
        // The constant 7 is passed as the type argument, the same value convertLieferumfaenge uses
        // for its LogistischesTeilVOs.
        return new LogistischesTeilVO( pEntity.getSNR(), pEntity.getName(), 7 );
    }

    public static TechnischeEinheitVO convert( TechnischeEinheitBE pEntity )
    {
        // Null maps to null rather than failing, so collection converters built on this method can
        // put null elements into their results.
        if ( pEntity == null ) {
            return null;
        }
        // Copies the value, SGBM number and the three version parts (major, minor, patch) one to
        // one; the BEGU overload at the end of the class builds the VO from the same five getters.
        return new TechnischeEinheitVO( pEntity.getWert(), pEntity.getSgbmnr(), pEntity.getMajor(), pEntity.getMinor(),
                pEntity.getPatch() );
    }

    public static Collection<TechnischeEinheitVO> convertTEs( Collection<TechnischeEinheitBE> pEntities )
    {
        // Only the collection itself must be non-null; a null element becomes a null entry in the
        // returned list, because convert(TechnischeEinheitBE) passes null through.
        Precondition.notNull( pEntities, "business entities" );

        // A list rather than a set keeps one VO per input element, in the iteration order of the
        // given collection, including duplicates.
        List<TechnischeEinheitVO> vos = new ArrayList<TechnischeEinheitVO>();
        for ( TechnischeEinheitBE te : pEntities ) {
            vos.add( Out.convert( te ) );
        }
        return vos;
    }

    public static InformationWissensbasisVO[] convertIWs( Collection<InformationWissensbasisBE> pEntities )
    {
        // Each element goes through the null-checking convert below, so a null element in the
        // collection aborts the whole conversion.
        Precondition.notNull( pEntities, "business entities" );
        List<InformationWissensbasisVO> vos = new ArrayList<InformationWissensbasisVO>();
        for ( InformationWissensbasisBE bes : pEntities ) {
            vos.add( convert( bes ) );
        }
        // The array is sized exactly to the number of converted entries; an empty input gives an
        // empty array, not null.
        return vos.toArray( new InformationWissensbasisVO[vos.size()] );
    }

    public static IStufeVO[] convertIStufen( List<IStufeBE> pEntities )
    {
        Precondition.notNull( pEntities, "business entities" );
        // The array is pre-sized from the list, and the index walks it in list order, so vos[k]
        // always belongs to the k-th IStufeBE.
        IStufeVO[] vos = new IStufeVO[pEntities.size()];

        int i = 0;
        for ( IStufeBE te : pEntities ) {
            vos[i++] = Out.convert( te );
        }
        return vos;
    }

    public static InformationWissensbasisVO convert( InformationWissensbasisBE pEntity )
    {
        // The extraction date is also required, since getTime() is called on it without a null
        // check.
        Precondition.notNull( pEntity, "business entity" );

        String statusComment;
        // A missing status comment becomes an empty string, so the VO never carries null in that
        // field.
        if ( pEntity.getStatusComment() == null ) {
            statusComment = "";
        } else {
            statusComment = pEntity.getStatusComment();
        }

        // The extraction date is copied into a plain java.util.Date and then rendered with
        // Date.toString(), which formats it in the default time zone of the JVM.
        Date returnDate = new Date( pEntity.getExtractionDate().getTime() );

        // The status and the Verwendungskennzeichen are turned into their numeric codes by the two
        // enum overloads below; an unknown value makes the whole conversion throw.
        return new InformationWissensbasisVO( pEntity.getBrv(), pEntity.getSchemaMajorVersion(),
                pEntity.getSchemaMinorVersion(), pEntity.getSchemaPatchVersion(), pEntity.getAlMajorVersion(),
                pEntity.getAlMinorVersion(), pEntity.getAlPatchVersion(), pEntity.getMajorVersion(),
                pEntity.getMinorVersion(), pEntity.getPatchVersion(), pEntity.getIStufenCount(), pEntity
                        .getProgrammableIStufenCount(), pEntity.getName(), returnDate.toString(), statusComment,
                convert( pEntity.getStatus() ), convert( pEntity.getVerwendungskennzeichen() ) );
    }

    /**
     * Maps each Wissensbasis usage flag to a fixed code: ENTWICKLUNG 1, WERK 2, SERVICE 3, RSU 4,
     * RSU_ENTWICKLUNG 5, the same numbers convert(VerwendungskennzeichenEnum) yields.
     */
    public static int convert( WissensbasisVerwendungskennzeichenEnum pVk )
    {
        if ( WissensbasisVerwendungskennzeichenEnum.VK_ENTWICKLUNG.equals( pVk ) ) {
            return 1;
        } else if ( WissensbasisVerwendungskennzeichenEnum.VK_SERVICE.equals( pVk ) ) {
            return 3;
        } else if ( WissensbasisVerwendungskennzeichenEnum.VK_WERK.equals( pVk ) ) {
            return 2;
        } else if ( WissensbasisVerwendungskennzeichenEnum.VK_RSU.equals( pVk ) ) {
            return 4;
        } else if ( WissensbasisVerwendungskennzeichenEnum.VK_RSU_ENTWICKLUNG.equals( pVk ) ) {
            return 5;
        }
        // Null also lands here, because every constant's equals(null) is false, so a missing flag
        // raises IllegalStateException with "null" in the message.
        throw new IllegalStateException( "unknown enum value: " + pVk );
    }

    /**
     * Maps the Wissensbasis status to a fixed code: VORAB 1, VORLAEUFIG 2, FINAL 3; null or any
     * other value reaches the exception.
     */
    public static int convert( WissensbasisStatusEnum pStatus )
    {
        if ( WissensbasisStatusEnum.FINAL.equals( pStatus ) ) {
            return 3;
        } else if ( WissensbasisStatusEnum.VORAB.equals( pStatus ) ) {
            return 1;
        } else if ( WissensbasisStatusEnum.VORLAEUFIG.equals( pStatus ) ) {
            return 2;
        }

        throw new IllegalStateException( "unknown enum value: " + pStatus );
    }

    /**
     * Builds the orderable part from an LV part, choosing the service or plant fields for the
     * logistic part; the delivery scopes are converted the same way in both cases. A null part
     * returns null.
     */
    public static BestellbaresTeilVO convertBestell( LVTeil pEntity, boolean pIsService )
    {

        if ( pEntity == null ) {
            return null;
        }

        BestellbaresTeilVO bestTeil;

        // Example: with pIsService true, the Sachnummer, name and Zusatztext come from the
        // Bestellliste getters; with false, the plain Sachnummer string and NameLT are used, and
        // no Zusatztext.
        if ( pIsService ) {
            // Service-Variante
            bestTeil = new BestellbaresTeilVO( convertLTService( pEntity ), convertLieferumfaenge( pEntity
                    .getLieferumfaenge() ) );
        } else {
            // Werks-Variante
            bestTeil =
                    new BestellbaresTeilVO( convertLTWerk( pEntity ), convertLieferumfaenge( pEntity.getLieferumfaenge() ) );
        }

        return bestTeil;
    }

    /**
     * Converts each entity into a HashSet, so TEs that convert to equal VOs are kept once.
     */
    private static Set<TechnischeEinheit> convertTEs( Set<TechnischeEinheitBE> pTechnischeEinheitBEs )
    {
        Set<TechnischeEinheit> back = new HashSet<TechnischeEinheit>();

        for ( TechnischeEinheitBE technischeEinheitBE : pTechnischeEinheitBEs ) {
            back.add( convert( technischeEinheitBE ) );
        }

        return back;
    }

    /**
     * Collects every TE that belongs to the part: its own TEs, plus the TEs of the Allfarben part
     * for a Farbteil, plus the BEGU TEs of technical uses marked as Anlieferzustand.
     */
    private static Set<TechnischeEinheit> convertTEs( LVTeil pLVTeil )
    {
        Set<TechnischeEinheit> back = convertTEs( pLVTeil.getTechnischeEinheiten() );

        // A Farbteil also contributes the TEs of its Allfarben part; they are added to the same
        // set, so a TE present in both appears once.
        if ( pLVTeil instanceof Farbteil ) {
            for ( TechnischeEinheitBE nonColourTEs : ((Farbteil) pLVTeil).getAllfarbenTeil().getTechnischeEinheiten() ) {
                back.add( convert( nonColourTEs ) );
            }
        }

        // Only BEGU uses flagged as Anlieferzustand add their BEGU TE; the count check skips
        // fetching the uses when there are none.
        if ( pLVTeil.getNumberOfBeguTechnischeVerwendungen() > 0 ) {
            for ( BEGUTechnischeVerwendungBE beguTV : pLVTeil.getBeguTechnischeVerwendungen() ) {
                if ( beguTV.isAnlieferzustand() ) {
                    back.add( convert( beguTV.getBeguTechnischeEinheit() ) );
                }
            }
        }

        return back;
    }

    private static Collection<LogistischesTeil> convertLieferumfaenge( Collection<Lieferumfang> pTeile )
    {
        // Each Lieferumfang becomes one LogistischesTeilVO, in iteration order; an empty
        // collection gives an empty list.
        Collection<LogistischesTeil> convertedCollection = new ArrayList<LogistischesTeil>();
        for ( Lieferumfang lieferumfang : pTeile ) {
            // The Sachnummer is passed both as the first and the fourth constructor argument, and
            // the type argument is the constant 7.
            LogistischesTeilVO lt =
                    new LogistischesTeilVO( lieferumfang.getSachnummer(), lieferumfang.getNameLT(),
                            7, lieferumfang.getSachnummer() );
            convertedCollection.add( lt );
        }
        return convertedCollection;
    }

    private static LogistischesTeilVO convertLTService( LVTeil pTeil )
    {
        // Service variant: the number, name and Zusatztext come from the Bestellliste fields, and
        // the TE set comes from convertTEs(LVTeil).
        return new LogistischesTeilVO( pTeil.getSachnummerBestellliste(), pTeil.getNameBestellliste(),
                convertTyp( pTeil ), pTeil.getZusatztextBestellliste(), convertTEs( pTeil ) );
    }

    private static LogistischesTeilVO convertLTWerk( LVTeil pTeil )
    {
        // Plant variant: uses the Sachnummer as a string and the LT name, with null in the
        // Zusatztext position.
        return new LogistischesTeilVO( pTeil.getSachnummerAsString(), pTeil.getNameLT(), convertTyp( pTeil ), null,
                convertTEs( pTeil ) );
    }

    /**
     * Returns a numeric code per part subclass: Hundertprozenter 0, Anlieferteil 1, ZGTeil 2,
     * Farbteil 3, SWTTeil 6. The checks run in this order, so an object that is an instance of
     * several of these classes gets the code of the first match.
     */
    private static int convertTyp( LVTeil pTeil )
    {
        if ( pTeil instanceof Anlieferteil ) {
            return 1;
        } else if ( pTeil instanceof Farbteil ) {
            return 3;
        } else if ( pTeil instanceof Hundertprozenter ) {
            return 0;
        } else if ( pTeil instanceof SWTTeil ) {
            return 6;
        } else if ( pTeil instanceof ZGTeil ) {
            return 2;
        }
        // Any other LVTeil subclass is rejected with IllegalStateException, so a new part type
        // needs its own branch here.
        throw new IllegalStateException( "unknown type: " + pTeil );
    }

    public static SystemverbaukennungVO convert( Hundertprozenter pHP )
    {

        Precondition.notNull( pHP, "Hundertprozenter" );

        // Uses the Hundertprozenter's own TEs; the overloads below take the TEs as a separate
        // argument instead.
        return convert( pHP.getBordnetzteilnehmer(), pHP.getTechnischeEinheiten() );

    }

    public static SystemverbaukennungVO convert( BordnetzteilnehmerBE pBNTN, Collection<TechnischeEinheitBE> pTEs )
    {

        // The TEs keep the iteration order of pTEs; the diagnosis address and name of the
        // resulting SVK come from the Bordnetzteilnehmer, which must not be null.
        List<TechnischeEinheit> newIds = new ArrayList<TechnischeEinheit>( pTEs.size() );

        for ( TechnischeEinheitBE be : pTEs ) {
            TechnischeEinheitVO vo = convert( be );
            newIds.add( vo );
        }

        return new SystemverbaukennungVO( newIds, pBNTN.getDiagAdresse(), pBNTN.getName() );
    }

    public static SystemverbaukennungVO convert( BordnetzteilnehmerBE pBNTN, Collection<TechnischeEinheitBE> pTEs,
            Collection<BEGUTechnischeEinheitBE> pBeguTEs )
    {

        // Builds the base SVK from the normal TEs first, then appends the converted BEGU TEs to
        // the list that getTechnischeEinheitenOriginal returns.
        SystemverbaukennungVO svk = convert( pBNTN, pTEs );

        List<TechnischeEinheit> convertedSWFKs = new ArrayList<TechnischeEinheit>( pBeguTEs.size() );

        for ( BEGUTechnischeEinheitBE swfk : pBeguTEs ) {
            // A null BEGU entity converts to null and is appended as is; convertBeguTEs is the
            // variant that drops nulls.
            convertedSWFKs.add( convert( swfk ) );
        }

        svk.getTechnischeEinheitenOriginal().addAll( convertedSWFKs );

        return svk;
    }

    public static SystemverbaukennungVO convert( Hundertprozenter pHp, Collection<TechnischeEinheitBE> pTEs,
            Collection<BEGUTechnischeEinheitBE> pBeguTEs )
    {

        // Only the Bordnetzteilnehmer is taken from the Hundertprozenter; its own TEs are ignored
        // in favour of pTEs, and the BEGU TEs are appended as in the overload above.
        SystemverbaukennungVO svk = convert( pHp.getBordnetzteilnehmer(), pTEs );

        List<TechnischeEinheit> convertedSWFKs = new ArrayList<TechnischeEinheit>( pBeguTEs.size() );

        for ( BEGUTechnischeEinheitBE swfk : pBeguTEs ) {
            convertedSWFKs.add( convert( swfk ) );
        }

        svk.getTechnischeEinheitenOriginal().addAll( convertedSWFKs );

        return svk;
    }

    public static SystemverbautabelleVO convert( Werksverbauung pWerksverbauung )
    {
        Precondition.notNull( pWerksverbauung, "Werksverbauung" );

        SystemverbautabelleVO svtVO = new SystemverbautabelleVO();

        // Each Hundertprozenter of the plant build becomes one SVK with its own TEs.
        Collection<Hundertprozenter> svks = pWerksverbauung.getHunderprozenter();

        for ( Hundertprozenter hp : svks ) {
            SystemverbaukennungVO svkVO = Out.convert( hp );
            svtVO.addSVK( svkVO );
        }
        // The table is sorted only once, after all SVKs are added, so the order no longer depends
        // on the order of the Hundertprozenter collection.
        svtVO.sort();
        return svtVO;
    }

    public SollverbauungVO convert( Sollverbauung pSollverbauung )
    {
        // Full conversion, not SVT-only, with an empty RSU update list passed on to the FSC
        // generation.
        return convert( pSollverbauung, false, new ArrayList<RSUUpdateumfangBE>() );
    }

    /**
     * Konvertiert die Sollverbauung.
     * 
     * @param pSollverbauung Sollverbauung
     * @param pOnlySVT SVT only
     * @param pRSUUpdateumfangBEs Liste von RSUUpdateumfangBEs
     * @return konvertierte Sollverbauung
     */
    public SollverbauungVO convert( Sollverbauung pSollverbauung, boolean pOnlySVT,
            List<RSUUpdateumfangBE> pRSUUpdateumfangBEs )
    {

        Precondition.notNull( pSollverbauung, "Sollverbauung" );

        // Must run before convertVerbauungsfehler below: convertSvt copies the BEGU errors into
        // the Sollverbauung, and only errors present at that later point reach the VO.
        SystemverbautabelleVO svtVO = convertSvt( pSollverbauung );

        int costs = pSollverbauung.getCosts();

        BestellListeVO bestellListeVO;
        FSCTabelle fscTabelle;

        // In SVT-only mode, no order list or FSC mapping is generated: an empty BestellListeVO is
        // used, and convertFSC receives an empty map, so no FSC part is added.
        if ( !pOnlySVT ) {
            bestellListeVO = new BestellListeVO( pSollverbauung.getBestellliste( false ) );
            // The RSU update scopes are used only here, to generate the diagnosis-address-to-SWT
            // mapping for the FSC table.
            fscTabelle = convertFSC( pSollverbauung.generateFscDaMappings( pRSUUpdateumfangBEs ) );
        } else {
            bestellListeVO = new BestellListeVO();
            fscTabelle = convertFSC( new HashMap<Integer, Set<SWTTeil>>() );
        }

        VerbauungsFehler[] vfArr = convertVerbauungsfehler( pSollverbauung );

        return new SollverbauungVO( svtVO, bestellListeVO, fscTabelle, costs, vfArr );
    }

    /**
     * Builds one SVK per Sollkennung from the TEs of its diagnosis address, adds the SWFKs
     * computed by any BEGU info, and records that info's errors on the Sollverbauung as a side
     * effect.
     */
    private SystemverbautabelleVO convertSvt( Sollverbauung pSollverbauung )
    {
        SystemverbautabelleVO svtVO = new SystemverbautabelleVO();

        Collection<Sollkennung> sollkennungen = pSollverbauung.getSollkennungen();

        for ( Sollkennung sollkennung : sollkennungen ) {
            // Calls the instance overload, so the CAFD adjustment driven by mDaCafdIstMap applies
            // to every SVK built here.
            SystemverbaukennungVO svkVO = convert( pSollverbauung, sollkennung.getDiagnoseadresse() );

            BEGUInfo beguInfo = sollkennung.getBeguInfoSW();
            // Sollkennungen without BEGU info keep only their normal TEs and add no errors.
            if ( beguInfo != null ) {
                Set<BEGUTechnischeEinheitBE> swfks = beguInfo.calculateSwfks();
                // convertBeguTEs drops null conversions, so only real SWFK VOs are appended to the
                // SVK's TE list.
                svkVO.getTechnischeEinheitenOriginal().addAll( convertBeguTEs( swfks ) );

                // BEGU-Fehler in die Sollverbauung uebernehmen
                for ( VerbauungsFehlerBO beguFehler : beguInfo.getVerbauungsFehler() ) {
                    // Each BEGU error is created again on the Sollverbauung with the same address,
                    // type, message parameters and info, so the later error conversion sees it
                    // among the Sollverbauung's own errors.
                    pSollverbauung.createVerbauungsFehler( beguFehler.getDiagnoseadresse(), beguFehler.getFehlerTyp(),
                            beguFehler.getMessageParameters(), beguFehler.getFehlerInfo() );
                }
            }

            svtVO.addSVK( svkVO );
        }
        // Sorted after the loop, as in the Werksverbauung conversion, so the result does not
        // depend on the order of the Sollkennungen.
        svtVO.sort();
        return svtVO;
    }

    private static VerbauungsFehlerVO[] convertVerbauungsfehler( Sollverbauung pSollverbauung )
    {
        // Duplicate no-SWFK errors are removed first; all other errors pass through unchanged and
        // keep their order.
        List<VerbauungsFehlerBO> filteredVerbauungsFehler =
                filterDuplicateNoSWFKErrors( pSollverbauung.getVerbauungsFehler() );

        Collection<VerbauungsFehlerVO> verbauungsFehler = convertVerbauFehler( filteredVerbauungsFehler );

        return verbauungsFehler.toArray( new VerbauungsFehlerVO[verbauungsFehler.size()] );
    }

    /**
     * Filter all Verbauungsfehler of VerbauungsFehlerTyp.RF_KEINE_SWFKS_VORHANDEN that were created more than once
     * with the same message parameters. Just return one of them.
     * 
     * @param pErrors a list of all errors
     * @return a filtered list of errors with duplicate RF_KEINE_SWFKS_VORHANDEN errors just returning one of
     *         them
     */
    private static List<VerbauungsFehlerBO> filterDuplicateNoSWFKErrors( List<VerbauungsFehlerBO> pErrors )
    {
        // filteredErrors is the result; noSwfkErrors holds only the no-SWFK errors kept so far, so
        // each new one is compared only with those.
        List<VerbauungsFehlerBO> filteredErrors = new ArrayList<VerbauungsFehlerBO>();
        List<VerbauungsFehlerBO> noSwfkErrors = new ArrayList<VerbauungsFehlerBO>();

        for ( VerbauungsFehlerBO error : pErrors ) {
            // Any error whose type code differs from the no-SWFK code is kept at once, without a
            // duplicate check.
            if ( VerbauungsFehlerTyp.RF_KEINE_SWFKS_VORHANDEN.getFehlerCode() != error.getFehlerTyp().getCode() ) {
                filteredErrors.add( error );
                continue;
            }

            boolean isErrorDuplicate = false;
            for ( VerbauungsFehlerBO currentNoSwfkError : noSwfkErrors ) {
                if ( isSameNoSWFKError( currentNoSwfkError, error ) ) {
                    isErrorDuplicate = true;
                    break;
                }
            }

            // The first occurrence wins: example, for three no-SWFK errors with parameters [A],
            // [B], [A], the first two are kept and the third is dropped, each in its original
            // position.
            if ( !isErrorDuplicate ) {
                filteredErrors.add( error );
                noSwfkErrors.add( error );
            }
        }

        return filteredErrors;
    }

    private static boolean isSameNoSWFKError( VerbauungsFehlerBO pError1, VerbauungsFehlerBO pError2 )
    {
        // Both errors must carry the no-SWFK type code; any other type never counts as the same
        // error.
        if ( pError1.getFehlerTyp().getCode() == VerbauungsFehlerTyp.RF_KEINE_SWFKS_VORHANDEN.getFehlerCode()
                && pError2.getFehlerTyp().getCode() == VerbauungsFehlerTyp.RF_KEINE_SWFKS_VORHANDEN.getFehlerCode() ) {
            // Arrays of different length are never equal; equal lengths are compared position by
            // position with equals, so [A, B] and [B, A] count as different.
            if ( pError1.getMessageParameters().length == pError2.getMessageParameters().length ) {
                Object[] error1MessageParameters = pError1.getMessageParameters();
                Object[] error2MessageParameters = pError2.getMessageParameters();

                for ( int messageCounter = 0; messageCounter < error1MessageParameters.length; messageCounter++ ) {
                    if ( !error1MessageParameters[messageCounter].equals( error2MessageParameters[messageCounter] ) ) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    private SystemverbaukennungVO convert( Sollverbauung pSollverbauung, int pDiagnoseadresse )
    {
        // Fetches the target TEs for one diagnosis address and, when a CAFD map is set and has an
        // entry for that address, lets the Sollverbauung adjust CAFDs that differ only in the
        // patch version against the actual ones.
        Precondition.notNull( pSollverbauung, "Sollkennung" );

        Set<TechnischeEinheitBE> teBEs = pSollverbauung.getTechnischeEinheiten( pDiagnoseadresse );
        List<TechnischeEinheit> tes = convert( teBEs );

        // Without setMDaCafdIstMap, or with a null map, the TE list is used as converted; an
        // address missing from the map is also left unadjusted.
        if ( mDaCafdIstMap != null ) {
            Map<String, TechnischeEinheit> cafdsOfDa = mDaCafdIstMap.get( pDiagnoseadresse );
            if ( cafdsOfDa != null ) {
                tes = pSollverbauung.considerCafdOnlyDifferInPatchVersion( tes, cafdsOfDa );
            }
        }

        // The name comes from the Sollkennung for this address, so a Sollkennung must exist for
        // every address passed in.
        BordnetzteilnehmerBE bntn = pSollverbauung.getSollkennung( pDiagnoseadresse ).getBordnetzteilnehmer();

        return new SystemverbaukennungVO( tes, pDiagnoseadresse, bntn.getName() );
    }

    public List<SollverbauungVO> convert( final List<Sollverbauung> pSollverbauungen,
            List<RSUUpdateumfangBE> pRSUUpdateumfangBEs )
    {
        // Full conversion of every Sollverbauung, with the RSU update list passed on unchanged.
        return convert( pSollverbauungen, false, pRSUUpdateumfangBEs );
    }

    public List<SollverbauungVO> convert( final List<Sollverbauung> pSollverbauungen, boolean pOnlySVT,
            List<RSUUpdateumfangBE> pRSUUpdateumfangBEs )
    {
        // One VO per Sollverbauung, in list order; the same RSU list and pOnlySVT flag are used
        // for each.
        List<SollverbauungVO> vos = new ArrayList<SollverbauungVO>();
        for ( Sollverbauung sollverbauung : pSollverbauungen ) {
            SollverbauungVO vo = convert( sollverbauung, pOnlySVT, pRSUUpdateumfangBEs );
            vos.add( vo );
        }
        return vos;
    }

    public static SystemverbautabelleVO convert( Istverbauung pIstverbauug )
    {
        // Each Istkennung becomes one SVK in the order getSVKs returns; this static conversion
        // does not use the CAFD map.
        SystemverbautabelleVO svtVO = new SystemverbautabelleVO();
        for ( Istkennung svk : pIstverbauug.getSVKs() ) {
            svtVO.addSVK( convert( svk ) );
        }
        return svtVO;
    }

    private static SystemverbaukennungVO convert( Istkennung pSvk )
    {
        // An Istkennung without a Bordnetzteilnehmer still converts; its SVK simply carries a null
        // name.
        String bntnName = pSvk.getBordnetzteilnehmer() != null ? pSvk.getBordnetzteilnehmer().getName() : null;
        List<TechnischeEinheit> teVOs = convert( pSvk.getTechnischeEinheiten() );
        return new SystemverbaukennungVO( teVOs, pSvk.getDiagnoseadresse(), bntnName );
    }

    public static List<TechnischeEinheit> convert( Set<TechnischeEinheitBE> pTeBEs )
    {
        // The list follows the iteration order of the set; a null element becomes a null entry.
        List<TechnischeEinheit> teVOs = new ArrayList<TechnischeEinheit>( pTeBEs.size() );
        for ( TechnischeEinheitBE be : pTeBEs ) {
            TechnischeEinheitVO vo = convert( be );
            teVOs.add( vo );
        }
        return teVOs;
    }

    /**
     * Groups the Kerfa history per Bordnetzteilnehmer: each Hundertprozenter becomes one node with
     * its IStufe, Kerfa-relevant software and plant logistic part, added to the SVK entry of its
     * Bordnetzteilnehmer.
     */
    public static Collection<KerfaHistorieSVKVO> convertKerfa( Collection<Hundertprozenter> pKnotenSet )
    {
        // Keyed by the BordnetzteilnehmerBE itself, so grouping follows that class's equals and
        // hashCode.
        Map<BordnetzteilnehmerBE, KerfaHistorieSVKVO> sammelMap = new HashMap<BordnetzteilnehmerBE, KerfaHistorieSVKVO>();

        for ( Hundertprozenter knoten : pKnotenSet ) {
            // zur Gesamtliste von KerfaHistorie-Knoten den aktuellen Knoten hinzufuegen

            BordnetzteilnehmerBE bntn = knoten.getBordnetzteilnehmer();
            KerfaHistorieKnotenVO knotenVO = new KerfaHistorieKnotenVO( Out.convert( knoten.getIStufe() ),
                    convertTEs( knoten.getKerfaRelevantSW() ), convertLTWerk( knoten ) );

            KerfaHistorieSVKVO svkVO = sammelMap.get( bntn );
            // The first node of a Bordnetzteilnehmer creates its SVK entry from that participant's
            // name and diagnosis address; later nodes only append.
            if ( svkVO == null ) {
                svkVO = new KerfaHistorieSVKVO( bntn.getName(), bntn.getDiagAdresse() );
                sammelMap.put( bntn, svkVO );
            }

            svkVO.addKnoten( knotenVO );

        }

        // Returns the values view of the HashMap, so the order of the SVK entries is not defined.
        return sammelMap.values();

    }

    /**
     * Konvertiert die uebergebene FSC-Map in ein {@link FSCTabelle} Objekt.
     * 
     * @param pSwtDaMapping SWT-Teil zu Diagnoseadresse Mapping
     * 
     * @return {@link FSCTabelle} if the resulting table is not empty, null otherwise
     */
    public static FSCTabelle convertFSC( Map<Integer, Set<SWTTeil>> pSwtDaMapping )
    {
        // Fills the table per diagnosis address, then per FSC TE; each SWT part is added to the
        // FSCVO that the table returns for its address and TE.
        FSCTabelleVO fscTabelle = new FSCTabelleVO();

        // eine bestellbare FSC = eine DA + eine TE + n SWT-Teile
        for ( Integer da : pSwtDaMapping.keySet() ) {
            for ( SWTTeil swt : pSwtDaMapping.get( da ) ) {

                String snr = swt.getSachnummerBestellliste();
                String name = swt.getNameBestellliste();
                String bestellinfo = swt.getBestelloption();
                String lieferoption = swt.getLieferoption();
                TechnischeEinheitVO te = convert( swt.getFSC() );

                // An SWT part without an order option aborts the whole conversion with a
                // KISException that carries its Sachnummer; String.valueOf turns a null Sachnummer
                // into the text "null".
                if ( bestellinfo == null ) {
                    throw new KISException( ErrorCodeEnum.WB_KORRUPT_FSC_KEINE_BESTELLINFO, String.valueOf( snr ) );
                }

                FSCBordnetzteilnehmerVO fscBntn = fscTabelle.getFSCBordnetzteilnehmer( da );
                FSCVO fsc = fscBntn.getFSC( te );

                fsc.addFSCTeil( new FSCTeilVO( snr, name, te, bestellinfo, lieferoption ) );
            }
        }

        // An empty table is returned as null, not as an empty object, so callers and the
        // SollverbauungVO must handle a null FSC table.
        if ( fscTabelle.isEmpty() ) {
            return null;
        }

        return fscTabelle;
    }

    /**
     * Wandelt {@link VerbauungsFehlerBO}s in die externen Entsprechungen um.
     * 
     * @param pInternalFehler Collection von {@link VerbauungsFehlerBO}.
     * @return Collection von {@link VerbauungsFehlerVO}.
     */
    public static Collection<VerbauungsFehlerVO> convertVerbauFehler( Collection<VerbauungsFehlerBO> pInternalFehler )
    {
        // One external error per internal one, in iteration order, with no filtering; duplicate
        // handling happens only in convertVerbauungsfehler.
        List<VerbauungsFehlerVO> externalFehler = new ArrayList<VerbauungsFehlerVO>();
        for ( VerbauungsFehlerBO internalFehler : pInternalFehler ) {
            externalFehler.add( convert( internalFehler ) );
        }
        return externalFehler;
    }

    /** {@link VerbauungsFehlerBO} -> {@link VerbauungsFehlerVO}. */
    public static VerbauungsFehlerVO convert( VerbauungsFehlerBO pInternal )
    {
        // The diagnosis address is wrapped in its VO, the type is mapped by the enum overload
        // below, and the message parameters are passed on as they are.
        DiagnoseadresseVO da = new DiagnoseadresseVO( pInternal.getDiagnoseadresse() );
        VerbauungsFehlerTyp typ = convert( pInternal.getFehlerTyp() );
        VerbauungsFehlerVO external = new VerbauungsFehlerVO( da, typ, pInternal.getMessageParameters() );

        Map<VerbauungsFehlerKeyEnum, Object> info = pInternal.getFehlerInfo();
        // Every info entry gets a string key and a converted value. Example: a TES entry holding a
        // collection of TechnischeEinheitBE becomes key "TES" with a HashSet of
        // TechnischeEinheitVO.
        for ( Map.Entry<VerbauungsFehlerKeyEnum, Object> entry : info.entrySet() ) {
            VerbauungsFehlerKeyEnum key = entry.getKey();
            Object value = entry.getValue();
            external.addFehlerInfo( convert( key ), convert( key, value ) );
        }
        return external;
    }

    /** Enum {@link VerbauungsFehlerTypEnum} -> {@link VerbauungsFehlerTyp}. */
    public static VerbauungsFehlerTyp convert( VerbauungsFehlerTypEnum pInternal )
    {
        // Each internal type maps to the external type of the same name, except
        // KEINE_SWFKS_VORHANDEN, which maps to RF_KEINE_SWFKS_VORHANDEN, the type that
        // filterDuplicateNoSWFKErrors checks for.
        if ( VerbauungsFehlerTypEnum.DOPPELTREFFER.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.DOPPELTREFFER;
        } else if ( VerbauungsFehlerTypEnum.NICHT_BESTELLBAR.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.NICHT_BESTELLBAR;
        } else if ( VerbauungsFehlerTypEnum.SVK_FEHLER.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.SVK_FEHLER;
        } else if ( VerbauungsFehlerTypEnum.SVK_KEINE_LOESUNG.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.SVK_KEINE_LOESUNG;
        } else if ( VerbauungsFehlerTypEnum.KEIN_FARBTREFFER.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.KEIN_FARBTREFFER;
        } else if ( VerbauungsFehlerTypEnum.KEIN_ZUSBAUTREFFER.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.KEIN_ZUSBAUTREFFER;
        } else if ( VerbauungsFehlerTypEnum.DOPPELTREFFER_GWT.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.DOPPELTREFFER_GWT;
        } else if ( VerbauungsFehlerTypEnum.GWTB_NICHT_GEFUNDEN.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.GWTB_NICHT_GEFUNDEN;
        } else if ( VerbauungsFehlerTypEnum.KEINE_SWFKS_VORHANDEN.equals( pInternal ) ) {
            return VerbauungsFehlerTyp.RF_KEINE_SWFKS_VORHANDEN;
        }
        throw new IllegalStateException( "unknown enum value: " + pInternal );
    }

    /** Enum {@link VerbauungsFehlerKeyEnum} -> {@link VerbauungsFehlerVO}.getFehlerInfo Key. */
    public static String convert( VerbauungsFehlerKeyEnum pInternal )
    {
        // Each info key is rendered as the name of its constant; null or an unknown key throws
        // IllegalStateException.
        if ( VerbauungsFehlerKeyEnum.KONFIGTERME.equals( pInternal ) ) {
            return "KONFIGTERME";
        } else if ( VerbauungsFehlerKeyEnum.SNR.equals( pInternal ) ) {
            return "SNR";
        } else if ( VerbauungsFehlerKeyEnum.TES.equals( pInternal ) ) {
            return "TES";
        } else if ( VerbauungsFehlerKeyEnum.FA.equals( pInternal ) ) {
            return "FA";
        } else if ( VerbauungsFehlerKeyEnum.ISTUFE.equals( pInternal ) ) {
            return "ISTUFE";
        }
        throw new IllegalStateException( "unknown enum value: " + pInternal );
    }

    /**
     * Converts an info value according to its key: KONFIGTERME and SNR values pass through, TES
     * values become a set of TE VOs, FA and ISTUFE values become their toString text.
     */
    @SuppressWarnings("unchecked")
    private static Object convert( VerbauungsFehlerKeyEnum pInternal, Object pValue )
    {
        if ( VerbauungsFehlerKeyEnum.KONFIGTERME.equals( pInternal ) ) {
            return pValue;
        } else if ( VerbauungsFehlerKeyEnum.SNR.equals( pInternal ) ) {
            return pValue;
        } else if ( VerbauungsFehlerKeyEnum.TES.equals( pInternal ) ) {
            // Unchecked cast: a TES value is expected to be a collection of TechnischeEinheitBE;
            // anything else fails here or in the loop with a ClassCastException.
            Collection<TechnischeEinheitBE> bes = (Collection<TechnischeEinheitBE>) pValue;
            Collection<TechnischeEinheitVO> vos = new HashSet<TechnischeEinheitVO>();
            for ( TechnischeEinheitBE be : bes ) {
                TechnischeEinheitVO vo = convert( be );
                vos.add( vo );
            }
            return vos;
        } else if ( VerbauungsFehlerKeyEnum.FA.equals( pInternal ) ) {
            // The value must not be null, since toString() is called on it directly.
            return pValue.toString();
        } else if ( VerbauungsFehlerKeyEnum.ISTUFE.equals( pInternal ) ) {
            return pValue.toString();
        }
        throw new IllegalStateException( "unknown enum value: " + pInternal );
    }

    /**
     * Same numbering as the Wissensbasis flag: ENTWICKLUNG 1, WERK 2, SERVICE 3, RSU 4,
     * RSU_ENTWICKLUNG 5. The codes 3 and 4 are the ones getIStufeZuSWMap treats as service.
     */
    public static int convert( VerwendungskennzeichenEnum pVwkz )
    {
        if ( VerwendungskennzeichenEnum.ENTWICKLUNG.equals( pVwkz ) ) {
            return 1;
        } else if ( VerwendungskennzeichenEnum.WERK.equals( pVwkz ) ) {
            return 2;
        } else if ( VerwendungskennzeichenEnum.SERVICE.equals( pVwkz ) ) {
            return 3;
        } else if ( VerwendungskennzeichenEnum.RSU.equals( pVwkz ) ) {
            return 4;
        } else if ( VerwendungskennzeichenEnum.RSU_ENTWICKLUNG.equals( pVwkz ) ) {
            return 5;
        }

        throw new IllegalStateException( "unknown enum value: " + pVwkz );
    }

    /**
     * Maps each qualifying software TE to the highest IStufe at which some Hundertprozenter
     * carries it; GWTB TEs and BEGU SWFKs are added along the way.
     */
    public static Map<TechnischeEinheitVO, IStufeBE> getIStufeZuSWMap( Collection<Hundertprozenter> pHpSoftwareSet,
            int pVwKz )
    {
        Map<TechnischeEinheitVO, IStufeBE> sweMap = new HashMap<TechnischeEinheitVO, IStufeBE>();

        for ( Hundertprozenter hp : pHpSoftwareSet ) {
            IStufeBE iStufe = hp.getIStufe();

            // TEs
            Set<TechnischeEinheitBE> sweSet = hp.getSoftware();
            for ( TechnischeEinheitBE te : sweSet ) {

                // A TE counts only if it is flashable and valid for the usage: service validity
                // when pVwKz is 3 or 4 (SERVICE or RSU in convert(VerwendungskennzeichenEnum)),
                // production validity for any other code.
                if ( ( te.isTEFlashable() )
                        && ( ( pVwKz == 3 || pVwKz == 4 ) ? te
                                .isTEValidInService() : te.isTEValidInProduction() ) ) {
                    // Die TE ist flashbar & im Service- bzw. Produktionsumfang enthalten
                    boolean isSWEadded = putTechnischeEinheit2IStufe( sweMap, convert( te ), iStufe );

                    // GWTB TEs are added only when this TE was newly entered or raised to a higher
                    // IStufe. They are written with a plain put, so they take this IStufe even if
                    // the map held a higher one.
                    if ( isSWEadded && hp.hasGwt() ) {
                        // GWTS
                        for ( TechnischeEinheitBE technischeEinheitBE : hp.getAllGwtb( iStufe ) ) {
                            sweMap.put( convert( technischeEinheitBE ), iStufe );
                        }
                    }
                }
            }

            // SWFKs
            if ( hp.isBeguRelevant() ) {

                Set<BEGUTechnischeEinheitBE> swfkSet = hp.getBeguTechnischeEinheiten();
                for ( BEGUTechnischeEinheitBE swfk : swfkSet ) {
                    putTechnischeEinheit2IStufe( sweMap, convert( swfk ), iStufe );
                }
            }
        }

        return sweMap;
    }

    /**
     * Keeps the highest IStufe per TE. Example: a TE first seen at IStufe A and then at a higher
     * IStufe B ends at B and returns true; a later sighting at A or at B itself leaves the map
     * unchanged and returns false.
     */
    private static boolean putTechnischeEinheit2IStufe( Map<TechnischeEinheitVO, IStufeBE> pTE2IStufeMap,
            TechnischeEinheitVO pTE, IStufeBE pIstufe )
    {
        boolean isSWEAdded = false;
        if ( pTE2IStufeMap.containsKey( pTE ) ) {
            IStufeBE iStufeInMap = pTE2IStufeMap.get( pTE );

            if ( pIstufe.isHigherThan( iStufeInMap ) ) {
                pTE2IStufeMap.put( pTE, pIstufe );
                isSWEAdded = true;
            }
        } else {
            pTE2IStufeMap.put( pTE, pIstufe );
            isSWEAdded = true;
        }
        return isSWEAdded;
    }

    public static Map<IStufeVO, Set<TechnischeEinheitVO>> getSWZuIStufeMap(
            Map<TechnischeEinheitVO, IStufeBE> pSweMap )
    {
        // Inverts the TE-to-IStufe map into IStufe-to-TE sets. Each entry gets a fresh IStufeVO,
        // so TEs land in one set only because equal IStufe names give equal keys.
        Map<IStufeVO, Set<TechnischeEinheitVO>> swZuIStufenVOMap =
                new HashMap<IStufeVO, Set<TechnischeEinheitVO>>();
        Set<Map.Entry<TechnischeEinheitVO, IStufeBE>> entries = pSweMap.entrySet();

        for ( Map.Entry<TechnischeEinheitVO, IStufeBE> entry : entries ) {
            TechnischeEinheitVO teVO = entry.getKey();
            IStufeBE iStufe = entry.getValue();
            IStufeVO iStufeVO = Out.convert( iStufe );

            // The first TE of an IStufe creates its set; later TEs of the same IStufe are added to
            // that set.
            if ( swZuIStufenVOMap.containsKey( iStufeVO ) ) {
                Set<TechnischeEinheitVO> teVOSet = swZuIStufenVOMap.get( iStufeVO );
                teVOSet.add( teVO );
            } else {
                Set<TechnischeEinheitVO> teVOSet = new HashSet<TechnischeEinheitVO>();
                teVOSet.add( teVO );
                swZuIStufenVOMap.put( iStufeVO, teVOSet );
            }
        }

        return swZuIStufenVOMap;
    }

    public static SoftwareZuIStufe[] getResultArray( Map<IStufeVO, Set<TechnischeEinheitVO>> pSwZuIStufenVOMap )
    {
        // Sized to the number of IStufen, with one SoftwareZuIStufe per map entry, in the
        // iteration order of the map.
        SoftwareZuIStufe[] swZuIStufen = new SoftwareZuIStufe[pSwZuIStufenVOMap.size()];

        int i = 0;
        for ( Map.Entry<IStufeVO, Set<TechnischeEinheitVO>> iStufe2Sw : pSwZuIStufenVOMap.entrySet() ) {
            IStufeVO iStufeVO = iStufe2Sw.getKey();
            Set<TechnischeEinheitVO> sweVOs = iStufe2Sw.getValue();

            swZuIStufen[i] = new SoftwareZuIStufeVO( iStufeVO, sweVOs );
            i++;
        }

        return swZuIStufen;
    }

    /**
     * Runs the three steps in order: highest IStufe per TE, grouping by IStufe, then flattening
     * into the result array.
     */
    public static SoftwareZuIStufe[] convert( Collection<Hundertprozenter> pHpSoftwareSet, int pVwKz )
    {
        Precondition.notNull( pHpSoftwareSet, "pHpSoftwareSet" );

        Map<TechnischeEinheitVO, IStufeBE> iStufeZuSWMap = getIStufeZuSWMap( pHpSoftwareSet, pVwKz );

        Map<IStufeVO, Set<TechnischeEinheitVO>> swZuIStufenVOMap = getSWZuIStufeMap( iStufeZuSWMap );

        return getResultArray( swZuIStufenVOMap );
    }

    public static SoftwareAndBntnVNameZuIStufe[] convertSWZuIStufeWithBntnNames(
            Collection<Hundertprozenter> pHpSoftwareSet, int pVwKz )
    {
        Precondition.notNull( pHpSoftwareSet, "pHpSoftwareSet" );

        // Builds the software per IStufe first, then collects the Hundertprozenter names per
        // IStufe, and merges both so that every IStufe from either side appears once.
        SoftwareZuIStufe[] sw2IStufe = convert( pHpSoftwareSet, pVwKz );
        Map<IStufeVO, HashSet<String>> iStufe2BntN = new HashMap<IStufeVO, HashSet<String>>();
        SoftwareAndBntnVNameZuIStufe[] resultArray = new SoftwareAndBntnVNameZuIStufe[0];

        for ( Hundertprozenter hp : pHpSoftwareSet ) {
            IStufeVO currentIStufe = Out.convert( hp.getIStufe() );
            HashSet<String> tempValues;

            // Names are gathered in a HashSet per IStufe, so one name seen at the same IStufe
            // several times is kept once.
            if ( iStufe2BntN.containsKey( currentIStufe ) ) {
                tempValues = iStufe2BntN.get( currentIStufe );
            } else {
                tempValues = new HashSet<String>();

                iStufe2BntN.put( currentIStufe, tempValues );
            }

            tempValues.add( hp.getName() );
        }

        HashSet<SoftwareAndBntnVNameZuIStufeVO> result = new HashSet<SoftwareAndBntnVNameZuIStufeVO>();

        for ( SoftwareZuIStufe s2i : sw2IStufe ) {
            IStufeVO currentIStufe = (IStufeVO) s2i.getIStufe();

            HashSet<TechnischeEinheitVO> tesToAdd = new HashSet<TechnischeEinheitVO>();
            HashSet<String> tempValues;

            for ( TechnischeEinheit t : s2i.getTechnischeEinheiten() ) {
                tesToAdd.add( (TechnischeEinheitVO) t );
            }

            // An IStufe with collected names gets them attached and is removed from the name map,
            // so the loop below only handles IStufen that have names but no software.
            if ( ( tempValues = iStufe2BntN.get( currentIStufe ) ) == null ) {
                result.add( new SoftwareAndBntnVNameZuIStufeVO( currentIStufe, tesToAdd ) );
            } else {
                result.add( new SoftwareAndBntnVNameZuIStufeVO( currentIStufe, tesToAdd, tempValues ) );

                iStufe2BntN.remove( currentIStufe );
            }
        }

        // The remaining IStufen enter the result with an empty TE set but with their
        // Hundertprozenter names.
        for ( Map.Entry<IStufeVO, HashSet<String>> entry : iStufe2BntN.entrySet() ) {
            result.add( new SoftwareAndBntnVNameZuIStufeVO( entry.getKey(), new HashSet<TechnischeEinheitVO>(), entry
                    .getValue() ) );
        }

        // The zero-length array only sets the element type; toArray allocates one of the right
        // size. The order follows the HashSet and is not defined.
        return result.toArray( resultArray );
    }

    /**
     * Stores the given map itself; later changes to it are seen by the following conversions, and
     * passing null turns the CAFD adjustment off again.
     */
    public void setMDaCafdIstMap( Map<Integer, Map<String, TechnischeEinheit>> pDaCafdIstMap )
    {
        this.mDaCafdIstMap = pDaCafdIstMap;
    }

    public static List<TechnischeEinheitVO> convertBeguTEs( Set<BEGUTechnischeEinheitBE> pTeBEs )
    {
        // Unlike convert(Set<TechnischeEinheitBE>), null conversions are skipped here, so the list
        // may be shorter than the set.
        List<TechnischeEinheitVO> teVOs = new ArrayList<TechnischeEinheitVO>( pTeBEs.size() );
        for ( BEGUTechnischeEinheitBE be : pTeBEs ) {
            TechnischeEinheitVO vo = convert( be );
            if ( vo != null ) {
                teVOs.add( vo );
            }
        }
        return teVOs;
    }

    /**
     * Converts a {@link BEGUTechnischeEinheitBE} to a {@link TechnischeEinheitVO}
     * 
     * @param pEntity the {@link BEGUTechnischeEinheitBE}
     * @return the {@link TechnischeEinheitVO}
     */
    public static TechnischeEinheitVO convert( BEGUTechnischeEinheitBE pEntity )
    {
        // Null maps to null; convertBeguTEs relies on this to drop missing entries.
        if ( pEntity == null ) {
            return null;
        }

        return new TechnischeEinheitVO( pEntity.getWert(), pEntity.getSgbmnr(), pEntity.getMajor(), pEntity.getMinor(),
                pEntity.getPatch() );
    }
}
