/*
 * Listens to an ANTLR walk over a parsed order list and builds one BNTNVarianteInstanzVO per bovi
 * rule. ANTLR fires a rule's exit only after all its children have exited, so the callbacks pass
 * results upward through fields: exitBntn reads the address exitDa stored last, exitSvk uses the
 * latest BNTN, exitTeList and exitLtList fill the lists exitBestellbaresTeil consumes, and
 * exitBovi combines the latest SVK and part.
 */
package com.torvatec.kis.awl.transport.parser;

import com.torvatec.kis.awl.transport.BNTNVarianteInstanzVO;
import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.BestellbaresTeilVO;
import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * BestellListeWalker ist dafuer verantwortlich, aus der Bestelliste in einem Bestelllisten-Baum
 * (AST) alle Bo-Vi-Informationen mitsamt SVK und bestellbare Teile zu lesen und sie als
 * BNTNVarianteInstanzVO-Strukturen aufzubauen.
 */
public class BestellListeWalker extends BestellListeBaseListener
{
	/**
	 * Basis 16 fuer HEX-Format
	 */
	private static final int HEX_RADIX = 16;

	/**
	 * Never reset, so a second walk with the same instance appends to the first walk's results.
	 */
	private List<BNTNVarianteInstanzVO> mBovis = new ArrayList<>();
	
	private SystemverbaukennungVO mSvk;
	
	private BestellbaresTeilVO mBestellbaresTeil;
	
	/**
	 * Last address parsed by exitDa; stays 0 until the first da rule exits.
	 */
	private int mDiagAdress;
	
	private BordnetzteilnehmerVO mBntn;
	
	private List<LogistischesTeil> mLUs = new ArrayList<>();
	
	private List<TechnischeEinheit> mTEs = new ArrayList<>();


	/**
	 * Liefert die gesammelten Bo-Vi Strukturen als BestellListeVO.
	 */
	public BestellListeVO parseBestellListe()
	{
		return new BestellListeVO(mBovis);
	}

	@Override
	public void exitBovi(BestellListeParser.BoviContext pContext)
	{
		// The bovi's own part gets typ 0, while parts in an ltList get 7 and a bestellbaresTeil
		// its parsed typ.
		LogistischesTeilVO lt = parseLT(pContext.lt(), 0);
		BNTNVarianteInstanzVO e = new BNTNVarianteInstanzVO(lt.getSachnummerTAIS(), lt.getNameTAIS(), mSvk, mBestellbaresTeil);
		mBovis.add(e);
		
		// aufraeumen
		mSvk = null;
		// Resetting both means a later bovi without its own svk or bestellbaresTeil gets null
		// instead of this bovi's values.
		mBestellbaresTeil = null;
	}

	@Override
	public void exitBestellbaresTeil(BestellListeParser.BestellbaresTeilContext pContext)
	{
		// Parsed as decimal; text that is not a valid int throws NumberFormatException and stops
		// the walk.
		int typ = Integer.parseInt(pContext.typ().number().getText());
		LogistischesTeilVO lt = parseLT(pContext.lt(), typ);
		
		BestellListeParser.ZusatztextContext zusatztextCtx = pContext.zusatztext();
		// zusatztext is optional, hence the null check; replace removes every double quote, so
		// "Text" becomes Text.
		String zusatztext = zusatztextCtx != null ? zusatztextCtx.STRING().getText().replace("\"", "") : null;
		
		mBestellbaresTeil = new BestellbaresTeilVO(lt.getSachnummerTAIS(), lt.getNameTAIS(), typ, zusatztext, mTEs, mLUs);
		// aufraeumen
		mTEs.clear();
		mLUs.clear();
	}
	
	@Override
	public void exitTeList(BestellListeParser.TeListContext pContext)
	{
		for (BestellListeParser.SgbmidContext sgbmidContext : pContext.sgbmid())
		{
			TechnischeEinheitVO te = new TechnischeEinheitVO();
			te.parseSGBMID(sgbmidContext.getText());
			mTEs.add(te);
		}
	}
	
	@Override
	public void exitLtList(BestellListeParser.LtListContext pContext)
	{
		for (BestellListeParser.LtContext ltCtx : pContext.lt())
		{
			LogistischesTeilVO lt = parseLT(ltCtx, 7);
			mLUs.add(lt);
		}
	}
	
	@Override
	public void exitDa(BestellListeParser.DaContext pCtx)
	{
		// Hex text, e.g. 1A gives 26; values above 7FFFFFFF throw NumberFormatException.
		mDiagAdress  = Integer.parseInt(pCtx.hexnumber().getText(), HEX_RADIX);
	}
	
	@Override
	public void exitBntn(BestellListeParser.BntnContext pCtx)
	{
		String name = pCtx.name().getText();
		mBntn = new BordnetzteilnehmerVO();
		mBntn.setName(name);
		mBntn.setDiagAdresse(mDiagAdress);
	}
	
	@Override
	public void exitSvk(BestellListeParser.SvkContext pCtx)
	{
		SystemverbaukennungVO svk = new SystemverbaukennungVO(mBntn);
		for (BestellListeParser.SgbmidContext sgbmid : pCtx.sgbmid())
		{
			TechnischeEinheitVO te = new TechnischeEinheitVO();
			te.parseSGBMID(sgbmid.getText());
			svk.addSGBMID(te);
		}
		mSvk = svk;
	}


	private LogistischesTeilVO parseLT(BestellListeParser.LtContext pLtContext, int pTyp)
	{
		// wenn kein STRING gesetzt ist, soll es auf null gesetzt werden.
		// Die Grammatik nutzt den leeren String (""), wenn das Attribut "name" nicht gesetzt wurde
		TerminalNode ltNode = pLtContext.STRING();
		// Any other text has all quotes stripped, e.g. "Tuer" becomes Tuer.
		String nameTais = ltNode != null && !ltNode.getText().equals("\"\"") ? ltNode.getText().replace("\"", "") : null;
		return new LogistischesTeilVO(pLtContext.number().getText(), nameTais, pTyp);
	}
}
