/*
 * Reports the KIS-AL version and the information of each installed knowledge base. The call has no
 * input parameters, so validate, validateWithOpenedWb, convert and openWissensbasis are all empty.
 * execute reads the major, minor and patch parts plus the date from KisVersionUtil and collects
 * the information object of each Wissensbasis held by the multi-WB manager. It converts those
 * objects for export and keeps a printed form in mVersionen for logEnd. Both the success path and
 * the error path build an ErgebnisAbfrageVersionWissensbasisVO.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageVersionWissensbasisVO;
import com.torvatec.kis.awl.transport.InformationWissensbasisVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.facades.util.Wissensbasis;
import com.torvatec.kis.util.KisVersionUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisAbfrageInstallationsinformation;

import java.util.Collection;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Business Facade für die Auswertelogik-Methode <code>getInstallationsinformation</code>
 */
@StatefulBusinessFacade
public class GetInstallationsinformationBF extends AuswertelogikMethod {
	private static final Logger sLOG = LoggerFactory.create();

	/**
	 * Printed list of the knowledge-base versions, set by execute and read only by logEnd.
	 */
	private String mVersionen;

    private ErgebnisAbfrageInstallationsinformation mResult;

    @Autowired
    private KisVersionUtil mKisVersionUtil;

	@Override
	protected void validate() {
		/* no validation necessary */

	}

	@Override
	protected void validateWithOpenedWb() {
		/* no validation necessary */

	}

	@Override
	protected void convert() {
		/* no parameters to be converted */

	}

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        if (pException instanceof KISException) {
            return new ErgebnisAbfrageVersionWissensbasisVO(((KISException) pException).getErrorCode(), pException.getMessage());
        }

        return new ErgebnisAbfrageVersionWissensbasisVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
    }

	@Override
    protected Ergebnis execute() {
        // von jedem Versionsteil werden nur die fuehrenden Ziffern verwendet
        int alMajorVersion = Integer.parseInt(mKisVersionUtil.getVersionMajor().replaceAll("(\\d+).*", "$1"));
        // The regex keeps the leading run of digits and drops the rest, so "12-SNAPSHOT" becomes
        // "12" and "3" stays "3". The same rule applies to the major part above and the patch part
        // below before parseInt.
        int alMinorVersion = Integer.parseInt(mKisVersionUtil.getVersionMinor().replaceAll("(\\d+).*", "$1"));
        int alPatchVersion = Integer.parseInt(mKisVersionUtil.getVersionPatch().replaceAll("(\\d+).*", "$1"));
        String alVersionDate = mKisVersionUtil.getVersionDate();

        // Reads every knowledge base from the multi-WB manager rather than a single one opened by
        // BRV.
        Collection<Wissensbasis> wbs = getMultiWBManager().getAll();
		// A HashSet collapses information objects that are equal, so knowledge bases reporting the
		// same information appear once in the result.
		Collection versionen = new HashSet<>();
		for (Wissensbasis wb : wbs) {
			versionen.add(wb.getInformation());
		}

		InformationWissensbasisVO[] versionenEx = Out.convertIWs(versionen);
        // Printed here so logEnd can log the versions without reformatting the result.
        mVersionen = ValueObjectHelper.print(versionenEx);
        mResult = new ErgebnisAbfrageVersionWissensbasisVO(versionenEx, alMajorVersion, alMinorVersion, alPatchVersion,
                alVersionDate);

		return mResult;
    }

    @Override
    protected String getName() {
		return "getInstallationsinformation";
	}

	@Override
	protected void logBegin() {
		sLOG.info("Enter getInstallationsinformation");
	}

	@Override
	protected void logEnd() {
        if (sLOG.isInfoEnabled()) {
			// Logs the version as major.minor.patch, for example 4.2.1.
			sLOG.info("Version KIS-AL: " + mResult.getALHauptVersion() + '.' + mResult.getALUnterVersion() + '.' +
					mResult.getALPatchVersion());
			sLOG.info("Installed knowledge bases: " + mVersionen);
		}

	}

	@Override
	protected void openWissensbasis() {
		/* no knowledge-base is needed */
	}

}
