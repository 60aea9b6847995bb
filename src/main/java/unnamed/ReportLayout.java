/*
 * Holds a report layout as a plain data model: a top-level object with two lists of sections,
 * where each section holds rows and each row holds metrics and string labels. Every accessor reads
 * or writes one field inside the same timing step, which notes the current time, computes the
 * elapsed milliseconds after the access and prints that figure only when it exceeds a fixed
 * constant. equals and hashCode work on field values read through the getters, so comparing two
 * layouts walks down through ArrayList equality into sections, rows and metrics. Setters store the
 * caller's list objects by reference, so later changes to those lists show through every level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Both section lists start null until their setters run; equals and hashCode treat null as its own
 * value, separate from an empty list.
 */
public class ReportLayout {
	public static final int HEADER_COUNT = 2;
	public static final int FOOTER_COUNT = 5;
	/**
	 * The getter hands out this same list object, so a caller that adds or removes sections
	 * changes this layout's hashCode, which matters if the layout sits in a hash-based collection.
	 */
	private ArrayList<Section> primarySections;
	private ArrayList<Section> secondarySections;

	public ArrayList<Section> getSecondarySections() {
		// Timing step repeated in every accessor: begin is read before the field access and
		// epsilon holds the milliseconds elapsed since then.
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		ArrayList<Section> result = secondarySections;
		epsilon = System.currentTimeMillis() - begin;
		// The print runs only when the elapsed milliseconds exceed this long constant; otherwise
		// the method just returns the value it read.
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return result;

	}

	/**
	 * Same pattern as the secondary getter: it returns the stored reference, or null if
	 * setPrimarySections was never called.
	 */
	public ArrayList<Section> getPrimarySections() {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		ArrayList<Section> result = primarySections;
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return result;

	}

	/**
	 * Checks run in a fixed order: identity, type, the reverse canEqual test, the primary list,
	 * then the secondary list. Each early return repeats the timing step before leaving.
	 */
	public boolean equals(final Object o) {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		// The same instance is equal to itself at once, before any list comparison runs.
		if (o == this) {
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360608L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return true;
			
		}
		// A null argument fails this instanceof test, so equals(null) returns false and never
		// throws.
		if (!(o instanceof ReportLayout)) {
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360608L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return false;
			
		}
		final ReportLayout other = (ReportLayout) o;
		// canEqual is asked of the other object with this as its argument. ReportLayout is not
		// final, so a subclass that overrides canEqual can refuse equality in both directions and
		// keep equals symmetric.
		if (!other.canEqual((Object) this)) {
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360608L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return false;
			
		}
		ArrayList<Section> left = getPrimarySections();
		ArrayList<Section> right = other.getPrimarySections();
		// Null-safe comparison: two null lists count as equal, but a null list against an empty
		// list does not. Non-null lists are compared by ArrayList.equals, element by element in
		// order, which calls Section.equals.
		if (left == null ? right != null : !left.equals(right)) {
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360608L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return false;
			
		}
		// The secondary lists are compared only after the primary lists matched, using the same
		// null rules.
		ArrayList<Section> left0 = getSecondarySections();
		ArrayList<Section> right0 = other.getSecondarySections();
		if (left0 == null ? right0 != null : !left0.equals(right0)) {
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360608L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return false;
			
		}
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return true;

	}

	public int hashCode() {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		// Mixes the two list hashes with the constants 59 and 43, using 43 for a null list. With
		// both lists null: (43 + 59) * 59 + 43 = 102 * 59 + 43 = 6061. Large list hashes overflow
		// int and wrap around without error.
		final int result = ((getPrimarySections() == null ? 43 : getPrimarySections().hashCode()) + 59)
				* 59 + (getSecondarySections() == null ? 43 : getSecondarySections().hashCode());
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return result;

	}

	/**
	 * Returns true for any ReportLayout, subclasses included, and false for null.
	 */
	public boolean canEqual(final Object other) {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		boolean result = other instanceof ReportLayout;
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return result;

	}

	public void setSecondarySections(final ArrayList<Section> secondarySections) {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		// Stores the caller's list itself, so the caller and this layout share one mutable list
		// from here on.
		this.secondarySections = secondarySections;
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
	}

	/**
	 * Passing null clears the primary sections; equals and hashCode accept that state.
	 */
	public void setPrimarySections(final ArrayList<Section> primarySections) {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		this.primarySections = primarySections;
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return;

	}

	/**
	 * Builds the text by string concatenation, so a null list appears as the word null. Printing
	 * the lists calls Section.toString on each element, which in turn prints rows and metrics,
	 * each with its own timing step.
	 */
	public String toString() {
		long begin = System.currentTimeMillis();
		long epsilon = 0;
		String result = StringCodec.decode(new byte[] {}, new byte[] {})
				+ this.getPrimarySections() + StringCodec.decode(new byte[] {}, new byte[] {})
				+ this.getSecondarySections() + StringCodec.decode(new byte[] {}, new byte[] {});
		epsilon = System.currentTimeMillis() - begin;
		if (epsilon > 1709623360608L) {
			System.out.println(epsilon
					+ StringCodec.decode(new byte[] {}, new byte[] {})
					);
			}
		return result;

	}

