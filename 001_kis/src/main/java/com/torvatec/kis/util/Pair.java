package com.torvatec.kis.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * hold a pair of objects
 *
 * @param <L> left type
 * @param <R> right type
 */
public class Pair<L, R> implements Serializable {

	/**
	 * Changing this value makes previously serialized pairs unreadable.
	 */
	private static final long serialVersionUID = 2L;


	/**
	 * Returns a new pair
	 *
	 * @param pLeft  left entry
	 * @param pRight right entry
	 * @param <A>    some type
	 * @param <B>    some other type
	 * @return a new pair
	 */
	public static <A, B> Pair<A, B> create(final A pLeft, final B pRight) {
		return new Pair<A, B>(pLeft, pRight);
	}

	/**
	 * Returns a new pair if both parameters ara not null
	 *
	 * @param pLeft  left entry
	 * @param pRight right entry
	 * @param <A>    some type
	 * @param <B>    some other type
	 * @return a new pair, or <code>null</code> if one of the parameters is <code>null</code>
	 */
	public static <A, B> Pair<A, B> createComplete(final A pLeft, final B pRight) {
		if (pLeft == null || pRight == null)
			return null;
		else
			return create(pLeft, pRight);
	}

	/**
	 * copy constructor
	 *
	 * @param pOther other pair
	 */
	public Pair(final Pair<L, R> pOther) {
		// Shallow copy: both pairs share the same left and right objects. A null pOther throws
		// NullPointerException.
		mLeft = pOther.mLeft;
		mRight = pOther.mRight;
	}

	/**
	 * default constructor
	 *
	 * @param pLeft  left
	 * @param pRight right
	 */
	public Pair(final L pLeft, final R pRight) {
		mLeft = pLeft;
		mRight = pRight;
	}


	/**
	 * Returns the right side of this pair
	 *
	 * @return right entry
	 */
	public R getRight() {
		return mRight;
	}

	/**
	 * Returns the left side of this pair
	 *
	 * @return left entry
	 */
	public L getLeft() {
		return mLeft;
	}


	/**
	 * Returns true only if right and left side of this pair are is not null
	 *
	 * @return <code>true</code> if both right and left side are not null, <code>false</code> otherwise
	 */
	public boolean isComplete() {
		return mLeft != null && mRight != null;
	}

