package com.torvatec.kis.util.parser;

import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.util.RecognitionErrorListener;
import com.torvatec.kis.util.parser.konfigterm.tree.And;
import com.torvatec.kis.util.parser.konfigterm.tree.Identifier;
import com.torvatec.kis.util.parser.konfigterm.tree.IdentifierType;
import com.torvatec.kis.util.parser.konfigterm.tree.Node;
import com.torvatec.kis.util.parser.konfigterm.tree.Not;
import com.torvatec.kis.util.parser.konfigterm.tree.Or;
import com.torvatec.kis.util.parser.konfigterm.tree.Tree;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.log4j.Logger;

/**
 * Ein boolescher Ausdruck wie <code>(A AND B) OR (NOT C)</code>, der durch einen
 * Baum dargestellt wird.
 */
public class BooleanExpression {
	/** Boolescher Ausdruck mit Wert <code>true</code>. */
	public static final BooleanExpression TRUE = new BooleanExpression("TRUE");

	/** Boolescher Ausdruck mit Wert <code>false</code>. */
	public static final BooleanExpression FALSE = new BooleanExpression("FALSE");

	/** Logger fuer diese Klasse. */
	private static final Logger sLOG = LoggerFactory.create();

	/** Baum, welcher den BoolExpr darstellt. */
	private Tree mTree;
	
	/** String, der den BoolExpr darstellt */
	private String mExpression;

	/**
	 * Lexer and parser are kept per instance and fed new input on each evaluate call, so one
	 * instance must not be evaluated from several threads at once.
	 */
	private KISKonfigTermLexer mLexer;
	private KISKonfigTermParser mParser;

	/**
	 * Erzeugt einen neuen Ausdruck mit dem Baum <code>pTree</code>.
	 * 
	 * @param pTree Der Baum, der den Ausdruck definiert.
	 * @param pExpression Der Ausdruck als String.
	 */
	public BooleanExpression(final Tree pTree, final String pExpression) {
		mTree = pTree;
		mExpression = pExpression;
		
		// The lexer is built from mExpression, so the expression must be set before this call.
		createInstanceOfLexerAndParser();
	}

	/**
	 * Konstruktor zum kopieren von BooleanExpressions
	 * @param pExpression der zu kopierende bool-Ausdruck
	 */
	public BooleanExpression(final BooleanExpression pExpression) {
		mTree = pExpression.mTree;
		mExpression = pExpression.mExpression;
		
		createInstanceOfLexerAndParser();
	}

	/**
	 * Erzeugt einen neuen Ausdruck aus einem String
	 * @param pExpression der BoolExpr. als String
	 */
	public BooleanExpression(final String pExpression) {
		mExpression = pExpression;
		
		createInstanceOfLexerAndParser();

		KonfigTermTreeMaker ktTreeMaker = new KonfigTermTreeMaker();
		// Any syntax error is reported through RecognitionErrorListener while the tree is built
		// here.
		ParseTreeWalker.DEFAULT.walk(ktTreeMaker, mParser.konfigTerm());
		// Instances built from a string get their tree from parsing; instances built from a tree
		// keep mExpression only as text for reparsing.
		mTree = ktTreeMaker.getTree();
	}

	private void createInstanceOfLexerAndParser() {
		if ((mLexer == null) && (mParser == null)) {
			// Both stay null only on the first call from a constructor, so each instance creates
			// them exactly once.
			mLexer = new KISKonfigTermLexer(new ANTLRInputStream(mExpression));
			mParser = new KISKonfigTermParser(new CommonTokenStream(mLexer));

			// Removing the default console listeners leaves RecognitionErrorListener as the only
			// error handler.
			mLexer.removeErrorListeners();
			mParser.removeErrorListeners();

			mLexer.addErrorListener(new RecognitionErrorListener());
			mParser.addErrorListener(new RecognitionErrorListener());
		}
	}

	@Override
	/** {@inheritDoc} */
	public String toString() {
		if (mTree == null) {
			return mExpression;
		}
		return mTree.toString();
	}

	/**
	 * Wertet den Boolschen Ausdruck aus, indem die Variablen in pValues durch die
	 * zugehoerigen <code>Boolean</code> darin ersetzt werden.
	 * 
	 * @param pValues
	 *            Map, welche die Identifier dieses Ausdrucks mit einem Booleschen
	 *            Wert assoziiert.
	 * @return Das Ergebnis des Ausdrucks.
	 */
	public final boolean evaluate(final Map<String, Boolean> pValues) {
		return evaluate(pValues, null);
	}