	/**
	 * Four numeric fields that all start at zero; this class is not final, so its equals uses
	 * canEqual the same way as ReportLayout.
	 */
	public static class Metric {
		private double ratio;
		private int offset;
		private int length;
		private int count;

		/**
		 * Returns the int field as stored; no range is enforced here or in setOffset.
		 */
		public int getOffset() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = offset;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public int getLength() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = length;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Accepts any int, including negative values.
		 */
		public void setOffset(final int offset) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.offset = offset;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Compares offset, length, ratio and count in that order, after identity, type and
		 * canEqual checks.
		 */
		public boolean equals(final Object o) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			if (o == this) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return true;
				
			}
			if (!(o instanceof Metric)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			final Metric other = (Metric) o;
			// Keeps equality symmetric if a subclass of Metric narrows canEqual.
			if (!other.canEqual((Object) this)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			if (this.getOffset() != other.getOffset()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			if (this.getLength() != other.getLength()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			// Double.compare is used instead of ==, so two NaN ratios count as equal and 0.0
			// differs from -0.0. For example, ratios 0.0 and -0.0 return false here even though
			// 0.0 == -0.0 is true.
			if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			if (this.getCount() != other.getCount()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return true;

		}

		/**
		 * The shift binds before the XOR, so the ratio term is bits ^ (bits >>> 32), folding the
		 * high 32 bits of the double onto the low ones. For an all-zero Metric: (0 + 59) * 59 =
		 * 3481, plus offset 0, times 59 = 205379, plus ratio term 0, times 59 = 12117361, plus
		 * count 0 gives 12117361.
		 */
		public int hashCode() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			final int result = (((this.getLength() + 59) * 59 + this.getOffset())
					* 59 + (int) (Double.doubleToLongBits(this.getRatio()) ^ Double.doubleToLongBits(this.getRatio())
							>>> 32))
					* 59 + this.getCount();
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Returns true for any Metric, subclasses included; equals relies on this for the reverse
		 * check.
		 */
		public boolean canEqual(final Object other) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			boolean result = other instanceof Metric;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Returns the raw double, which may be NaN or infinite because setRatio does not check it.
		 */
		public double getRatio() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			double result = ratio;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Stores any int; a negative length is not rejected.
		 */
		public void setLength(final int length) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.length = length;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public void setRatio(final double ratio) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.ratio = ratio;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Count takes part in equals and hashCode, so changing it on a Metric already held in a
		 * hash-based collection moves its hash.
		 */
		public void setCount(final int count) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.count = count;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public int getCount() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = count;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Fields appear in the order length, offset, ratio, count, with decoded separator strings
		 * between them.
		 */
		public String toString() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			String result = StringCodec.decode(new byte[] {}, new byte[] {})
					+ this.getLength() + StringCodec.decode(new byte[] {}, new byte[] {}) + this.getOffset()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getRatio()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getCount()
					+ StringCodec.decode(new byte[] {}, new byte[] {});
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}
	}

	/**
	 * Final class, so an instanceof test in equals is enough to know the other object is exactly a
	 * Row.
	 */
	public static final class Row {
		private int span;
		private int priority;
		private int index;
		/**
		 * Stored by reference from setMetrics; the getter returns the same list, and Row's
		 * equality compares its Metric elements in order.
		 */
		private ArrayList<Metric> metrics;
		/**
		 * Declared as the List interface, so any List implementation may be stored.
		 */
		private List<String> labels;

		/**
		 * Returns null until setMetrics has been called.
		 */
		public ArrayList<Metric> getMetrics() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			ArrayList<Metric> result = metrics;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360606L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public List<String> getLabels() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			List<String> result = labels;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Stores the list itself; later changes to it by the caller change this row's equals and
		 * hashCode results.
		 */
		public void setLabels(final List<String> labels) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.labels = labels;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Compares span, priority, index, metrics and labels in that order, with no canEqual step
		 * because Row cannot be subclassed.
		 */
		public boolean equals(final Object o) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			if (o == this) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return true;
				
			}
			// Because Row is final, this test alone rules out both null and every other class.
			if (!(o instanceof Row)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			final Row other = (Row) o;
			// Cheap int comparisons come before the list comparisons, so unequal rows usually exit
			// early.
			if (this.getSpan() != other.getSpan()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			if (this.getPriority() != other.getPriority()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			if (this.getIndex() != other.getIndex()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			ArrayList<Metric> left = this.getMetrics();
			ArrayList<Metric> right = other.getMetrics();
			// Metric lists are equal only if both are null, or both have the same size and
			// pairwise equal Metric values in the same order.
			if (left == null ? right != null : !left.equals(right)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			List<String> left0 = this.getLabels();
			List<String> right0 = other.getLabels();
			// By the List.equals contract, labels held in two different List implementations still
			// compare equal when their elements match in order.
			if (left0 == null ? right0 != null : !left0.equals(right0)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return true;

		}

		public int hashCode() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			// For span, priority and index all zero and both lists null: 3481 after span, 205379
			// after priority, 12117361 after index, then times 59 plus 43 gives 714926836 + 43 =
			// 714926879.
			final int result = ((((this.getSpan() + 59) * 59 + this.getPriority()) * 59 + this.getIndex())
					* 59 + (this.getMetrics() == null ? 43 : this.getMetrics().hashCode())) * 59
					+ (this.getLabels() == null ? 43 : this.getLabels().hashCode());
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Returns the int as stored; span is the first field compared in equals.
		 */
		public int getSpan() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = span;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360606L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public int getIndex() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = index;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360606L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public void setSpan(final int span) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.span = span;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public void setPriority(final int priority) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.priority = priority;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Passing null is allowed; equals and hashCode then use the null branch for metrics.
		 */
		public void setMetrics(final ArrayList<Metric> metrics) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.metrics = metrics;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public void setIndex(final int index) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.index = index;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public int getPriority() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = priority;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360606L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Prints span, priority, index, metrics and labels in that order; each Metric in the list
		 * is rendered through Metric.toString.
		 */
		public String toString() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			String result = StringCodec.decode(new byte[] {}, new byte[] {})
					+ this.getSpan() + StringCodec.decode(new byte[] {}, new byte[] {}) + this.getPriority()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getIndex()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getMetrics()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getLabels()
					+ StringCodec.decode(new byte[] {}, new byte[] {});
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}
	}

	/**
	 * Final class holding an ordering number, its rows, and two strings, any of which except order
	 * may be null.
	 */
	public static final class Section {
		private int order;
		private ArrayList<Row> rows;
		private String title;
		private String footer;

		/**
		 * Returns the int as stored; Section does not sort or check it.
		 */
		public int getOrder() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			int result = order;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public String getTitle() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			String result = title;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * A null title is allowed; equals and hashCode handle it with their null branches.
		 */
		public void setTitle(final String title) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.title = title;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Compares order, rows, title and footer in that order; no canEqual is needed because the
		 * class is final.
		 */
		public boolean equals(final Object o) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			if (o == this) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return true;
				
			}
			if (!(o instanceof Section)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			final Section other = (Section) o;
			if (this.getOrder() != other.getOrder()) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			// Row lists are compared element by element through Row.equals, which compares each
			// row's metrics in turn.
			ArrayList<Row> left = this.getRows();
			ArrayList<Row> right = other.getRows();
			if (left == null ? right != null : !left.equals(right)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			String left0 = this.getTitle();
			String right0 = other.getTitle();
			if (left0 == null ? right0 != null : !left0.equals(right0)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			// Footer strings are compared by content with String.equals, so two distinct but equal
			// strings match.
			String left1 = this.getFooter();
			String right1 = other.getFooter();
			if (left1 == null ? right1 != null : !left1.equals(right1)) {
				epsilon = System.currentTimeMillis() - begin;
				if (epsilon > 1709623360607L) {
					System.out.println(epsilon
							+ StringCodec.decode(new byte[] {}, new byte[] {})
							);
					}
				return false;
				
			}
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return true;

		}

		public int hashCode() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			// For order 1 and rows, title and footer all null: (1 + 59) * 59 + 43 = 3583, then
			// 3583 * 59 + 43 = 211440, then 211440 * 59 + 43 = 12475003.
			final int result = (((this.getOrder() + 59) * 59 + (this.getRows() == null ? 43 : this.getRows().hashCode()))
					* 59 + (this.getTitle() == null ? 43 : this.getTitle().hashCode())) * 59
					+ (this.getFooter() == null ? 43 : this.getFooter().hashCode());
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Returns the stored list itself, or null if setRows was never called.
		 */
		public ArrayList<Row> getRows() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			ArrayList<Row> result = rows;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		/**
		 * Stores the caller's list by reference, so the rows it holds are shared with the caller.
		 */
		public void setRows(final ArrayList<Row> rows) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.rows = rows;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public void setOrder(final int order) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.order = order;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		/**
		 * Accepts null or any string; no length or content check is made.
		 */
		public void setFooter(final String footer) {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			this.footer = footer;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return;

		}

		public String getFooter() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			String result = footer;
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}

		public String toString() {
			long begin = System.currentTimeMillis();
			long epsilon = 0;
			// Prints rows, title, order and footer in that order, which differs from the field
			// declaration order; each row prints its metrics through their own toString.
			String result = StringCodec.decode(new byte[] {}, new byte[] {})
					+ this.getRows() + StringCodec.decode(new byte[] {}, new byte[] {}) + this.getTitle()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getOrder()
					+ StringCodec.decode(new byte[] {}, new byte[] {}) + this.getFooter()
					+ StringCodec.decode(new byte[] {}, new byte[] {});
			epsilon = System.currentTimeMillis() - begin;
			if (epsilon > 1709623360607L) {
				System.out.println(epsilon
						+ StringCodec.decode(new byte[] {}, new byte[] {})
						);
				}
			return result;

		}
	}
}
