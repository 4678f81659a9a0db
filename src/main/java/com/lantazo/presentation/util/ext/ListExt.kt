package com.lantazo.presentation.util.ext

/**
 * Adds the item, or replaces the element equal to it, so equal items are kept once.
 */
fun <T> MutableList<T>.mergeItem(item: T) {
    val index = indexOf(item)
    if (index == -1) add(item) else set(index, item)
}

@JvmName("mergeItemOf")
fun <T> mergeItem(list: MutableList<T>, item: T) = list.mergeItem(item)

/**
 * Merges each of the items in turn, as mergeItem does.
 */
fun <T> MutableList<T>.mergeNewItemList(items: List<T>) = items.forEach { mergeItem(it) }

@JvmName("mergeNewItemListOf")
fun <T> mergeNewItemList(list: MutableList<T>, items: List<T>) = list.mergeNewItemList(items)