	/**
	 * Wertet den Boolschen Ausdruck aus, indem die Variablen in pValues durch die
	 * zugehoerigen <code>Boolean</code> darin ersetzt werden.
	 * 
	 * @param pValues
	 *            Map, welche die Identifier dieses Ausdrucks mit einem Booleschen
	 *            Wert assoziiert.
	 * @param pTimeCriteria
	 *            Ein String, auf den jeder Zeitraum zu matchen ist. Er muss im Format
	 *            "MMYY" gegeben werden. Wird pTimeCriteria auf null gesetzt, so wird
	 *            auf Zeitraeume immer mit <code>false</code> geantwortet.
	 * @return Das Ergebnis des Ausdrucks.
	 * @throws IllegalArgumentException Falls der Ausdruck nicht ausgewertet werden kann.
	 */
	public final boolean evaluate(final Map<String, Boolean> pValues, final String pTimeCriteria) {
		// An empty map is rejected, even for expressions that have no identifiers, such as "TRUE".
		Precondition.notEmpty(pValues, "pValues");
		if (pTimeCriteria != null) {
			// The first digit must be 0 or 1, which limits the month prefix to 00..19; the month
			// range itself is not checked further.
			Precondition.matches(pTimeCriteria, "pTimeCriteria", "[0-1]\\d\\d\\d");
		}

		// evaluate reparses mExpression, not mTree. Trees built by and, not or expand must
		// therefore keep an mExpression the grammar accepts.
		mLexer.setInputStream(new ANTLRInputStream(mExpression));
		mParser.setTokenStream(new CommonTokenStream(mLexer));

		BooleanEvaluationVisitor bEvalVisitor = new BooleanEvaluationVisitor(pValues, pTimeCriteria);
		try {
			// Laufzeitfehler beim Parsen werden als IllegalArgumentException weitergereicht
			return bEvalVisitor.visit(mParser.konfigTerm()).booleanValue();
		} catch (RuntimeException e) {
			sLOG.warn("Konfigterm parser error", e);
			IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
			iae.initCause(e);
			throw iae;
		}
	}

	/**
	 * Liefert die kanonische Darstellung des BoolExpr.
	 * @return der KanonString
	 */
	public String getCanonString() {
		if (mTree == null) {
			return mExpression;
		}
		return mTree.getCanonString();
	}

	/**
	 * Expandiert den Ausdruck und flacht ihn anschliessend ab.
	 */
	public final void expand() {
		if (mTree != null) {
			// Expanding is followed by flattening so that nested ANDs and ORs that arise from
			// distribution are merged.
			mTree = mTree.expand().flatten();
		}
	}

	/**
	 * Flacht den Baum des Ausdrucks ab.
	 */
	public final void flatten() {
		if (mTree != null) {
			mTree = mTree.flatten();
		}
	}

	/**
	 * @return Ausdruck als Baum
	 */
	public Tree getTree() {
		return mTree;
	}

	/**
	 * Berechnet die Differenz zwischen this und pThat. Das geschieht durch
	 * Berechnung der Erfuellbarkeit von: <br>
	 * - <code>this AND NOT pThat</code> <br>
	 * - <code>pThat AND NOT this</code> <br>
	 * 
	 * @param pThat
	 *            Der Ausdruck, mit dem this verglichen wird.
	 * @return Eine Belegung der Identifier, unter der sich beide Ausdruecke
	 *            unterscheiden, oder <code>null</code>, wenn es keine solche gibt.
	 */
	public Map<String, Boolean> findDiff(final BooleanExpression pThat) {
		// The expressions differ if an assignment makes one true and the other false; this
		// direction is checked first.
		Map<String, Boolean> map1 = and(pThat.not()).satisfiable();
		if (map1 != null) {
			return map1;
		}

		return pThat.and(not()).satisfiable();
	}

