/*
 * Turns SVT and BestellListe text into value objects through the same pipeline: lexer, token
 * stream, parser, then a fresh listener walked over the finished parse tree. Each call builds its
 * own walker, so no parse state carries from one call to the next. Null input and runtime failures
 * while parsing or walking reach the caller as IllegalArgumentException.
 */
package com.torvatec.kis.awl.transport.parser;

import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.RecognitionErrorListener;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.apache.log4j.Logger;

public final class ValueObjectParser {

    private static final Logger sLOG = LoggerFactory.create();

    private ValueObjectParser() {
    }

    public static SystemverbautabelleVO parseSVT(final String pSVT) {
        if (pSVT == null) {
            throw new IllegalArgumentException("SVT must not be null");
        }
        SVTLexer lexer = new SVTLexer(new ANTLRInputStream(pSVT));
        // The listener is added alongside ANTLR's default console listener, not in place of it,
        // and the parser gets its own instance below.
        lexer.addErrorListener(new RecognitionErrorListener());
        SVTParser parser = new SVTParser(new CommonTokenStream(lexer));
        parser.addErrorListener(new RecognitionErrorListener());
        SVTWalker loader = new SVTWalker();

        try {
            // parser.svt() returns the complete tree before the walk starts, so no walker callback
            // runs until parsing has finished.
            ParseTreeWalker.DEFAULT.walk(loader, parser.svt());
            SystemverbautabelleVO svt = loader.getSvt();
            return svt;
        } catch (RuntimeException e) {
            sLOG.warn("SVT parser error", e);
            // The new exception keeps the original message and, through initCause, the original
            // stack trace; only this SVT path also logs a warning.
            IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
            iae.initCause(e);
            throw iae;
        }

    }

    /**
     * Like parseSVT, lexer and parser get the recognition listener; unlike parseSVT, failures are
     * not logged; runtime exceptions are still wrapped as IllegalArgumentException.
     */
    public static BestellListeVO parseBestellListe(final String pBestellListe) {
        if (pBestellListe == null) {
            throw new IllegalArgumentException("BestellListe must not be null");
        }
        
        BestellListeLexer lexer = new BestellListeLexer(new ANTLRInputStream(pBestellListe));
        lexer.addErrorListener(new RecognitionErrorListener());
        
        BestellListeParser parser = new BestellListeParser(new CommonTokenStream(lexer));
        parser.addErrorListener(new RecognitionErrorListener());
        
        BestellListeWalker loader = new BestellListeWalker();

        try {
            ParseTreeWalker.DEFAULT.walk(loader, parser.bestellliste());
            
            // The result is read only after the walk has finished, once the walker has seen every
            // exit event.
            BestellListeVO bl = loader.parseBestellListe();
            
            return bl;            
        } catch (RuntimeException e) {
            IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
            iae.initCause(e);
            throw iae;
        }
    }

}
