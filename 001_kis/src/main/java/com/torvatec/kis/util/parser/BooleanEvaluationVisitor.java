package com.torvatec.kis.util.parser;

import java.util.Comparator;
import java.util.Map;

import org.antlr.v4.runtime.misc.NotNull;

/**
 * Basis-Visitor, um Boolesche Ausdruecke auszuwerten.
 */
public class BooleanEvaluationVisitor extends KISKonfigTermBaseVisitor<Boolean> {

	/**
	 * Die Werte, die in dem Visitor fuer Identifier verwendet werden
	 */
	private Map<String, Boolean> mValues;
	
	/**
	 * Zeitraum, auf den gegen Zeitraeume gematcht werden soll
	 */
	private String mTimeCriteria;
	
	/**
	 * Ein interner Comparator, mit dem ein kompletter Zeitraum (wie der mTimeCriteria) nach
	 * seiner zeitlichen Reihenfolge sortiert werden kann
	 */
	private final Comparator<String> mComparator = new TimeCriteriaComparator();
	
	/**
	 * Erzeugt einen neuen Kontext zum Auswerten eines BoolExpr.
	 * 
	 * @param pValues
	 *            Eine Map, die jedem Identifier einen Booleschen Wert zuordnet.
	 * @param pTimeCriteria
	 *            Der Zeitraum, auf den gegen Zeitraeume gematcht werden soll. Falls
	 *            <code>null</code>, wird bei allen Zeitraum-Tests <code>false</code>
	 *            geliefert.
	 */
	public BooleanEvaluationVisitor(final Map<String, Boolean> pValues, final String pTimeCriteria) {
		mValues = pValues;
		mTimeCriteria = pTimeCriteria;
	}
	
	// Klasse, die zwei Zeitraeume in der Form MMYY anhand ihres Datums vergleicht
	private static final class TimeCriteriaComparator implements Comparator<String> {
		/** {@inheritDoc} */
		@Override
		public int compare(final String pLeft, final String pRight) {
			// Both strings must be at least two characters long, in the form MMYY; shorter input
			// throws StringIndexOutOfBoundsException.
			String leftYear = pLeft.substring(2);
			String rightYear = pRight.substring(2);
			// Year comes first so that 1299 sorts before 0100. The comparison is textual, so "99"
			// counts as later than "00".
			int result = leftYear.compareTo(rightYear);
			if (result == 0) {
				// Jahr ist dasselbe: Monat vergleichen
				String leftMonth = pLeft.substring(0, 2);
				String rightMonth = pRight.substring(0, 2);
				result = leftMonth.compareTo(rightMonth);
			}
			return result;
		}
	}
	
	@Override
	public Boolean visitKonfigTerm(@NotNull final KISKonfigTermParser.KonfigTermContext pKonfigTermContext) {
		// Evaluation starts at the term, so the top-level context adds no logic of its own.
		return visit(pKonfigTermContext.term());
	}
	
	@Override
	public Boolean visitTerm(@NotNull final KISKonfigTermParser.TermContext pTermContext) {
		// OR with short-circuit: the first true and-branch ends evaluation, and later branches are
		// never visited.
		for (KISKonfigTermParser.AndExprContext and : pTermContext.andExpr()) {
			boolean bool = visit(and);
			if (bool) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public Boolean visitAndExpr(@NotNull final KISKonfigTermParser.AndExprContext pAndExprContext) {
		// AND with short-circuit: the first false operand ends evaluation; an empty list gives
		// true.
		for (KISKonfigTermParser.NotExprContext not : pAndExprContext.notExpr()) {
			boolean bool = visit(not);
			if (!bool) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public Boolean visitNotExpr(@NotNull final KISKonfigTermParser.NotExprContext pNotExprContext) {
		boolean bool = visit(pNotExprContext.atom());
		// Without NOT the atom value is returned unchanged; with NOT it is inverted.
		return (pNotExprContext.NOT() == null) == bool;
	}
	
	@Override
	public Boolean visitAtom(@NotNull final KISKonfigTermParser.AtomContext pAtomContext) {
		boolean result;
		if (pAtomContext.TRUE() != null) {
			result = true;
		} else if (pAtomContext.FALSE() != null) {
			result = false;
		} else if (pAtomContext.LPAREN() != null) {
			result = visit(pAtomContext.term());
		} else {
			String identifier = "";
			boolean bool = false;
			if (pAtomContext.ZEITRAUM() != null) {
				String zeitraum = pAtomContext.ZEITRAUM().getText();
				// Es wird jede Moeglichkeit gesucht, wie der Operator aussehen kann:
				// <>, >=, <=, >, <, =.
				// Die Abfragen und Substrings nach diesem Operator dienen dazu alle moeglichen zu unterstuetzen!
				if (zeitraum.startsWith("<>")) {
					bool = mTimeCriteria == null 
						? false
						: !mTimeCriteria.equals(zeitraum.substring(2));
				} else if (zeitraum.startsWith(">=")) {
					bool = mTimeCriteria == null 
						? false
						: mComparator.compare(mTimeCriteria, zeitraum.substring(2)) >= 0;
				} else if (zeitraum.startsWith("<=")) {
					bool = mTimeCriteria == null
						? false
						: mComparator.compare(mTimeCriteria, zeitraum.substring(2)) <= 0;
				} else if (zeitraum.startsWith(">")) {
					bool = mTimeCriteria == null
						? false
						: mComparator.compare(mTimeCriteria, zeitraum.substring(1)) > 0;
				} else if (zeitraum.startsWith("<")) {
					bool = mTimeCriteria == null
						? false
						: mComparator.compare(mTimeCriteria, zeitraum.substring(1)) < 0;
				} else if (zeitraum.startsWith("=")) {
					bool = mTimeCriteria == null
						? false
						: mTimeCriteria.equals(zeitraum.substring(1));
				}
			} else if (pAtomContext.typeAttributes() != null) {
				// Identifiers missing from the map count as false, just like an explicit false.
				Boolean value = mValues.get(pAtomContext.typeAttributes().getText());
				bool = value != null && value.booleanValue() == true;
			} else {
				if (pAtomContext.FAHRZEUGTYP() != null) {
					identifier = pAtomContext.FAHRZEUGTYP().getText();
				} else if (pAtomContext.LACK() != null) {
					identifier = pAtomContext.LACK().getText();
				} else if (pAtomContext.POLSTER() != null) {
					identifier = pAtomContext.POLSTER().getText();
				} else if (pAtomContext.SONDERAUSSTATTUNG() != null) {
					identifier = pAtomContext.SONDERAUSSTATTUNG().getText();
				} else if (pAtomContext.EWORT() != null) {
					identifier = pAtomContext.EWORT().getText();
				} else if (pAtomContext.KWORT() != null) {
					identifier = pAtomContext.KWORT().getText();
				}
				// If none of the token kinds matched, the identifier stays "" and is looked up
				// like any other key.
				Boolean value = mValues.get(identifier); 
				bool = value != null && value.booleanValue() == true;
			}
			result = bool;
		}
		return result;
	}
}