	/**
	 * Ueberprueft, ob der boolsche Ausdruck durch eine Belegung seiner Identifier
	 * erfuellbar ist.
	 * 
	 * @return Eine Belegung der Identifier, unter der der Ausdruck <code>true</code>
	 *            wird, oder <code>null</code>, wenn der Ausdruck nicht erfuellbar ist.
	 */
	public Map<String, Boolean> satisfiable() {
		SatisfiabilityChecker checker = new SatisfiabilityChecker(this);
		return (checker.satisfiable() ? checker.getValues() : null);
	}

	/**
	 * Sucht per Backtracking eine erfuellende Belegung, wobei genau ein
	 * Typ-Identifier (beginnend mit "T") auf <code>true</code> gesetzt wird.
	 */
	public static class SatisfiabilityChecker {
		/**
		 * Backtracking state: mCursor is the index of the identifier currently being assigned, and
		 * mValues holds the assignments made so far.
		 */
		private final BooleanExpression mThis;
		private int mCursor = -1;
		private final String[] mIds;
		private final Map<String, Boolean> mValues = new HashMap<String, Boolean>();
		private boolean mTypeIsSet = false;

		public SatisfiabilityChecker(final BooleanExpression pThis) {
			mThis = pThis;
			// Needs a tree; instances with a null mTree throw here.
			Set<String> ids = mThis.mTree.getIdentifiers();
			mIds = ids.toArray(new String[ids.size()]);
		}

		public boolean satisfiable() {
			mCursor++;
			// A complete assignment is only evaluated when exactly one type identifier is true;
			// assignments with no type are never accepted.
			if (mCursor == mIds.length && mTypeIsSet) {
				if (mThis.evaluate(mValues)) {
					return true;
				}
			} else if (mCursor < mIds.length) {
				String nextId = mIds[mCursor];
				// Identifiers starting with "T" are treated as vehicle types, and at most one of
				// them may be true at a time.
				boolean isType = nextId.startsWith("T");
				if (!isType || !mTypeIsSet) {
					if (isType) {
						mTypeIsSet = true;
					}
					mValues.put(nextId, Boolean.TRUE);
					if (satisfiable()) {
						return true;
					}
					if (isType) {
						// Clears the flag when the branch fails, so a later type identifier may
						// become the single true one.
						mTypeIsSet = false;
					}
				}
				mValues.put(nextId, Boolean.FALSE);
				if (satisfiable()) {
					return true;
				}
			}
			// Steps back so that the caller can try the next value at its own level.
			mCursor--;
			return false;
		}

		public Map<String, Boolean> getValues() {
			// This is the live map of the checker and holds the found assignment only after
			// satisfiable() returned true.
			return mValues;
		}
	}
	
	
	/**
	 * Liefert eine Konjunktion des BoolExpr. mit einem zweiten BooleanExpr.
	 * 
	 * @param pOtherBe der andere BoolExpr.
	 * @return der Konjunktions-BoolExpr.
	 */
	public BooleanExpression and(final BooleanExpression pOtherBe) {
		int numberOfChildren = 0;
		// Nested ANDs are merged into a single And, e.g. (A AND B) and C gives three children.
		numberOfChildren += (mTree instanceof And) ? ((And) mTree).getChildren().length : 1;
		numberOfChildren += (pOtherBe.mTree instanceof And)
				? ((Node) pOtherBe.mTree).getChildren().length : 1;
		And and = new And(numberOfChildren);
		if (mTree instanceof And) {
			for (Tree child : ((Node) mTree).getChildren()) {
				and.addChild(child);
			}
		} else {
			and.addChild(mTree);
		}
		if (pOtherBe.mTree instanceof And) {
			for (Tree child : ((Node) pOtherBe.mTree).getChildren()) {
				and.addChild(child);
			}
		} else {
			and.addChild(pOtherBe.mTree);
		}
		// The "+" in this string is how the AND is written, so the AND-ed text is built from the
		// wrapped parts; evaluate reparses exactly this text.
		return new BooleanExpression(and, "(" + mExpression + ")+(" + pOtherBe.mExpression + ")");
	}
	
	/**
	 * Negiert den BoolExpr. des Objekts
	 * 
	 * @return neuer negierter BoolExpr.
	 */
	public BooleanExpression not() {
		Not not = new Not();
		not.addChild(mTree);
		return new BooleanExpression(not, "-(" + mExpression + ")");
	}
	
