package com.microsoft.clarity.recycler

/**
 * Another name of the binder of one kind of list item, com.microsoft.clarity.yc.h, by its model type.
 */
typealias ViewBinder<M> = com.microsoft.clarity.yc.h<M, *>
