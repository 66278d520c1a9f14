/*
 * Compares group types with a Collator, using each label or, when it is null, the type's name.
 */
package com.bellefen.app.model

import com.bellefen.app.data.GroupType

import java.text.Collator

private fun GroupTypeLabelComparator(collator: Collator): (GroupType, GroupType) -> Int = { type1, type2 ->
    collator.compare(type1.label ?: type1.name, type2.label ?: type2.name)
}