	/**
	 * Liefert eine Disjunktion des BoolExpr. mit einem zweiten BooleanExpr.
	 * 
	 * @param pOtherBe der andere BoolExpr.
	 * @return der Disjunktions-BoolExpr.
	 */
	public BooleanExpression or(final BooleanExpression pOtherBe) {
		int numberOfChildren = 0;
		numberOfChildren += (mTree instanceof Or) ? ((Node) mTree).getChildren().length : 1;
		numberOfChildren += (pOtherBe.mTree instanceof Or)
				? ((Node) pOtherBe.mTree).getChildren().length : 1;
		Or or = new Or(numberOfChildren);
		if (mTree instanceof Or) {
			for (Tree child : ((Node) mTree).getChildren()) {
				or.addChild(child);
			}
		} else {
			or.addChild(mTree);
		}
		if (pOtherBe.mTree instanceof Or) {
			for (Tree child : ((Node) pOtherBe.mTree).getChildren()) {
				or.addChild(child);
			}
		} else {
			or.addChild(pOtherBe.mTree);
		}
		// The operands are not put in parentheses, which matches OR having the lowest precedence.
		return new BooleanExpression(or, mExpression + '/' + pOtherBe.mExpression);
	}

	/**
	 * Zerlegt den Ausdruck nach Fahrzeugtypen.
	 * 
	 * @return Eine Map, die jeden Restterm (Ausdruck ohne Fahrzeugtyp-Term) auf
	 *            die Oder-Verknuepfung der zugehoerigen Fahrzeugtyp-Terme abbildet.
	 *            Restterme ohne Fahrzeugtyp werden auf <code>TRUE</code> abgebildet.
	 * @throws IllegalArgumentException Falls die Struktur des Ausdrucks keine
	 *            Zerlegung erlaubt.
	 */
	public Map<BooleanExpression, BooleanExpression> separateByTypes() {
		Map<BooleanExpression, BooleanExpression> result = new HashMap<BooleanExpression, BooleanExpression>();

		// A tree-less expression is mapped as a whole to TRUE. No later branch matches a null
		// tree, so the final return gives this map.
		if (mTree == null) {
			result.put(new BooleanExpression(this), TRUE);
		}

		/** mTree ist Oder */
		if (mTree instanceof Or) {
			// Each OR branch must either contain no vehicle type, be an AND with one type term, or
			// be a single identifier.
			for (Tree child : ((Or) mTree).getChildren()) {
				if (!child.contains(IdentifierType.FAHRZEUGTYP)) {
					result.put(new BooleanExpression(child, child.getCanonString()), TRUE);
					continue;
				}
				if (child instanceof And) {
					/** child hängt von mindestens einem T/ Identifier ab */
					separateByTypesHelper(result, (And) child);
				} else if (child instanceof Or) {
					throw new IllegalArgumentException("Bad BooleanExpression structure! "
							+ "OR-Term must not contain OR-Term containing a "
							+ "FAHRZEUGTYP, try 'expand()' before 'separateByTypes()'.");
				} else if (child instanceof Not) {
					throw new IllegalArgumentException("Bad BooleanExpression structure! "
							+ "OR-Term must not contain NOT-Term containing a FAHRZEUGTYP.");
				} else if (child instanceof Identifier) {
					/** child ist ein einzelner T/ Identifier */
					updateResultMapHelper(result, TRUE, child);
				}
			}
			return result;
		}
		
		/** mTree ist Und */
		if (mTree instanceof And) {
			separateByTypesHelper(result, (And) mTree);
			return result;
		}
		
		/** mTree ist Not */
		if (mTree instanceof Not) {
			if (mTree.contains(IdentifierType.FAHRZEUGTYP)) {
				/** mTree=NOT enthält T/ */
				throw new IllegalArgumentException("Bad BooleanExpression structure! "
						+ "NOT-Term must not contain FAHRZEUGTYP.");
			}
			/** mTree=NOT enthält nicht T/ */
			result.put(new BooleanExpression(mTree, mExpression), TRUE);
			return result;
		} else if (mTree instanceof Identifier) {
			/** mTree=Identifier ist T/ */
			if (((Identifier) mTree).getIdentifierType() == IdentifierType.FAHRZEUGTYP) {
				result.put(TRUE, new BooleanExpression(mTree, mExpression));
			} else {
				result.put(new BooleanExpression(mTree, mExpression), TRUE);
			}
			return result;
		} else {
			return result;
		}
	}
	
