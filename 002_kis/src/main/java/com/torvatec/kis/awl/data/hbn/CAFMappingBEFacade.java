package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.CAFMappingBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * Facade for the dummy CAFMappingBE entity bean.
 */
public class CAFMappingBEFacade extends BEFacade implements com.torvatec.kis.awl.data.CAFMappingBEFacade {


    /**
     * Returs all mappings for the TV.
     * 
     * @param pTv the TVSWE for which to get mappings.
     * @return a List of <code>CAFMappingBE</code>, never null.
     */
    public List getCAFMappingBEs(TechnischeVerwendungBE pTv) {
        if (pTv == null) {
            throw new IllegalArgumentException("Technische Verwendung must not be null");
        }

        Session session = SessionHelper.currentSession();
        // Returns an empty list, not null, when the TV has no mappings.
        List mappings = session.createQuery("from  CAFMappingBE cafmapping where cafmapping.tvSwe = :tvSwe")
                .setParameter("tvSwe", pTv).list();
        return mappings;

    }

    /**
     * Finds the dummy CAF mappings with the given properties.
     * 
     * @param pIStufe the IStufe for which to search.
     * @param pSoftware the software for which to search.
     * @param pBntn the bntn for which to search.
     * @return a List of <code>CAFMappingBE</code>, never null.
     */
    public List getCAFMappingBEs(IStufeBE pIStufe, TechnischeEinheitBE pSoftware, BordnetzteilnehmerBE pBntn) {
        // Collect the mappings of every matching technische Verwendung
        com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade tvFacade 
        	= (com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade)Registry.getInstance().
        			get(tvFacadeClass == null ? 
        					(tvFacadeClass = classForName("com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade")) 
        					: tvFacadeClass);

        // The facade is looked up in the Registry by its interface class, which is resolved once
        // and kept in a static field. pBntn and the other arguments are passed on unchecked here.
        List tvs = tvFacade.getTVs(pBntn, pIStufe, pSoftware);
        List mappings = new ArrayList();
        // Mappings are concatenated in TV order. A mapping reachable from two TVs would appear
        // twice.
        for (int i = 0; i < tvs.size(); i++) {
            TechnischeVerwendungBE currentTv = (TechnischeVerwendungBE)tvs.get(i);
            mappings.addAll(getCAFMappingBEs(currentTv));
        }
        return mappings;
    }

    /**
     * Lazily filled class caches used as Registry keys. The fill is unsynchronized, but two racing
     * threads resolve the same Class object.
     */
    static Class tvFacadeClass;
    static Class bntnFacadeClass;
    
    public List getCAFMappingBEs(String pBRV, IStufeBE pIStufe,
                                 TechnischeEinheitBE pSoftware, int pDiagnoseadresse, String pBootloaderID) {
        // pBRV is checked for null here but is not used further in this method.
        if (pBRV == null) {
            throw new IllegalArgumentException("BRV must not be null");
        }
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pSoftware == null) {
            throw new IllegalArgumentException("Software must not be null");
        }
        if (pBootloaderID == null) {
            throw new IllegalArgumentException("Bootloader ID must not be null");
        }
        com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade bntnFacade 
        	= (com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade)Registry.getInstance().
        			get(bntnFacadeClass == null ? 
        					(bntnFacadeClass = classForName("com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade")) 
        					: bntnFacadeClass);

        // bntn may be null if no Bordnetzteilnehmer matches. It is passed on to the TV lookup as
        // is.
        BordnetzteilnehmerBE bntn = bntnFacade.getBordnetzteilnehmerBE(pBootloaderID, pDiagnoseadresse);
        return getCAFMappingBEs(pIStufe, pSoftware, bntn);
    }

    /**
     * Extracts all dummy mappings with the given CAF from a found set of dummy mappings.
     */
    public List getCAFMappingBEsWithKnownCaf(String pBRV, IStufeBE pIStufe, TechnischeEinheitBE pSoftware, int pDiagnoseadresse,
                                  String pBootloaderID, TechnischeEinheitBE pCaf) {
        if (pCaf == null) {
            throw new IllegalArgumentException("CAF must not be null");
        }
        List narrowedMapping = new ArrayList();
        List mappings = getCAFMappingBEs(pBRV, pIStufe, pSoftware, pDiagnoseadresse, pBootloaderID);
        for (int i = 0; i < mappings.size(); i++) {
        	CAFMappingBE cafMapping = (CAFMappingBE)mappings.get(i);
            // Each mapping's CAF must be non-null, or this equals call throws a
            // NullPointerException.
            if (cafMapping.getCaf().equals(pCaf)) {
                narrowedMapping.add(cafMapping);
            }
        }
        return narrowedMapping;
    }

	/**
	 * Turns the checked ClassNotFoundException into an Error, so it can be used in field
	 * initializers and expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