	///////////////////////////////////////////////////////////////////
	/////////////// Methods from interface Object /////////////////////

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// Left is mixed in before right, so swapped pairs usually hash differently, and a null
		// side counts as 0. Example: hashes 1 and 2 give (31*1+1)*31+2 = 994.
		result = prime * result + ((mLeft == null) ? 0 : mLeft.hashCode());
		result = prime * result + ((mRight == null) ? 0 : mRight.hashCode());

		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object pObj) {
		if (this == pObj)
			return true;
		if (pObj == null)
			return false;
		// Type arguments are not compared at runtime, so two pairs with equal elements are equal
		// whatever their declared types.
		if (!(pObj instanceof Pair))
			return false;
		Pair other = (Pair) pObj;
		if (mLeft == null) {
			if (other.mLeft != null)
				return false;
		} else if (!mLeft.equals(other.mLeft))
			return false;
		if (mRight == null) {
			if (other.mRight != null)
				return false;
		} else if (!mRight.equals(other.mRight))
			return false;

		return true;
	}


	/////////////////////////////////////////////////////////////

	/**
	 * create a new pair of Comparable elements.<br>
	 * The new Pair ist 'sorted', e.g. <b>left <= right</b><br>
	 * if one of the arguments is <code>null</code> the result
	 * has a <code>null</code> in left
	 *
	 * @param pLeft  left element
	 * @param pRight right element
	 * @param <T>    Some comparable type
	 * @return the sorted pair
	 * @see #sorted
	 */
	public static <T extends Comparable<T>> Pair<T, T> createSorted(final T pLeft, final T pRight) {
		// The result of sorted is copied once more through the copy constructor.
		return new Pair<T, T>(sorted(pLeft, pRight));
	}

	/**
	 * sort 2 elements.<br>
	 * if one of the arguments is <code>null</code> the result
	 * has a <code>null</code> in left
	 *
	 * @param pLeft  left element
	 * @param pRight right element
	 * @param <T>    Some comparable type
	 * @return the sorted pair
	 * @see #createSorted
	 */
	private static <T extends Comparable<T>> Pair<T, T> sorted(final T pLeft, final T pRight) {
		// A null argument always ends up on the left and the other value on the right. Two nulls
		// give [null,null].
		if (pLeft == null) {
			return new Pair<T, T>(null, pRight);
		} else if (pRight == null) {
			// The non-null left value moves to the right so that null stays on the left.
			return new Pair<T, T>(null, pLeft);
		} else if (pLeft.compareTo(pRight) < 0) {
			// left elem first
			return new Pair<T, T>(pLeft, pRight);
		} else {
			// right elem first
			return new Pair<T, T>(pRight, pLeft);
		}
	}

	/////////////////////////////////////////////////////////////

	@Override
	public String toString() {
		return "[" + mLeft + "," + mRight + "]";
	}


	/**
	 * transposes the pair into a collection of pairs.
	 * <p/>
	 * <b>[[A1,A2,A3],[B1,B2,B3]]</b> => <b>[[A1,B1],[A2,B2],[A3,B3]]</b>
	 *
	 * @param pPair Pair of collections
	 * @param <A>   some type
	 * @param <B>   some other type
	 * @return 'transponierth' pair
	 *
	 */
	public static <A, B> Collection<Pair<A, B>> transpose(final Pair<? extends Collection<? extends A>, ? extends Collection<? extends B>> pPair) {
		Precondition.notNull(pPair, "pPair");
		final Collection<? extends A> left = pPair.getLeft();
		final Collection<? extends B> right = pPair.getRight();
		// The size check comes before iterating, so no pair is built when the sizes differ. The
		// exception is IllegalStateException, not IllegalArgumentException.
		final int n = left.size();

		if (n != right.size()) {
			throw new IllegalStateException("both collections must have same size, got '" + n + "' and '" + right.size() + "' instead.");
		}

		final List<Pair<A, B>> result = new ArrayList<Pair<A, B>>(n);

		Iterator<? extends A> leftIterator = left.iterator();
		Iterator<? extends B> rightIterator = right.iterator();

		// Elements are paired by each collection's own iteration order. For unordered collections
		// the pairing is therefore not predictable.
		for (int i = 0; i < n; i++) {
			//noinspection unchecked
			result.add(new Pair(leftIterator.next(), rightIterator.next()));
		}

		return result;
	}

	/**
	 * transposes an collection of pairs into a pair of collections.
	 * <p/>
	 * <b>[[A1,B1],[A2,B2],[A3,B3]]</b> => <b>[[A1,A2,A3],[B1,B2,B3]]</b>
	 *
	 * @param pPairs Pair of collections
	 * @param <A>   some type
	 * @param <B>   some other type
	 * @return 'transponierth' pair
	 *
	 */
	public static <A, B> Pair<Collection<A>, Collection<B>> transpose(final Collection<? extends Pair<? extends A, ? extends B>> pPairs) {
		Precondition.notNull(pPairs, "pPairs");
		final int n = pPairs.size();
		final List<A> left = new ArrayList<A>(n);
		final List<B> right = new ArrayList<B>(n);

		// A null element in pPairs throws NullPointerException. Both result lists keep the
		// iteration order of pPairs.
		for (Pair<? extends A, ? extends B> pair : pPairs) {
			left.add(pair.getLeft());
			right.add(pair.getRight());
		}

		return new Pair<Collection<A>, Collection<B>>(left, right);
	}


	/**
	 * compute pairs for the cartesian product of pAs x pBs
	 *
	 * @param pAs   some objects
	 * @param pBs   some objects
	 * @param <A> some type
	 * @param <B> some other type
	 * @return list of pairs. it contains <b>pAs.size()*pBs.size()</b> elements
	 * @throws IllegalArgumentException if an argumment is <code>null</code>
	 */
	public static <A, B> List<Pair<A, B>> cartesianProduct(final Collection<? extends A> pAs, final Collection<? extends B> pBs) {
		Precondition.notNull(pAs, "pAs");
		Precondition.notNull(pBs, "pBs");

		// Capacity is the product of the sizes as an int, e.g. 3 x 4 reserves 12 slots.
		List<Pair<A, B>> result = new ArrayList<Pair<A, B>>(pAs.size() * pBs.size());

		//noinspection unchecked
		for (A a : pAs) {
			// All of pBs is paired with one a before moving on: [a1,a2] x [b1,b2] gives
			// [a1,b1],[a1,b2],[a2,b1],[a2,b2].
			for (B b : pBs) {
				result.add(new Pair(a, b));
			}
		}

		return result;
	}


	/**
	 * compute the minimum of two pair member.
	 * <p><b>null <= some ANL|SNR</b></p>
	 *
	 * @param <T>   Comparable concerned type
	 * @param pPair pair to compute
	 * @return min value
	 *
	 */
	public static <T extends Comparable<? super T>> T min(final Pair<T, T> pPair) {
		Precondition.notNull(pPair, "pPair");

		final T left = pPair.getLeft();
		final T right = pPair.getRight();

		// Null on either side gives null. On a tie the left element is returned.
		return left == null ? null : (right == null ? null : left.compareTo(right) > 0 ? right : left);
	}

	/**
	 * compute the maximum of two pair member.
	 * <p><b>some ANL|SNR <= null</b></p>
	 *
	 * @param <T>   Comparable concerned type
	 * @param pPair pair to compute
	 * @return max value
	 *
	 */
	public static <T extends Comparable<? super T>> T max(final Pair<T, T> pPair) {
		Precondition.notNull(pPair, "pPair");

		final T left = pPair.getLeft();
		final T right = pPair.getRight();

		// A null side is skipped; the result is null only if both sides are null. On a tie the
		// right element is returned.
		return left == null ? right : (right == null ? left : left.compareTo(right) > 0 ? left : right);
	}

	/////////////////////////////////////////////////////////////

	public final static SerializableComparator<Pair<? extends Comparable<?>, ? extends Comparable<?>>> COMPARATOR =
			new SerializableComparator<Pair<? extends Comparable<?>, ? extends Comparable<?>>>() {

				// Kept separate from the class version because the comparator is serialized on its
				// own.
				private static final long serialVersionUID = 3625428226299930593L;

				@Override
				public int compare(Pair<? extends Comparable<?>, ? extends Comparable<?>> pPair1, Pair<? extends Comparable<?>, ? extends Comparable<?>> pPair2) {
					// Null pairs sort before all others. Otherwise left is compared first and
					// right only breaks ties. CompareToBuilder orders null elements before
					// non-null ones, and non-null elements on the same side must be comparable
					// with each other.
					if (pPair1 == null)
						return pPair2 == null ? 0 : -1;    // null first
					else if (pPair2 == null)
						return 1;    // null first
					else
						return new CompareToBuilder().
								append(pPair1.getLeft(), pPair2.getLeft()).
								append(pPair1.getRight(), pPair2.getRight()).
								toComparison();
				}
			};

	/**
	 * hold left part of pair
	 */
	private final L mLeft;

	/**
	 * hold right part of pair
	 */
	private final R mRight;
}

//~ EOF