	/**
	 * Helfermethode fuer <code>separateByTypes</code>.
	 * Trennt den Fahrzeugtyp-Term von den uebrigen Kindern von pAnd und traegt
	 * beide in pResult ein.
	 * @param pResult Map von Zwischenergebnissen der Methode <code>separateByTypes</code>
	 * @param pAnd der zu zerlegende Und-Term
	 * @see #separateByTypes()
	 */
	private static void separateByTypesHelper(final 
			Map<BooleanExpression, BooleanExpression> pResult, final And pAnd) {
		if (!pAnd.contains(IdentifierType.FAHRZEUGTYP)) {
			pResult.put(new BooleanExpression(pAnd, pAnd.getCanonString()), TRUE);
			return;
		}
		Tree[] children = pAnd.getChildren();
		Tree fahrzeugtypTerm = null;
		// Sized for all children but one, because exactly one child may hold the vehicle type.
		And and = new And(children.length - 1);
		for (Tree child : children) {
			if (child.contains(IdentifierType.FAHRZEUGTYP)) {
				// Two children with vehicle types cannot be split into one rest term, so this is
				// rejected.
				if (fahrzeugtypTerm != null) {
					throw new IllegalArgumentException("Bad BooleanExpression structure!" 
							+ " Found two terms containing a FAHRZEUGTYP");
				}
				fahrzeugtypTerm = child;
			} else {
				and.addChild(child);
			}
		}
		updateResultMapHelper(pResult, new BooleanExpression(and, 
				and.getCanonString()), fahrzeugtypTerm);
	}
	
	/**
	 * Helfermethode fuer <code>separateByTypesHelper</code>.
	 * Ergaenzt den Eintrag zu pKey in pMap um den Fahrzeugtyp-Term.
	 * @param pMap Result-Map der Methode <code>separateByTypesHelper</code>.
	 * @param pKey Der Key zu dem ein T/ Identifer Term hinzugefuegt wird.
	 * @param pFahrzeugterm Der T/ Identifer Term, muss Or oder Identifier sein.
	 */
	private static void updateResultMapHelper(final 
			Map<BooleanExpression, BooleanExpression> pMap,
			final BooleanExpression pKey, final Tree pFahrzeugterm) {
		Precondition.notNull(pMap, "pMap");
		Precondition.notNull(pKey, "pKey");
		Precondition.notNull(pFahrzeugterm, "pFahrzeugterm");
		Or or;
		if (pFahrzeugterm instanceof Or) {
			or = (Or) pFahrzeugterm;
		} else if (pFahrzeugterm instanceof Identifier) {
			or = new Or(1);
			or.addChild(pFahrzeugterm);
		} else {
			throw new IllegalArgumentException("pFahrzeugterm must be Or or Identifier");
		}
		BooleanExpression value = pMap.get(pKey);
		// A rest term that holds without a type already maps to TRUE, which an Or of type terms
		// cannot widen.
		if (TRUE.equals(value)) {
			return;
		}
		if (value != null) {
			// Keys equal by canonical string share one entry. Their type terms are OR-ed together,
			// so the stored value must be an Or.
			or = Or.concatenate((Or) value.getTree(), or);
			or.eliminateDuplicates();
		}
		pMap.put(pKey, new BooleanExpression(or, or.getCanonString()));
	}

	/**
	 * Liefert den HashCode des Ausdrucks
	 * @return den HashCode
	 */
	@Override
	public int hashCode() {
		String s = getCanonString();
		// Hashing by canonical string matches equals, which keeps hashCode and equals consistent
		// for use as map keys.
		return (s != null ? s.hashCode() : "".hashCode());
	}
	
	/**
	 * Vergleicht den Ausdruck anhand der kanonischen Darstellung mit einem anderen.
	 * @param pObject das andere Objekt
	 * @return true, wenn Objekt und Ausdruck gleich sind
	 */
	@Override
	public boolean equals(final Object pObject) {
		if (!(pObject instanceof BooleanExpression)) {
			return false;
		}
		BooleanExpression expression = (BooleanExpression) pObject;
		return new EqualsBuilder()
			.append(getCanonString(), expression.getCanonString())
			.isEquals();
	}
}
