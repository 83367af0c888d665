/*
 * Builds a SystemverbautabelleVO from an SVT parse tree as ParseTreeWalker fires exit events.
 * exitDa records the latest diagnostic address, exitBntn combines it with the name into the
 * current participant, and exitSvk wraps that participant with its SGBMIDs and appends it to the
 * table. The callbacks share state only through fields, so each relies on the one before it having
 * fired earlier in the walk.
 */
package com.torvatec.kis.awl.transport.parser;

import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;

import org.antlr.v4.runtime.misc.NotNull;

public class SVTWalker extends SVTBaseListener {

    private static final int HEX_RADIX = 16;

    private SystemverbautabelleVO mSvt = new SystemverbautabelleVO();
    private BordnetzteilnehmerVO mBntn;
    private int mDiagAdress;

    public SVTWalker() {
    }

    public SystemverbautabelleVO getSvt() {
        return mSvt;
    }

    @Override
    public void exitDa(@NotNull final SVTParser.DaContext pContext) {
        // Parsed as base 16, so "1A" gives 26; text beyond int range throws NumberFormatException,
        // which the caller wraps.
        mDiagAdress = Integer.parseInt(pContext.hexnumber().getText(), HEX_RADIX);
    }

    @Override
    public void exitBntn(@NotNull final SVTParser.BntnContext pContext) {
        String name = pContext.name().getText();
        mBntn = new BordnetzteilnehmerVO();
        mBntn.setName(name);
        mBntn.setDiagAdresse(mDiagAdress);
    }

    @Override
    public void exitSvk(@NotNull final SVTParser.SvkContext pContext) {
        SystemverbaukennungVO svk = new SystemverbaukennungVO(mBntn);
        for (SVTParser.SgbmidContext sgbmid : pContext.sgbmid()) {
            TechnischeEinheitVO te = new TechnischeEinheitVO();
            te.parseSGBMID(sgbmid.getText());
            svk.addSGBMID(te);
        }
        mSvt.addSVK(svk);
    }

}
