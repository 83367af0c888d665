package com.torvatec.kis.data.base;

import com.torvatec.kis.data.AlternativenMappingBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.VTAlternativenMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.util.DelegatingIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.iterators.EmptyIterator;

/**
 * Abstract base for a logistic usage entity. It holds scalar attributes, single references, and
 * many lists or sets of related objects. Every collection stays null until its first add, so each
 * accessor treats null the same as empty. Methods that pass `this` to a mapping cast it to
 * LogistischeVerwendungBE. Any concrete subclass that is not a LogistischeVerwendungBE therefore
 * fails with a ClassCastException there.
 */
public abstract class LogistischeVerwendungBEBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public LogistischeVerwendungBEBase() {
		// empty
	}
	
	/**
	 * Copy constructor. Scalars are copied by value, but every reference and collection field is
	 * assigned the same object as in pSource. Both instances then share one list or set, so an add
	 * or remove on either is seen by the other. The related mappings still point back to whichever
	 * instance set them, not to this copy.
	 */
	public LogistischeVerwendungBEBase(LogistischeVerwendungBEBase pSource) {
		mId=pSource.getId();
		mName=pSource.getName();
		mDescription=pSource.getDescription();
		mTeilCharakter=pSource.getTeilCharakter();
		mAvailableForOrderService=pSource.isAvailableForOrderService();
		mAvailableForOrderProduction=pSource.isAvailableForOrderProduction();
		mHoUpdate=pSource.isHoUpdate();
		mFlashenLoeschenAmBandErlaubt=pSource.getFlashenLoeschenAmBandErlaubt();
		// From here on the source's fields are read directly, not through the getters. A subclass
		// that overrides those getters is therefore bypassed for these fields.
		mEinsatzbedingung=pSource.mEinsatzbedingung;
		mAnlieferteil=pSource.mAnlieferteil;
		mIStufe=pSource.mIStufe;
		mLogistischesTeil=pSource.mLogistischesTeil;
		mBordnetzTeilnehmer=pSource.mBordnetzTeilnehmer;
		mAlternatives=pSource.mAlternatives;
		mOriginals=pSource.mOriginals;
		mVtalternatives=pSource.mVtalternatives;
		mVtoriginals=pSource.mVtoriginals;
		mSuccessors=pSource.mSuccessors;
		mPredecessors=pSource.mPredecessors;
		mHoSuccessors=pSource.mHoSuccessors;
		mHoPredecessors=pSource.mHoPredecessors;
		mLieferumfang=pSource.mLieferumfang;
		mZusgesteile=pSource.mZusgesteile;
		mBNTNs=pSource.mBNTNs;
		mFarbspezifischeTeile=pSource.mFarbspezifischeTeile;
		mFarbneutraleTeile=pSource.mFarbneutraleTeile;
		mTechnischeVerwendungen=pSource.mTechnischeVerwendungen;
		mBeguTechnischeVerwendungen=pSource.mBeguTechnischeVerwendungen;
	}
	
	/**
	 * Copies only the plain attributes. The id, the single references and all collections of this
	 * object are left unchanged. Use this to overwrite data while keeping identity and relations
	 * intact.
	 */
	public void copyAttributes(LogistischeVerwendungBEBase pSource) {
		mName=pSource.getName();
		mDescription=pSource.getDescription();
		mTeilCharakter=pSource.getTeilCharakter();
		mAvailableForOrderService=pSource.isAvailableForOrderService();
		mAvailableForOrderProduction=pSource.isAvailableForOrderProduction();
		mHoUpdate=pSource.isHoUpdate();
		mFlashenLoeschenAmBandErlaubt=pSource.getFlashenLoeschenAmBandErlaubt();
	}

	/**
	 * Returns the value of mId.
	 */
	public Integer getId() {
		return mId;
	}
	
	/**
	 * Sets the value of mId.
	 * @param pId The value to assign mId.
	 */
	public void setId(Integer pId) {
		this.mId = pId;
	}

	/**
	 * Returns the value of mName.
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Sets the value of mName.
	 * @param pName The value to assign mName.
	 */
	public void setName(String pName) {
		this.mName = pName;
	}

	/**
	 * Returns the value of mDescription.
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Sets the value of mDescription.
	 * @param pDescription The value to assign mDescription.
	 */
	public void setDescription(String pDescription) {
		this.mDescription = pDescription;
	}

	/**
	 * Returns the value of mTeilCharakter.
	 */
	public TeilCharakterEnum getTeilCharakter() {
		return mTeilCharakter;
	}

	/**
	 * Sets the value of mTeilCharakter.
	 * @param pTeilCharakter The value to assign mTeilCharakter.
	 */
	public void setTeilCharakter(TeilCharakterEnum pTeilCharakter) {
		this.mTeilCharakter = pTeilCharakter;
	}

	/**
	 * Returns the value of mAvailableForOrderService.
	 */
	public boolean isAvailableForOrderService() {
		return mAvailableForOrderService;
	}

	/**
	 * Sets the value of mAvailableForOrderService.
	 * @param pAvailableForOrderService The value to assign mAvailableForOrderService.
	 */
	public void setAvailableForOrderService(boolean pAvailableForOrderService) {
		this.mAvailableForOrderService = pAvailableForOrderService;
	}

	/**
	 * Returns the value of mAvailableForOrderProduction.
	 */
	public boolean isAvailableForOrderProduction() {
		return mAvailableForOrderProduction;
	}

	/**
	 * Sets the value of mAvailableForOrderProduction.
	 * @param pAvailableForOrderProduction The value to assign mAvailableForOrderProduction.
	 */
	public void setAvailableForOrderProduction(
		boolean pAvailableForOrderProduction) {
		this.mAvailableForOrderProduction = pAvailableForOrderProduction;
	}

	/**
	 * Returns the value of mHoUpdate.
	 */
	public boolean isHoUpdate() {
		return mHoUpdate;
	}

	/**
	 * Sets the value of mHoUpdate.
	 * @param pHoUpdate The value to assign mHoUpdate.
	 */
	public void setHoUpdate(boolean pHoUpdate) {
		this.mHoUpdate = pHoUpdate;
	}

	/**
	 * Returns the value of mFlashenLoeschenAmBandErlaubt.
	 */
	public Boolean getFlashenLoeschenAmBandErlaubt() {
		return mFlashenLoeschenAmBandErlaubt;
	}

	/**
	 * Sets the value of mFlashenLoeschenAmBandErlaubt.
	 * @param pFlashenLoeschenAmBandErlaubt The value to assign mFlashenLoeschenAmBandErlaubt.
	 */
	public void setFlashenLoeschenAmBandErlaubt(
		Boolean pFlashenLoeschenAmBandErlaubt) {
		this.mFlashenLoeschenAmBandErlaubt = pFlashenLoeschenAmBandErlaubt;
	}

	/**
	 * Returns the value of mEinsatzbedingung.
	 */
	public EinsatzbedingungBE getEinsatzbedingung() {
		return mEinsatzbedingung;
	}

	/**
	 * Sets the value of mEinsatzbedingung.
	 * @param pEinsatzbedingung The value to assign mEinsatzbedingung.
	 */
	public void setEinsatzbedingung(EinsatzbedingungBE pEinsatzbedingung) {
		this.mEinsatzbedingung = pEinsatzbedingung;
	}

	/**
	 * Returns the value of mAnlieferteil.
	 */
	public LogistischeVerwendungBE getAnlieferteil() {
		return mAnlieferteil;
	}

	/**
	 * Sets the value of mAnlieferteil.
	 * @param pAnlieferteil The value to assign mAnlieferteil.
	 */
	public void setAnlieferteil(LogistischeVerwendungBE pAnlieferteil) {
		this.mAnlieferteil = pAnlieferteil;
	}

	/**
	 * Returns the value of mIStufe.
	 */
	public IStufeBE getIStufe() {
		return mIStufe;
	}

	/**
	 * Sets the value of mIStufe.
	 * @param pIStufe The value to assign mIStufe.
	 */
	public void setIStufe(IStufeBE pIStufe) {
		this.mIStufe = pIStufe;
	}

	/**
	 * Returns the value of mLogistischesTeil.
	 */
	public LogistischesTeilBE getLogistischesTeil() {
		return mLogistischesTeil;
	}

	/**
	 * Sets the value of mLogistischesTeil.
	 * @param pLogistischesTeil The value to assign mLogistischesTeil.
	 */
	public void setLogistischesTeil(LogistischesTeilBE pLogistischesTeil) {
		this.mLogistischesTeil = pLogistischesTeil;
	}

	/**
	 * Returns the value of mBordnetzTeilnehmer.
	 */
	public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
		return mBordnetzTeilnehmer;
	}

	/**
	 * Sets the value of mBordnetzTeilnehmer.
	 * @param pBordnetzTeilnehmer The value to assign mBordnetzTeilnehmer.
	 */
	public void setBordnetzTeilnehmer(
		BordnetzteilnehmerBE pBordnetzTeilnehmer) {
		this.mBordnetzTeilnehmer = pBordnetzTeilnehmer;
	}

	/**
	 * @return the contained mAlternatives, null if none
	 */
	protected List getAlternatives() {
		return mAlternatives;
	}

	/**
	 * Sets the list of mAlternatives.
	 * @param pAlternatives The list of AlternativenMappingBE to set.
	 */
	protected void setAlternatives(List pAlternatives) {
		this.mAlternatives = pAlternatives;
	}

	/**
	 * Returns the number of mAlternatives.
	 */
	public int numberOfAlternatives() {
		if (getAlternatives()==null){
			return 0;
		}
		return getAlternatives().size();
	}

	/**
	 * Checks whether the given Alternative is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasAlternative(AlternativenMappingBE pAlternative) {
		if (getAlternatives()==null){
			return false;
		}
		return getAlternatives().contains(pAlternative);
	}

	/**
	 * Adds pAlternative to the mAlternatives.
	 */
	public void addAlternative(AlternativenMappingBE pAlternative) {
		// Bidirectional link. The list is only appended when the mapping already points to this
		// object. Otherwise this call only hands off to the mapping's update method and adds
		// nothing here itself. Whether the element ends up in this list depends on that update
		// calling back.
		if(pAlternative.getLogistischeVerwendung() != this){
			pAlternative.updateLogistischeVerwendung((LogistischeVerwendungBE)this);
		} else {
			// Lazily created on first add; numberOfAlternatives and hasAlternative report 0 and
			// false until then.
			if (getAlternatives() == null){
				setAlternatives(new ArrayList<AlternativenMappingBE>());
			}
			// ArrayList allows duplicates. Adding the same mapping twice while it points here
			// stores it twice.
			getAlternatives().add(pAlternative);
		}
	}

	/**
	 * Removes pAlternative from the list mAlternatives.
	 */
	public void removeAlternative(AlternativenMappingBE pAlternative) {
		// The element is removed from this list first, then the mapping's back-reference is
		// cleared. ArrayList.remove drops only the first equal occurrence.
		if (getAlternatives() != null){
			getAlternatives().remove(pAlternative);
		}	
		// Only clears the back-reference when one is set, so already detached mappings are not
		// updated again. The reference is cleared whatever object it points to, not only when it
		// is this one.
		if(pAlternative.getLogistischeVerwendung() != null){
			pAlternative.updateLogistischeVerwendung(null);
		}
	}

	/**
	 * Removes all elements of mAlternatives.
	 */
	public void clearAlternative() {
		if(getAlternatives()!=null){
			// Iterates over a copy because removeAlternative modifies the live list. Iterating the
			// list itself would throw ConcurrentModificationException.
			for(Iterator it=new ArrayList(getAlternatives()).iterator();it.hasNext();){
				removeAlternative((AlternativenMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mAlternatives.
	 */
	public Iterator<AlternativenMappingBE> getAlternativesIterator() {
		// Null and empty both return the shared Commons EmptyIterator, so callers never need a
		// null check. That iterator is raw-typed, so the generic return is unchecked.
		if(getAlternatives()==null || getAlternatives().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Wraps the live list iterator so that removing through it also detaches the mapping via
		// updateLogistischeVerwendung.
		return new DelegatingIterator<AlternativenMappingBE>(getAlternatives().iterator()) {
			@Override
			public void remove() {
				super.remove();
				// The back-reference is only cleared when the wrapper still reports a current
				// element.
				if(getCurrent()!=null){
					getCurrent().updateLogistischeVerwendung(null);
				}
			}
		};
	}
	/**
	 * @return the contained mOriginals, null if none
	 */
	protected List getOriginals() {
		return mOriginals;
	}

	/**
	 * Sets the list of mOriginals.
	 * @param pOriginals The list of AlternativenMappingBE to set.
	 */
	protected void setOriginals(List pOriginals) {
		this.mOriginals = pOriginals;
	}

	/**
	 * Returns the number of mOriginals.
	 */
	public int numberOfOriginals() {
		if (getOriginals()==null){
			return 0;
		}
		return getOriginals().size();
	}

	/**
	 * Checks whether the given Original is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasOriginal(AlternativenMappingBE pOriginal) {
		if (getOriginals()==null){
			return false;
		}
		return getOriginals().contains(pOriginal);
	}

	/**
	 * Adds pOriginal to the mOriginals.
	 */
	public void addOriginal(AlternativenMappingBE pOriginal) {
		// Same handshake as addAlternative, but this list holds mappings whose getAlternative side
		// is this object. The list is only appended once getAlternative already returns this.
		if(pOriginal.getAlternative() != this){
			pOriginal.updateAlternative((LogistischeVerwendungBE)this);
		} else {
			if (getOriginals() == null){
				setOriginals(new ArrayList<AlternativenMappingBE>());
			}
			getOriginals().add(pOriginal);
		}
	}

	/**
	 * Removes pOriginal from the list mOriginals.
	 */
	public void removeOriginal(AlternativenMappingBE pOriginal) {
		// Removes from the list, then clears the mapping's alternative side if set.
		if (getOriginals() != null){
			getOriginals().remove(pOriginal);
		}	
		if(pOriginal.getAlternative() != null){
			pOriginal.updateAlternative(null);
		}
	}

	/**
	 * Removes all elements of mOriginals.
	 */
	public void clearOriginal() {
		if(getOriginals()!=null){
			// Copy first; removeOriginal changes the live list.
			for(Iterator it=new ArrayList(getOriginals()).iterator();it.hasNext();){
				removeOriginal((AlternativenMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mOriginals.
	 */
	public Iterator<AlternativenMappingBE> getOriginalsIterator() {
		// Empty or null list gives the shared empty iterator.
		if(getOriginals()==null || getOriginals().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Removal through this iterator also clears the mapping's alternative reference.
		return new DelegatingIterator<AlternativenMappingBE>(getOriginals().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateAlternative(null);
				}
			}
		};
	}
	/**
	 * @return the contained mVtalternatives, null if none
	 */
	protected List getVtalternatives() {
		return mVtalternatives;
	}

	/**
	 * Sets the list of mVtalternatives.
	 * @param pVtalternatives The list of VTAlternativenMappingBE to set.
	 */
	protected void setVtalternatives(List pVtalternatives) {
		this.mVtalternatives = pVtalternatives;
	}

	/**
	 * Returns the number of mVtalternatives.
	 */
	public int numberOfVtalternatives() {
		if (getVtalternatives()==null){
			return 0;
		}
		return getVtalternatives().size();
	}

	/**
	 * Checks whether the given Vtalternative is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasVtalternative(VTAlternativenMappingBE pVtalternative) {
		if (getVtalternatives()==null){
			return false;
		}
		return getVtalternatives().contains(pVtalternative);
	}

	/**
	 * Adds pVtalternative to the mVtalternatives.
	 */
	public void addVtalternative(VTAlternativenMappingBE pVtalternative) {
		// VT mappings are linked here through their vtoriginal side. The list is only appended
		// when getVtoriginal already returns this; otherwise updateVtoriginal is called instead.
		if(pVtalternative.getVtoriginal() != this){
			pVtalternative.updateVtoriginal((LogistischeVerwendungBE)this);
		} else {
			if (getVtalternatives() == null){
				setVtalternatives(new ArrayList<VTAlternativenMappingBE>());
			}
			getVtalternatives().add(pVtalternative);
		}
	}

	/**
	 * Removes pVtalternative from the list mVtalternatives.
	 */
	public void removeVtalternative(VTAlternativenMappingBE pVtalternative) {
		// List removal first, then the vtoriginal reference is cleared if present.
		if (getVtalternatives() != null){
			getVtalternatives().remove(pVtalternative);
		}	
		if(pVtalternative.getVtoriginal() != null){
			pVtalternative.updateVtoriginal(null);
		}
	}

	/**
	 * Removes all elements of mVtalternatives.
	 */
	public void clearVtalternative() {
		if(getVtalternatives()!=null){
			// Works on a copy because each removal edits the live list.
			for(Iterator it=new ArrayList(getVtalternatives()).iterator();it.hasNext();){
				removeVtalternative((VTAlternativenMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mVtalternatives.
	 */
	public Iterator<VTAlternativenMappingBE> getVtalternativesIterator() {
		// Null or empty yields the shared empty iterator.
		if(getVtalternatives()==null || getVtalternatives().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's vtoriginal side.
		return new DelegatingIterator<VTAlternativenMappingBE>(getVtalternatives().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateVtoriginal(null);
				}
			}
		};
	}
	/**
	 * @return the contained mVtoriginals, null if none
	 */
	protected List getVtoriginals() {
		return mVtoriginals;
	}

	/**
	 * Sets the list of mVtoriginals.
	 * @param pVtoriginals The list of VTAlternativenMappingBE to set.
	 */
	protected void setVtoriginals(List pVtoriginals) {
		this.mVtoriginals = pVtoriginals;
	}

	/**
	 * Returns the number of mVtoriginals.
	 */
	public int numberOfVtoriginals() {
		if (getVtoriginals()==null){
			return 0;
		}
		return getVtoriginals().size();
	}

	/**
	 * Checks whether the given Vtoriginal is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasVtoriginal(VTAlternativenMappingBE pVtoriginal) {
		if (getVtoriginals()==null){
			return false;
		}
		return getVtoriginals().contains(pVtoriginal);
	}

	/**
	 * Adds pVtoriginal to the mVtoriginals.
	 */
	public void addVtoriginal(VTAlternativenMappingBE pVtoriginal) {
		// Mirror of addVtalternative. These mappings reference this object through their
		// vtalternative side.
		if(pVtoriginal.getVtalternative() != this){
			pVtoriginal.updateVtalternative((LogistischeVerwendungBE)this);
		} else {
			if (getVtoriginals() == null){
				setVtoriginals(new ArrayList<VTAlternativenMappingBE>());
			}
			getVtoriginals().add(pVtoriginal);
		}
	}

	/**
	 * Removes pVtoriginal from the list mVtoriginals.
	 */
	public void removeVtoriginal(VTAlternativenMappingBE pVtoriginal) {
		// List removal first, then the vtalternative reference is cleared if present.
		if (getVtoriginals() != null){
			getVtoriginals().remove(pVtoriginal);
		}	
		if(pVtoriginal.getVtalternative() != null){
			pVtoriginal.updateVtalternative(null);
		}
	}

	/**
	 * Removes all elements of mVtoriginals.
	 */
	public void clearVtoriginal() {
		if(getVtoriginals()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getVtoriginals()).iterator();it.hasNext();){
				removeVtoriginal((VTAlternativenMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mVtoriginals.
	 */
	public Iterator<VTAlternativenMappingBE> getVtoriginalsIterator() {
		// Null or empty yields the shared empty iterator.
		if(getVtoriginals()==null || getVtoriginals().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's vtalternative side.
		return new DelegatingIterator<VTAlternativenMappingBE>(getVtoriginals().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateVtalternative(null);
				}
			}
		};
	}
	/**
	 * @return the contained mSuccessors, null if none
	 */
	protected List getSuccessors() {
		return mSuccessors;
	}

	/**
	 * Sets the list of mSuccessors.
	 * @param pSuccessors The list of VGNFMappingBE to set.
	 */
	protected void setSuccessors(List pSuccessors) {
		this.mSuccessors = pSuccessors;
	}

	/**
	 * Returns the number of mSuccessors.
	 */
	public int numberOfSuccessors() {
		if (getSuccessors()==null){
			return 0;
		}
		return getSuccessors().size();
	}

	/**
	 * Checks whether the given Successor is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasSuccessor(VGNFMappingBE pSuccessor) {
		if (getSuccessors()==null){
			return false;
		}
		return getSuccessors().contains(pSuccessor);
	}

	/**
	 * Adds pSuccessor to the mSuccessors.
	 */
	public void addSuccessor(VGNFMappingBE pSuccessor) {
		// A successor mapping has this object as its predecessor. The list is only appended when
		// getPredecessor already returns this.
		if(pSuccessor.getPredecessor() != this){
			pSuccessor.updatePredecessor((LogistischeVerwendungBE)this);
		} else {
			if (getSuccessors() == null){
				setSuccessors(new ArrayList<VGNFMappingBE>());
			}
			getSuccessors().add(pSuccessor);
		}
	}

	/**
	 * Removes pSuccessor from the list mSuccessors.
	 */
	public void removeSuccessor(VGNFMappingBE pSuccessor) {
		// List removal first, then the predecessor reference is cleared if present.
		if (getSuccessors() != null){
			getSuccessors().remove(pSuccessor);
		}	
		if(pSuccessor.getPredecessor() != null){
			pSuccessor.updatePredecessor(null);
		}
	}

	/**
	 * Removes all elements of mSuccessors.
	 */
	public void clearSuccessor() {
		if(getSuccessors()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getSuccessors()).iterator();it.hasNext();){
				removeSuccessor((VGNFMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mSuccessors.
	 */
	public Iterator<VGNFMappingBE> getSuccessorsIterator() {
		// Null or empty yields the shared empty iterator.
		if(getSuccessors()==null || getSuccessors().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's predecessor side.
		return new DelegatingIterator<VGNFMappingBE>(getSuccessors().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updatePredecessor(null);
				}
			}
		};
	}
	/**
	 * @return the contained mPredecessors, null if none
	 */
	protected List getPredecessors() {
		return mPredecessors;
	}

	/**
	 * Sets the list of mPredecessors.
	 * @param pPredecessors The list of VGNFMappingBE to set.
	 */
	protected void setPredecessors(List pPredecessors) {
		this.mPredecessors = pPredecessors;
	}

	/**
	 * Returns the number of mPredecessors.
	 */
	public int numberOfPredecessors() {
		if (getPredecessors()==null){
			return 0;
		}
		return getPredecessors().size();
	}

	/**
	 * Checks whether the given Predecessor is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasPredecessor(VGNFMappingBE pPredecessor) {
		if (getPredecessors()==null){
			return false;
		}
		return getPredecessors().contains(pPredecessor);
	}

	/**
	 * Adds pPredecessor to the mPredecessors.
	 */
	public void addPredecessor(VGNFMappingBE pPredecessor) {
		// A predecessor mapping has this object as its successor. The list is only appended when
		// getSuccessor already returns this.
		if(pPredecessor.getSuccessor() != this){
			pPredecessor.updateSuccessor((LogistischeVerwendungBE)this);
		} else {
			if (getPredecessors() == null){
				setPredecessors(new ArrayList<VGNFMappingBE>());
			}
			getPredecessors().add(pPredecessor);
		}
	}

	/**
	 * Removes pPredecessor from the list mPredecessors.
	 */
	public void removePredecessor(VGNFMappingBE pPredecessor) {
		// List removal first, then the successor reference is cleared if present.
		if (getPredecessors() != null){
			getPredecessors().remove(pPredecessor);
		}	
		if(pPredecessor.getSuccessor() != null){
			pPredecessor.updateSuccessor(null);
		}
	}

	/**
	 * Removes all elements of mPredecessors.
	 */
	public void clearPredecessor() {
		if(getPredecessors()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getPredecessors()).iterator();it.hasNext();){
				removePredecessor((VGNFMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mPredecessors.
	 */
	public Iterator<VGNFMappingBE> getPredecessorsIterator() {
		// Null or empty yields the shared empty iterator.
		if(getPredecessors()==null || getPredecessors().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's successor side.
		return new DelegatingIterator<VGNFMappingBE>(getPredecessors().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateSuccessor(null);
				}
			}
		};
	}
	/**
	 * @return the contained mHoSuccessors, null if none
	 */
	protected List getHoSuccessors() {
		return mHoSuccessors;
	}

	/**
	 * Sets the list of mHoSuccessors.
	 * @param pHoSuccessors The list of HOVGNFMappingBE to set.
	 */
	protected void setHoSuccessors(List pHoSuccessors) {
		this.mHoSuccessors = pHoSuccessors;
	}

	/**
	 * Returns the number of mHoSuccessors.
	 */
	public int numberOfHoSuccessors() {
		if (getHoSuccessors()==null){
			return 0;
		}
		return getHoSuccessors().size();
	}

	/**
	 * Checks whether the given HoSuccessor is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasHoSuccessor(HOVGNFMappingBE pHoSuccessor) {
		if (getHoSuccessors()==null){
			return false;
		}
		return getHoSuccessors().contains(pHoSuccessor);
	}

	/**
	 * Adds pHoSuccessor to the mHoSuccessors.
	 */
	public void addHoSuccessor(HOVGNFMappingBE pHoSuccessor) {
		// Same scheme for HO mappings. This object is the mapping's hoPredecessor.
		if(pHoSuccessor.getHoPredecessor() != this){
			pHoSuccessor.updateHoPredecessor((LogistischeVerwendungBE)this);
		} else {
			if (getHoSuccessors() == null){
				setHoSuccessors(new ArrayList<HOVGNFMappingBE>());
			}
			getHoSuccessors().add(pHoSuccessor);
		}
	}

	/**
	 * Removes pHoSuccessor from the list mHoSuccessors.
	 */
	public void removeHoSuccessor(HOVGNFMappingBE pHoSuccessor) {
		// List removal first, then the hoPredecessor reference is cleared if present.
		if (getHoSuccessors() != null){
			getHoSuccessors().remove(pHoSuccessor);
		}	
		if(pHoSuccessor.getHoPredecessor() != null){
			pHoSuccessor.updateHoPredecessor(null);
		}
	}

	/**
	 * Removes all elements of mHoSuccessors.
	 */
	public void clearHoSuccessor() {
		if(getHoSuccessors()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getHoSuccessors()).iterator();it.hasNext();){
				removeHoSuccessor((HOVGNFMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mHoSuccessors.
	 */
	public Iterator<HOVGNFMappingBE> getHoSuccessorsIterator() {
		// Null or empty yields the shared empty iterator.
		if(getHoSuccessors()==null || getHoSuccessors().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's hoPredecessor side.
		return new DelegatingIterator<HOVGNFMappingBE>(getHoSuccessors().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateHoPredecessor(null);
				}
			}
		};
	}
	/**
	 * @return the contained mHoPredecessors, null if none
	 */
	protected List getHoPredecessors() {
		return mHoPredecessors;
	}

	/**
	 * Sets the list of mHoPredecessors.
	 * @param pHoPredecessors The list of HOVGNFMappingBE to set.
	 */
	protected void setHoPredecessors(List pHoPredecessors) {
		this.mHoPredecessors = pHoPredecessors;
	}

	/**
	 * Returns the number of mHoPredecessors.
	 */
	public int numberOfHoPredecessors() {
		if (getHoPredecessors()==null){
			return 0;
		}
		return getHoPredecessors().size();
	}

	/**
	 * Checks whether the given HoPredecessor is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasHoPredecessor(HOVGNFMappingBE pHoPredecessor) {
		if (getHoPredecessors()==null){
			return false;
		}
		return getHoPredecessors().contains(pHoPredecessor);
	}

	/**
	 * Adds pHoPredecessor to the mHoPredecessors.
	 */
	public void addHoPredecessor(HOVGNFMappingBE pHoPredecessor) {
		// This object is the mapping's hoSuccessor. The list is only appended when getHoSuccessor
		// already returns this.
		if(pHoPredecessor.getHoSuccessor() != this){
			pHoPredecessor.updateHoSuccessor((LogistischeVerwendungBE)this);
		} else {
			if (getHoPredecessors() == null){
				setHoPredecessors(new ArrayList<HOVGNFMappingBE>());
			}
			getHoPredecessors().add(pHoPredecessor);
		}
	}

	/**
	 * Removes pHoPredecessor from the list mHoPredecessors.
	 */
	public void removeHoPredecessor(HOVGNFMappingBE pHoPredecessor) {
		// List removal first, then the hoSuccessor reference is cleared if present.
		if (getHoPredecessors() != null){
			getHoPredecessors().remove(pHoPredecessor);
		}	
		if(pHoPredecessor.getHoSuccessor() != null){
			pHoPredecessor.updateHoSuccessor(null);
		}
	}

	/**
	 * Removes all elements of mHoPredecessors.
	 */
	public void clearHoPredecessor() {
		if(getHoPredecessors()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getHoPredecessors()).iterator();it.hasNext();){
				removeHoPredecessor((HOVGNFMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mHoPredecessors.
	 */
	public Iterator<HOVGNFMappingBE> getHoPredecessorsIterator() {
		// Null or empty yields the shared empty iterator.
		if(getHoPredecessors()==null || getHoPredecessors().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's logistic usage side.
		return new DelegatingIterator<HOVGNFMappingBE>(getHoPredecessors().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateHoSuccessor(null);
				}
			}
		};
	}
	/**
	 * @return the contained mLieferumfang, null if none
	 */
	protected List getLieferumfang() {
		return mLieferumfang;
	}

	/**
	 * Sets the list of mLieferumfang.
	 * @param pLieferumfang The list of LieferumfangMappingBE to set.
	 */
	protected void setLieferumfang(List pLieferumfang) {
		this.mLieferumfang = pLieferumfang;
	}

	/**
	 * Returns the number of mLieferumfang.
	 */
	public int numberOfLieferumfang() {
		if (getLieferumfang()==null){
			return 0;
		}
		return getLieferumfang().size();
	}

	/**
	 * Checks whether the given Lieferumfang is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasLieferumfang(LieferumfangMappingBE pLieferumfang) {
		if (getLieferumfang()==null){
			return false;
		}
		return getLieferumfang().contains(pLieferumfang);
	}

	/**
	 * Adds pLieferumfang to the mLieferumfang.
	 */
	public void addLieferumfang(LieferumfangMappingBE pLieferumfang) {
		// Lieferumfang mappings point back through getLogistischeVerwendung. The list is only
		// appended when that already returns this.
		if(pLieferumfang.getLogistischeVerwendung() != this){
			pLieferumfang.updateLogistischeVerwendung((LogistischeVerwendungBE)this);
		} else {
			if (getLieferumfang() == null){
				setLieferumfang(new ArrayList<LieferumfangMappingBE>());
			}
			getLieferumfang().add(pLieferumfang);
		}
	}

	/**
	 * Removes pLieferumfang from the list mLieferumfang.
	 */
	public void removeLieferumfang(LieferumfangMappingBE pLieferumfang) {
		// List removal first, then the mapping's logistic usage reference is cleared if present.
		if (getLieferumfang() != null){
			getLieferumfang().remove(pLieferumfang);
		}	
		if(pLieferumfang.getLogistischeVerwendung() != null){
			pLieferumfang.updateLogistischeVerwendung(null);
		}
	}

	/**
	 * Removes all elements of mLieferumfang.
	 */
	public void clearLieferumfang() {
		if(getLieferumfang()!=null){
			// Copy avoids ConcurrentModificationException during removal.
			for(Iterator it=new ArrayList(getLieferumfang()).iterator();it.hasNext();){
				removeLieferumfang((LieferumfangMappingBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mLieferumfang.
	 */
	public Iterator<LieferumfangMappingBE> getLieferumfangIterator() {
		// Null or empty yields the shared empty iterator.
		if(getLieferumfang()==null || getLieferumfang().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the mapping's logistic usage reference.
		return new DelegatingIterator<LieferumfangMappingBE>(getLieferumfang().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateLogistischeVerwendung(null);
				}
			}
		};
	}
	/**
	 * @return the contained mZusgesteile, null if none
	 */
	protected List getZusgesteile() {
		return mZusgesteile;
	}

	/**
	 * Sets the list of mZusgesteile.
	 * @param pZusgesteile The list of LogistischeVerwendungBE to set.
	 */
	protected void setZusgesteile(List pZusgesteile) {
		this.mZusgesteile = pZusgesteile;
	}

	/**
	 * Returns the number of mZusgesteile.
	 */
	public int numberOfZusgesteile() {
		if (getZusgesteile()==null){
			return 0;
		}
		return getZusgesteile().size();
	}

	/**
	 * Checks whether the given Zusgesteil is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasZusgesteil(LogistischeVerwendungBE pZusgesteil) {
		if (getZusgesteile()==null){
			return false;
		}
		return getZusgesteile().contains(pZusgesteil);
	}

	/**
	 * Adds pZusgesteil to the mZusgesteile.
	 */
	public void addZusgesteil(LogistischeVerwendungBE pZusgesteil) {
		// One-directional list with no back-reference. Any element is appended directly, including
		// null and duplicates.
		if (getZusgesteile() == null){
			setZusgesteile(new ArrayList<LogistischeVerwendungBE>());
		}
		getZusgesteile().add(pZusgesteil);
		
	}

	/**
	 * Removes pZusgesteil from the list mZusgesteile.
	 */
	public void removeZusgesteil(LogistischeVerwendungBE pZusgesteil) {
		// Null list means nothing to remove. Only the first equal occurrence is removed.
		if (getZusgesteile() == null){
			return ;
		}
		getZusgesteile().remove(pZusgesteil);
	}

	/**
	 * Removes all elements of mZusgesteile.
	 */
	public void clearZusgesteil() {
		if(getZusgesteile()!=null){
			// Copy kept for symmetry; removal touches only this list.
			for(Iterator it=new ArrayList(getZusgesteile()).iterator();it.hasNext();){
				removeZusgesteil((LogistischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mZusgesteile.
	 */
	public Iterator<LogistischeVerwendungBE> getZusgesteileIterator() {
		if(getZusgesteile()==null || getZusgesteile().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Plain list iterator. Its remove edits the list directly and there is no back-reference
		// to clear.
		return getZusgesteile().iterator();
	}
	/**
	 * @return the contained mBNTNs, null if none
	 */
	protected List getBNTNs() {
		return mBNTNs;
	}

	/**
	 * Sets the list of mBNTNs.
	 * @param pBNTNs The list of LogistischeVerwendungBE to set.
	 */
	protected void setBNTNs(List pBNTNs) {
		this.mBNTNs = pBNTNs;
	}

	/**
	 * Returns the number of mBNTNs.
	 */
	public int numberOfBNTNs() {
		if (getBNTNs()==null){
			return 0;
		}
		return getBNTNs().size();
	}

	/**
	 * Checks whether the given BNTN is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasBNTN(LogistischeVerwendungBE pBNTN) {
		if (getBNTNs()==null){
			return false;
		}
		return getBNTNs().contains(pBNTN);
	}

	/**
	 * Adds pBNTN to the mBNTNs.
	 */
	public void addBNTN(LogistischeVerwendungBE pBNTN) {
		// One-directional, like the Zusgesteile list. Duplicates and null are accepted.
		if (getBNTNs() == null){
			setBNTNs(new ArrayList<LogistischeVerwendungBE>());
		}
		getBNTNs().add(pBNTN);
		
	}

	/**
	 * Removes pBNTN from the list mBNTNs.
	 */
	public void removeBNTN(LogistischeVerwendungBE pBNTN) {
		// Null list means nothing to remove. Only the first equal occurrence is removed.
		if (getBNTNs() == null){
			return ;
		}
		getBNTNs().remove(pBNTN);
	}

	/**
	 * Removes all elements of mBNTNs.
	 */
	public void clearBNTN() {
		if(getBNTNs()!=null){
			for(Iterator it=new ArrayList(getBNTNs()).iterator();it.hasNext();){
				removeBNTN((LogistischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mBNTNs.
	 */
	public Iterator<LogistischeVerwendungBE> getBNTNsIterator() {
		if(getBNTNs()==null || getBNTNs().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Plain list iterator; removal edits the list directly.
		return getBNTNs().iterator();
	}
	/**
	 * @return the contained mFarbspezifischeTeile, null if none
	 */
	protected List getFarbspezifischeTeile() {
		return mFarbspezifischeTeile;
	}

	/**
	 * Sets the list of mFarbspezifischeTeile.
	 * @param pFarbspezifischeTeile The list of LogistischeVerwendungBE to set.
	 */
	protected void setFarbspezifischeTeile(List pFarbspezifischeTeile) {
		this.mFarbspezifischeTeile = pFarbspezifischeTeile;
	}

	/**
	 * Returns the number of mFarbspezifischeTeile.
	 */
	public int numberOfFarbspezifischeTeile() {
		if (getFarbspezifischeTeile()==null){
			return 0;
		}
		return getFarbspezifischeTeile().size();
	}

	/**
	 * Checks whether the given FarbspezifischesTeil is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasFarbspezifischesTeil(LogistischeVerwendungBE pFarbspezifischesTeil) {
		if (getFarbspezifischeTeile()==null){
			return false;
		}
		return getFarbspezifischeTeile().contains(pFarbspezifischesTeil);
	}

	/**
	 * Adds pFarbspezifischesTeil to the mFarbspezifischeTeile.
	 */
	public void addFarbspezifischesTeil(LogistischeVerwendungBE pFarbspezifischesTeil) {
		// One-directional list. Duplicates and null are accepted.
		if (getFarbspezifischeTeile() == null){
			setFarbspezifischeTeile(new ArrayList<LogistischeVerwendungBE>());
		}
		getFarbspezifischeTeile().add(pFarbspezifischesTeil);
		
	}

	/**
	 * Removes pFarbspezifischesTeil from the list mFarbspezifischeTeile.
	 */
	public void removeFarbspezifischesTeil(LogistischeVerwendungBE pFarbspezifischesTeil) {
		if (getFarbspezifischeTeile() == null){
			return ;
		}
		getFarbspezifischeTeile().remove(pFarbspezifischesTeil);
	}

	/**
	 * Removes all elements of mFarbspezifischeTeile.
	 */
	public void clearFarbspezifischesTeil() {
		if(getFarbspezifischeTeile()!=null){
			for(Iterator it=new ArrayList(getFarbspezifischeTeile()).iterator();it.hasNext();){
				removeFarbspezifischesTeil((LogistischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mFarbspezifischeTeile.
	 */
	public Iterator<LogistischeVerwendungBE> getFarbspezifischeTeileIterator() {
		if(getFarbspezifischeTeile()==null || getFarbspezifischeTeile().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Plain list iterator; removal edits the list directly.
		return getFarbspezifischeTeile().iterator();
	}
	/**
	 * @return the contained mFarbneutraleTeile, null if none
	 */
	protected List getFarbneutraleTeile() {
		return mFarbneutraleTeile;
	}

	/**
	 * Sets the list of mFarbneutraleTeile.
	 * @param pFarbneutraleTeile The list of LogistischeVerwendungBE to set.
	 */
	protected void setFarbneutraleTeile(List pFarbneutraleTeile) {
		this.mFarbneutraleTeile = pFarbneutraleTeile;
	}

	/**
	 * Returns the number of mFarbneutraleTeile.
	 */
	public int numberOfFarbneutraleTeile() {
		if (getFarbneutraleTeile()==null){
			return 0;
		}
		return getFarbneutraleTeile().size();
	}

	/**
	 * Checks whether the given FarbneutralesTeil is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasFarbneutralesTeil(LogistischeVerwendungBE pFarbneutralesTeil) {
		if (getFarbneutraleTeile()==null){
			return false;
		}
		return getFarbneutraleTeile().contains(pFarbneutralesTeil);
	}

	/**
	 * Adds pFarbneutralesTeil to the mFarbneutraleTeile.
	 */
	public void addFarbneutralesTeil(LogistischeVerwendungBE pFarbneutralesTeil) {
		// One-directional list. Duplicates and null are accepted.
		if (getFarbneutraleTeile() == null){
			setFarbneutraleTeile(new ArrayList<LogistischeVerwendungBE>());
		}
		getFarbneutraleTeile().add(pFarbneutralesTeil);
		
	}

	/**
	 * Removes pFarbneutralesTeil from the list mFarbneutraleTeile.
	 */
	public void removeFarbneutralesTeil(LogistischeVerwendungBE pFarbneutralesTeil) {
		if (getFarbneutraleTeile() == null){
			return ;
		}
		getFarbneutraleTeile().remove(pFarbneutralesTeil);
	}

	/**
	 * Removes all elements of mFarbneutraleTeile.
	 */
	public void clearFarbneutralesTeil() {
		if(getFarbneutraleTeile()!=null){
			for(Iterator it=new ArrayList(getFarbneutraleTeile()).iterator();it.hasNext();){
				removeFarbneutralesTeil((LogistischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mFarbneutraleTeile.
	 */
	public Iterator<LogistischeVerwendungBE> getFarbneutraleTeileIterator() {
		if(getFarbneutraleTeile()==null || getFarbneutraleTeile().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Plain list iterator; removal edits the list directly.
		return getFarbneutraleTeile().iterator();
	}
	/**
	 * @return the contained mTechnischeVerwendungen, null if none
	 */
	protected Set getTechnischeVerwendungen() {
		return mTechnischeVerwendungen;
	}

	/**
	 * Sets the set of mTechnischeVerwendungen.
	 * @param pTechnischeVerwendungen The set of TechnischeVerwendungBE to set.
	 */
	protected void setTechnischeVerwendungen(Set pTechnischeVerwendungen) {
		this.mTechnischeVerwendungen = pTechnischeVerwendungen;
	}

	/**
	 * Returns the number of mTechnischeVerwendungen.
	 */
	public int numberOfTechnischeVerwendungen() {
		if (getTechnischeVerwendungen()==null){
			return 0;
		}
		return getTechnischeVerwendungen().size();
	}

	/**
	 * Checks whether the given TechnischeVerwendung is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasTechnischeVerwendung(TechnischeVerwendungBE pTechnischeVerwendung) {
		if (getTechnischeVerwendungen()==null){
			return false;
		}
		return getTechnischeVerwendungen().contains(pTechnischeVerwendung);
	}

	/**
	 * Adds pTechnischeVerwendung to the mTechnischeVerwendungen.
	 */
	public void addTechnischeVerwendung(TechnischeVerwendungBE pTechnischeVerwendung) {
		// Handshake through the technical usage's logistic usage reference. The set is only
		// changed when that reference already points here.
		if(pTechnischeVerwendung.getLogistischeVerwendung() != this) {
			pTechnischeVerwendung.updateLogistischeVerwendung((LogistischeVerwendungBE)this); 
		} else {
			if (getTechnischeVerwendungen() == null){
				// HashSet ignores an element equal to one already present. Because equals is id
				// based, two distinct objects with the same id count once.
				setTechnischeVerwendungen(new HashSet());
			}
			getTechnischeVerwendungen().add(pTechnischeVerwendung);
			
		}
	}

	/**
	 * Removes pTechnischeVerwendung from the set mTechnischeVerwendungen.
	 */
	public void removeTechnischeVerwendung(TechnischeVerwendungBE pTechnischeVerwendung) {
		// Set removal first, then the back-reference is cleared if present.
		if (getTechnischeVerwendungen() != null){
			getTechnischeVerwendungen().remove(pTechnischeVerwendung);
		}	
		if (pTechnischeVerwendung.getLogistischeVerwendung() != null) {
			pTechnischeVerwendung.updateLogistischeVerwendung(null);
		}
	}

	/**
	 * Removes all elements of mTechnischeVerwendungen.
	 */
	public void clearTechnischeVerwendung() {
		if(getTechnischeVerwendungen()!=null){
			// The set is copied into a list because removal modifies the live set.
			for(Iterator it=new ArrayList(getTechnischeVerwendungen()).iterator();it.hasNext();){
				removeTechnischeVerwendung((TechnischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mTechnischeVerwendungen.
	 */
	public Iterator<TechnischeVerwendungBE> getTechnischeVerwendungenIterator() {
		// Null or empty yields the shared empty iterator.
		if(getTechnischeVerwendungen()==null ||	getTechnischeVerwendungen().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the technical usage's back-reference.
		return new DelegatingIterator<TechnischeVerwendungBE>(getTechnischeVerwendungen().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateLogistischeVerwendung(null);
				}
			}
		};

	}
	/**
	 * @return the contained mBeguTechnischeVerwendungen, null if none
	 */
	protected Set getBeguTechnischeVerwendungen() {
		return mBeguTechnischeVerwendungen;
	}

	/**
	 * Sets the set of mBeguTechnischeVerwendungen.
	 * @param pBeguTechnischeVerwendungen The set of BEGUTechnischeVerwendungBE to set.
	 */
	protected void setBeguTechnischeVerwendungen(Set pBeguTechnischeVerwendungen) {
		this.mBeguTechnischeVerwendungen = pBeguTechnischeVerwendungen;
	}

	/**
	 * Returns the number of mBeguTechnischeVerwendungen.
	 */
	public int numberOfBeguTechnischeVerwendungen() {
		if (getBeguTechnischeVerwendungen()==null){
			return 0;
		}
		return getBeguTechnischeVerwendungen().size();
	}

	/**
	 * Checks whether the given BeguTechnischeVerwendung is contained in this LogistischeVerwendungBEBase.
	 */
	public boolean hasBeguTechnischeVerwendung(BEGUTechnischeVerwendungBE pBeguTechnischeVerwendung) {
		if (getBeguTechnischeVerwendungen()==null){
			return false;
		}
		return getBeguTechnischeVerwendungen().contains(pBeguTechnischeVerwendung);
	}

	/**
	 * Adds pBeguTechnischeVerwendung to the mBeguTechnischeVerwendungen.
	 */
	public void addBeguTechnischeVerwendung(BEGUTechnischeVerwendungBE pBeguTechnischeVerwendung) {
		// Same handshake for BEGU technical usages.
		if(pBeguTechnischeVerwendung.getLogistischeVerwendung() != this) {
			pBeguTechnischeVerwendung.updateLogistischeVerwendung((LogistischeVerwendungBE)this); 
		} else {
			if (getBeguTechnischeVerwendungen() == null){
				// HashSet with id-based equality. Equal ids are stored once.
				setBeguTechnischeVerwendungen(new HashSet());
			}
			getBeguTechnischeVerwendungen().add(pBeguTechnischeVerwendung);
			
		}
	}

	/**
	 * Removes pBeguTechnischeVerwendung from the set mBeguTechnischeVerwendungen.
	 */
	public void removeBeguTechnischeVerwendung(BEGUTechnischeVerwendungBE pBeguTechnischeVerwendung) {
		// Set removal first, then the back-reference is cleared if present.
		if (getBeguTechnischeVerwendungen() != null){
			getBeguTechnischeVerwendungen().remove(pBeguTechnischeVerwendung);
		}	
		if (pBeguTechnischeVerwendung.getLogistischeVerwendung() != null) {
			pBeguTechnischeVerwendung.updateLogistischeVerwendung(null);
		}
	}

	/**
	 * Removes all elements of mBeguTechnischeVerwendungen.
	 */
	public void clearBeguTechnischeVerwendung() {
		if(getBeguTechnischeVerwendungen()!=null){
			// Copy into a list because removal modifies the live set.
			for(Iterator it=new ArrayList(getBeguTechnischeVerwendungen()).iterator();it.hasNext();){
				removeBeguTechnischeVerwendung((BEGUTechnischeVerwendungBE)it.next());
			}
		}
	}

	/**
	 * Returns the Iterator of mBeguTechnischeVerwendungen.
	 */
	public Iterator<BEGUTechnischeVerwendungBE> getBeguTechnischeVerwendungenIterator() {
		// Null or empty yields the shared empty iterator.
		if(getBeguTechnischeVerwendungen()==null ||	getBeguTechnischeVerwendungen().isEmpty()){
			return EmptyIterator.INSTANCE;
		}
		// Iterator removal also clears the BEGU technical usage's back-reference.
		return new DelegatingIterator<BEGUTechnischeVerwendungBE>(getBeguTechnischeVerwendungen().iterator()) {
			@Override
			public void remove() {
				super.remove();
				if(getCurrent()!=null){
					getCurrent().updateLogistischeVerwendung(null);
				}
			}
		};

	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Reads the id through the getter and the name from the field directly, so a subclass
		// override of getName is not reflected here.
		return (new StringBuilder()).append("LogistischeVerwendungBE").append("(id=").append(getId()).append(", name=")
				.append(mName).append(")").toString();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		//without an id fall back to the identity hash
		if (getId() == null) {
			// Identity hash until an id exists. If the id is set while the object is in a HashSet
			// or HashMap key, its hash changes from the identity value to the id's hash. The entry
			// can then no longer be found. Set the id before inserting into hashed collections.
			return super.hashCode();
		}
		// Consistent with equals: equal ids give equal hashes, e.g. id 7 gives 7.
		return getId().hashCode();
	}

	/**
	 * Two LogistischeVerwendungBEs are equal when both have the same id.
	 * If both ids are null, equals only returns true if both
	 * objects are exactly the same.
	 */
	@Override
	public boolean equals(Object pOther) {
		// Same instance is always equal, before any id comparison.
		if (this == pOther) {
			return true;
		}
		if (pOther == null) {
			return false;
		}
		// The check is against LogistischeVerwendungBE, not this base class. A base instance of
		// another concrete subclass is never equal to this one, even with the same id.
		if ((pOther instanceof LogistischeVerwendungBE) == false) {
			return false;
		}
		LogistischeVerwendungBE other = (LogistischeVerwendungBE) pOther;
		//This has an id value of null
		if (getId() == null) {
			// An unsaved object never equals a saved one, so assigning an id changes equality.
			if (other.getId() != null) {
				return false;
			}
			return super.equals(pOther);
		}
		// With an id present, only the id decides equality. Name, description and collections are
		// ignored, so two differently filled objects with id 7 are equal.
		if (mId.equals(other.getId()) == false) {
			return false;
		}
		return true;
	}

	private Integer mId;

	private String mName;

	private String mDescription;

	private TeilCharakterEnum mTeilCharakter;

	private boolean mAvailableForOrderService;

	private boolean mAvailableForOrderProduction;

	private boolean mHoUpdate;

	/**
	 * Boxed Boolean, so it can be null as well as true or false; callers must handle null before
	 * unboxing.
	 */
	private Boolean mFlashenLoeschenAmBandErlaubt;

	private EinsatzbedingungBE mEinsatzbedingung;

	private LogistischeVerwendungBE mAnlieferteil;

	private IStufeBE mIStufe;

	private LogistischesTeilBE mLogistischesTeil;

	private BordnetzteilnehmerBE mBordnetzTeilnehmer;

	/**
	 * This field and the collection fields below are null until first use. They are raw-typed, so
	 * element types are kept only by the add methods.
	 */
	private List mAlternatives;

	private List mOriginals;

	private List mVtalternatives;

	private List mVtoriginals;

	private List mSuccessors;

	private List mPredecessors;

	private List mHoSuccessors;

	private List mHoPredecessors;

	private List mLieferumfang;

	private List mZusgesteile;

	private List mBNTNs;

	private List mFarbspezifischeTeile;

	private List mFarbneutraleTeile;

	private Set mTechnischeVerwendungen;

	private Set mBeguTechnischeVerwendungen;
}
