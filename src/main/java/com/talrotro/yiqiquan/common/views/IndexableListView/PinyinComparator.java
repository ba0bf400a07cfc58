/*
 * Orders index entities by their first spell, putting "#" after every other value and sorting the
 * rest by plain string comparison.
 */
package com.talrotro.yiqiquan.common.views.IndexableListView;

import java.util.Comparator;

public class PinyinComparator<T extends IndexEntity> implements Comparator<T> {
	@Override
	public int compare(T object1, T object2) {

		String spell1 = object1.getFirstSpell();
		String spell2 = object2.getFirstSpell();
		return spell1.equals(spell2) ? 0 : spell2.equals("#") ? -1 : spell1.equals("#") ? 1 : spell1.compareTo(spell2);

	}
}
