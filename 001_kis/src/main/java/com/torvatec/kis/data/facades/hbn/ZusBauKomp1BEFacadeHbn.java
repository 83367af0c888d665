/*
 * Records and checks hardware/software compatibility entries for a Bordnetzteilnehmer and two
 * I-Stufen. Each pair is stored in one orientation, chosen by comparing the two I-Stufen, so
 * creation and lookup build the same example entity and query by its five fields. A per-thread set
 * of keys answers whether a hardware I-Stufe keeps its bootloader. fillThreadLocalCache loads that
 * set, hardwareKeepsBootloader reads it while present and otherwise runs a count query, and
 * clearThreadLocalCache drops it. A set that is never cleared stays attached to its thread, and
 * later calls there keep reading it.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.hbn.HwSwKennzeichenUserType;
import com.torvatec.kis.data.facades.ZusBauKomp1BEFacade;
import com.torvatec.kis.data.facades.hbn.base.ZusBauKomp1BEFacadeHbnBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.type.Type;

@BusinessEntityFacade
@SuppressWarnings("unused")
public class ZusBauKomp1BEFacadeHbn extends ZusBauKomp1BEFacadeHbnBase implements ZusBauKomp1BEFacade {
	
	private final static Logger sLOG = LoggerFactory.create();
	
	/**
	 * Per-thread set of "bntnId_iStufeId" keys. It is null until fillThreadLocalCache runs on that
	 * thread and again after clearThreadLocalCache, and that null state decides whether
	 * hardwareKeepsBootloader uses the cache or the database.
	 */
	private final ThreadLocal<Set<String>> mKeepBootloader = new ThreadLocal<Set<String>>();
			
	@Override
	public void fillThreadLocalCache() {
		// The start time only feeds the duration in the closing info log.
		final long start = System.currentTimeMillis();
		final Session session = getSession();
		final Type hwSwKennzeichenUserType = session.getTypeHelper().custom(HwSwKennzeichenUserType.class);
		// Loads keep-bootloader entries of every Bordnetzteilnehmer in either orientation, HW to
		// SW or SW to HW. The category parameters are bound through the custom Hibernate user type
		// rather than default enum handling.
		final List<ZusBauKomp1BE> keepBootloaders = session.createQuery("from ZusBauKomp1BE acl1 where ((acl1.categoryFrom=:categoryHw   and acl1.categoryTo=:categorySw)  or (acl1.categoryFrom=:categorySw   and acl1.categoryTo=:categoryHw)) and acl1.keepBootloader=:keepBootLoader")
	            															.setParameter("categoryHw", HwSwKennzeichenEnum.HARDWARE, hwSwKennzeichenUserType)
	            															.setParameter("categorySw", HwSwKennzeichenEnum.SOFTWARE, hwSwKennzeichenUserType)
	            															.setParameter("keepBootLoader", true)
	            															.list();
		final Set<String> keepBootLoaderCache = new HashSet<String>(keepBootloaders.size());
		// The set is attached before it is filled, so if the loop throws, the partly filled set
		// stays attached for this thread.
		mKeepBootloader.set(keepBootLoaderCache);
		for (final ZusBauKomp1BE keepBootLoader: keepBootloaders) {
			// Only the HARDWARE end is keyed, as the query fallback of hardwareKeepsBootloader
			// matches it.
			final IStufeBE iStufeFrom = keepBootLoader.getIStufeFrom();
			// An entry whose I-Stufe on that end is null adds no key for that end.
			if (iStufeFrom != null && HwSwKennzeichenEnum.HARDWARE.equals(keepBootLoader.getCategoryFrom())) {
				final String key = getKey(keepBootLoader.getBordnetzTeilnehmer(), iStufeFrom);
				keepBootLoaderCache.add(key);
			}
			final IStufeBE iStufeTo = keepBootLoader.getIStufeTo();
			if (iStufeTo != null && HwSwKennzeichenEnum.HARDWARE.equals(keepBootLoader.getCategoryTo())) {
				final String key = getKey(keepBootLoader.getBordnetzTeilnehmer(), iStufeTo);
				keepBootLoaderCache.add(key);
			}
		}
		final long stop = System.currentTimeMillis();
		sLOG.info("found " + keepBootloaders.size() + " ZusBauKomp1BE candidates mapping to " + keepBootLoaderCache.size() + " BNTN/I-Stufe pairs with keep boot loader=true " + "in " + (stop - start) + " msec");
	}
	
	private String getKey(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufe) {
		// Ids are joined by an underscore, so ids 7 and 12 give the key "7_12".
		return pBNTN.getId() + "_" + pIStufe.getId();
	}

	@Override
	public void clearThreadLocalCache() {
		// After removal, hardwareKeepsBootloader falls back to querying the database on this
		// thread.
		mKeepBootloader.remove();
	}
	
	@Override
	public boolean hardwareKeepsBootloader(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHw) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pIStufeHw, "I-Stufe Hardware");
		// A filled cache only knows entries read at fill time, so entries saved later on this
		// thread, for example by createZusBauKompatibilitaet, are not seen until it is refilled. A
		// missing key returns false without a query.
		if (mKeepBootloader.get() != null) {
			return mKeepBootloader.get().contains(getKey(pBNTN, pIStufeHw));
		}
		sLOG.debug("not using the keep boot loader cache");
		final Session session = getSession();
		final Type hwSwKennzeichenUserType = session.getTypeHelper().custom(HwSwKennzeichenUserType.class);
		// Counts entries where the given I-Stufe is the hardware end in either orientation, which
		// matches the keys the cache builds.
		final Long count = (Long) session.createQuery("select count(*) from ZusBauKomp1BE acl1 where acl1.bordnetzTeilnehmer=:bntn and ((acl1.IStufeFrom=:iStufe and acl1.categoryFrom=:categoryHw and acl1.categoryTo=:categorySw) or (acl1.IStufeTo=:iStufe and acl1.categoryFrom=:categorySw and acl1.categoryTo=:categoryHw)) and acl1.keepBootloader=:keepBootLoader")
	            												 .setParameter("bntn", pBNTN)
	            												 .setParameter("iStufe", pIStufeHw)
	            												 .setParameter("categoryHw", HwSwKennzeichenEnum.HARDWARE, hwSwKennzeichenUserType)
	            												 .setParameter("categorySw", HwSwKennzeichenEnum.SOFTWARE, hwSwKennzeichenUserType)
	            												 .setParameter("keepBootLoader", true).uniqueResult();
		return (count > 0);
	}

	@Override
	public void createZusBauKompatibilitaet(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHardware, final IStufeBE pIStufeSoftware, final boolean pKeepBootloader) {
		checkParameters(pBNTN, pIStufeHardware, pIStufeSoftware);
		// checkParameters has already rejected an order of zero, so the sign picks exactly one
		// orientation in createExampleBE.
		final int order = pIStufeHardware.compareTo(pIStufeSoftware);
		ZusBauKomp1BE newZusBau = createExampleBE(pBNTN, pIStufeHardware, pIStufeSoftware, pKeepBootloader, order);
		save(newZusBau);
	}
	
	@Override
	public ZusBauKomp1BE findZusBauKompatibilitaet(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHardware, final IStufeBE pIStufeSoftware) {
		checkParameters(pBNTN, pIStufeHardware, pIStufeSoftware);
		final int order = pIStufeHardware.compareTo(pIStufeSoftware);
		// The keep-bootloader value only completes the example. The lookup query does not filter
		// on it, so an entry is found whatever its flag.
		final ZusBauKomp1BE example = createExampleBE(pBNTN, pIStufeHardware, pIStufeSoftware, true, order);
		return findZusBauKompatibilitaet(example);
	}

	@Override
	public boolean isZusBauKomp(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHardware, final IStufeBE pIStufeSoftware) {
		// Compatible means an entry exists for the pair in the orientation derived from the
		// I-Stufen order.
		final boolean isComp = (findZusBauKompatibilitaet(pBNTN, pIStufeHardware, pIStufeSoftware) != null);
		if (!isComp && sLOG.isDebugEnabled()) {
			sLOG.debug("Incompatible ZB1: " + pBNTN + " SW: " + pIStufeSoftware + " HW: " + pIStufeHardware); 
		}
		return isComp;
	}
	
	private ZusBauKomp1BE findZusBauKompatibilitaet(final ZusBauKomp1BE pExample) {
		final Session session = getSession();
		final Type hwSwKennzeichenUserType = session.getTypeHelper().custom(HwSwKennzeichenUserType.class);
		// Matching on both I-Stufen and both categories fixes the orientation, so a pair stored
		// the other way round is not found.
		@SuppressWarnings("unchecked")
		final List<ZusBauKomp1BE> resultList = session.createQuery("from ZusBauKomp1BE acl1 where acl1.bordnetzTeilnehmer=:bntn and acl1.IStufeFrom=:iStufeFrom and acl1.IStufeTo=:iStufeTo and acl1.categoryFrom=:categoryFrom and acl1.categoryTo=:categoryTo")
												.setParameter("bntn", pExample.getBordnetzTeilnehmer())
												.setParameter("iStufeFrom", pExample.getIStufeFrom())
												.setParameter("iStufeTo", pExample.getIStufeTo())
												.setParameter("categoryFrom", pExample.getCategoryFrom(), hwSwKennzeichenUserType)
												.setParameter("categoryTo", pExample.getCategoryTo(), hwSwKennzeichenUserType).list();
		final int resultSize = resultList.size();
		if (resultSize == 0) {
			return null;
		}
		// More than one matching entry aborts with a RuntimeException instead of returning one of
		// them.
		if (resultSize > 1) {
			throw new RuntimeException("at most one result expected, but was " + resultSize + " for:\n" + pExample);
		}
		return resultList.get(0);
	}
	
	private void checkParameters(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHardware, final IStufeBE pIStufeSoftware) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pIStufeHardware, "I-Stufe Hardware");
		Precondition.notNull(pIStufeSoftware, "I-Stufe Software");
		// Equal I-Stufen, where compareTo gives zero, are rejected because no orientation could be
		// chosen for them.
		Precondition.check((pIStufeHardware.compareTo(pIStufeSoftware) != 0), "I-Stufen must not be the same");
	} 
	
	private ZusBauKomp1BE createExampleBE(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeHardware, final IStufeBE pIStufeSoftware,
			final boolean pKeepBootloader, final int pOrder) {
		final ZusBauKomp1BE example = new ZusBauKomp1BE();
		example.setBordnetzTeilnehmer(pBNTN);
		example.setKeepBootloader(pKeepBootloader);
		// If the hardware I-Stufe compares greater than the software one, hardware is the from
		// end; if it compares smaller, software is. An order of zero would leave both ends and
		// both categories unset.
		if (pOrder > 0) {
			example.setCategoryFrom(HwSwKennzeichenEnum.HARDWARE);
			example.setCategoryTo(HwSwKennzeichenEnum.SOFTWARE);
			example.setIStufeFrom(pIStufeHardware);
			example.setIStufeTo(pIStufeSoftware);
		}
		if (pOrder < 0) {
			example.setCategoryFrom(HwSwKennzeichenEnum.SOFTWARE);
			example.setCategoryTo(HwSwKennzeichenEnum.HARDWARE);
			example.setIStufeFrom(pIStufeSoftware);
			example.setIStufeTo(pIStufeHardware);
		}
		return example;
	}
}
