package com.talrotro.yiqiquan.common.views.IndexableListView;

import java.util.Comparator;

public class PinyinComparator<T extends IndexEntity> implements Comparator<T> {
	@Override
	public int compare(T object1, T object2) {

		// Entries whose first spell is "#" sort after all others; the rest compare as strings.
		return object1.getFirstSpell().equals(object2.getFirstSpell()) ? 0 : object2.getFirstSpell().equals("#") ? -1 : object1.getFirstSpell().equals("#") ? 1 : object1.getFirstSpell().compareTo(object2.getFirstSpell());

	}
}
